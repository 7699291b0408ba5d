/*
 * Hosts the game engine's view in one full-screen activity and layers the YSDK login and
 * anti-addiction flow and the ad SDK's splash, banner, interstitial, rewarded and full-screen
 * video ads on top of it. onCreate runs in a fixed order: splash dialog, engine, sInstance, YSDK,
 * ad initialisation with preloading, then the splash ad request. Static entry points reach the
 * single activity through sInstance, and most of them post their work to the UI thread with
 * runOnUiThread. State shared across callbacks includes sActivityRef, set on login, which every
 * anti-addiction prompt is built on, and mAntiAddictExecuteState, which lets only one prompt show
 * at a time. The showingVideo flag lets only one rewarded video request run at a time.
 */
package demo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.tencent.tmgp.dpmnq.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.config.config;

/**
 * Every static method here dereferences sInstance, which is assigned in onCreate, so none of them
 * may run before onCreate reaches that assignment.
 */
public class MainActivity extends Activity {

    /**
     * Used only by the banner and dislike logging; the other log calls pass their own tag strings.
     */
    private static final String TAG = "------AppActivity";
    /**
     * Passed as the app id to TTAdConfig in initTTAds; each slot id below is set as the code id of
     * exactly one AdSlot builder.
     */
    private static final String CSJ_CODE_ID = "YOUR_CSJ_APP_ID";   //穿山甲聚合APPID
    private static final String CSJ_REWARDEDVIDEO_ID = "YOUR_CSJ_REWARDEDVIDEO_ID";//聚合激励视频广告位
    private static final String CSJ_BANNER_ID = "YOUR_CSJ_BANNER_ID";//聚合banner广告位
    private static final String CSJ_INTER_ID = "YOUR_CSJ_INTER_ID";//聚合插屏广告位
    private static final String CSJ_KAIPINGVIDEO_ID = "YOUR_CSJ_KAIPINGVIDEO_ID";//聚合开屏广告位
    private static final String CSJ_FULLVIDEO_ID = "YOUR_CSJ_FULLVIDEO_ID";//聚合全屏视频广告位
    /**
     * Passed as the last argument of loadSplashAd, after which the SDK's onTimeout callback can
     * fire.
     */
    private static final int AD_TIME_OUT = 5000;  //穿山甲开屏广告超时时间
    private static boolean isInitTTAd;
    private FrameLayout mSplashContainer;

    /**
     * Created and shown in onCreate before the engine starts. It is public static, so it can be
     * reached without an activity reference.
     */
    public static SplashDialog mSplashDialog;
    private Vibrator mVibrator;

    /**
     * Assigned after initEngine but before initTTAds, which passes it to TTAdSdk.init, so that
     * order must be kept. Toasts, dialogs and ad shows also use it as their Context.
     */
    public static MainActivity sInstance = null;

    /**
     * Holds the last ad from an interstitial load. It is never cleared, so showCSJInterstitialAd
     * re-renders the same object on later calls.
     */
    private TTNativeExpressAd mttInterstitialAd;  //聚合插屏广告对象
    private TTNativeExpressAd mttBanner; //聚合banner广告对象
    /**
     * Holds a loaded rewarded ad between load and show. showCSJRewardVideo nulls it at show time,
     * because createCSJRewardVideo starts a new load only while it is null.
     */
    private TTRewardVideoAd mttRewardVideoAd; //聚合激励视频广告对象
    /**
     * Nulled at show, close and skip. Close and skip also start the next preload.
     */
    private TTFullScreenVideoAd mttFullVideoAd; //聚合全屏视频广告对象


    /**
     * Stays null when getAdManager returns null. createCSJKaipinAd and createCSJRewardVideo check
     * for that, while the banner, interstitial and full-screen loaders are reached only when the
     * manager exists.
     */
    private TTAdNative mTTAdNative; //TTAdNative实例
    /**
     * Created and added over the engine view in createCSJBannerAd. It holds at most one rendered
     * banner view at a time.
     */
    private FrameLayout mBannerView;  //banner广告父布局
    /**
     * The last visibility the game asked for. It is applied when the container is created, after
     * each render and on every showBannerAd call.
     */
    private boolean isShowBanner = false;  //是否展示banner
    private TTAdManager ttAdManager = null; //广告管理者
    private boolean isLoadInterstitial = false;// 插屏广告是否加载过
    /**
     * True only between onRewardVideoCached and the next show or new load. The show path requires
     * it together with a non-null ad.
     */
    private boolean isLoadVideo = false;   //激励视频广告是否加载过
    /**
     * Static and set on the caller's thread by showRewardedVideoAd before the UI hop. It is
     * cleared when the ad closes, when the reward is verified, or when no ad is ready.
     */
    static boolean showingVideo; //是否展示激励视频广告(防止重复请求)

    public static final int AR_CHECK_UPDATE = 1;

    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    /**
     * Becomes true only after initEngine has set the content view. The lifecycle methods forward
     * to mPlugin only while it is true.
     */
    boolean isLoad = false;
    boolean isExit = false;
    boolean isLoadFullVideo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before any content is added, so it comes ahead of
        // initEngine, which calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Gives JSBridge a reference to this activity before the engine starts.
        JSBridge.mMainActivity = this;
        // The splash dialog is shown before the engine is created, so it covers startup.
        mSplashDialog = new SplashDialog(MainActivity.this);
        mSplashDialog.showSplash();
        initEngine();
        sInstance = this;

        // YSDK gets its onCreate and the launch intent here. Its init and listeners come later, in
        // initAndSetupCallback, once agreeProtocol is called.
        YSDKApi.onCreate(this);
        YSDKApi.handleIntent(this.getIntent());
        initTTAds();
        // This uses mTTAdNative, which initTTAds sets only when getAdManager returned non-null,
        // so the splash request must stay after initTTAds. Without it no splash ad is requested.
        createCSJKaipinAd(); //开屏广告
    }

    /**
     * Creates the runtime proxy and engine and links them. It sets the options before
     * game_plugin_init and only then installs the engine's view as the content view.
     */
    public void initEngine(){
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        // 设置为true  表示加载游戏为游戏bundle模式
        // 设置为false 表示加载游戏为远程js模式
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
        mPlugin.game_plugin_init(3);
        // The engine view becomes the base content view. The banner container and splash view are
        // later stacked above it with addContentView.
        setContentView(mPlugin.game_plugin_get_view());
        isLoad = true;
    }

    /**
     * API 12–18 only hides the navigation bar. API 19 and above also hides the status bar and uses
     * sticky immersive mode, so the bars reappear briefly on a swipe and then hide again. API 11
     * and below is left unchanged.
     */
    protected void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * When the engine config has network checking turned off, this reports online without
     * querying. Otherwise it needs an active network that is both available and connected, and
     * returns false when there is no active network.
     */
    @SuppressLint("MissingPermission")
    public boolean isOpenNetwork(Context context) {
        if (!config.GetInstance().m_bCheckNetwork){
            return true;
        }

        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connManager.getActiveNetworkInfo() != null && connManager.getActiveNetworkInfo().isAvailable() && connManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * The context must be an Activity, because both buttons cast it. "Yes" opens wireless settings
     * with type as the request code, so the result comes back to that activity's onActivityResult.
     * "No" closes the activity.
     */
    public void settingNetwork(final Context context, final int type)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                try
                {
                    Intent intent = null;
                    // The SDK level string is parsed as a number. Above 10 the standard
                    // wireless-settings action is used; otherwise the settings component is
                    // addressed by its explicit package and class name.
                    if (java.lang.Integer.valueOf(android.os.Build.VERSION.SDK) > 10)
                    {
                        intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);

                    }
                    else
                    {
                        intent = new Intent();

                        ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");

                        intent.setComponent(component);

                        intent.setAction("android.intent.action.VIEW");

                    }
                    ((Activity) context).startActivityForResult(intent, type);
                }
                catch (Exception e)
                {
                    // Any failure to start the settings screen, such as no matching activity, is
                    // only printed and the dialog simply closes.
                    e.printStackTrace();

                }
            }
        });

        builder.setNegativeButton("否", new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();

                ((Activity) context).finish();
            }
        });

        AlertDialog ad = builder.create();
        // A touch outside the dialog does not dismiss it, but the dialog stays cancelable, so the
        // back key can still close it without either button running.
        ad.setCanceledOnTouchOutside(false);
        ad.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result, including the settings result from settingNetwork, is handed to YSDK.
        // super is not called.
        YSDKApi.onActivityResult(requestCode,resultCode,intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Guarded by isLoad so a pause that arrives before initEngine finishes does not touch a
        // null plugin.
        if(isLoad) {
            mPlugin.game_plugin_onPause();
        }

        YSDKApi.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(isLoad){
            mPlugin.game_plugin_onResume();
        }

        YSDKApi.onResume(this);

    }

    @Override
    protected void onDestroy() {
        // super runs first, and then the engine is destroyed (if it was loaded) and YSDK is
        // notified.
        super.onDestroy();

        if(isLoad) {
            mPlugin.game_plugin_onDestory();
        }
        YSDKApi.onDestroy(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);


    }


    private void initTool() {
    }

    /**
     * In this class it is reached only through agreeProtocol on the UI thread. It initialises YSDK
     * and registers the login and anti-addiction listeners whose callbacks drive the rest of the
     * login flow.
     */
    private void initAndSetupCallback() {
        Log.d("MainActivity", "initAndSetupCallback: ");
        YSDKApi.init(true);
        YSDKApi.setUserListener(new UserCallback());
        YSDKApi.setAntiAddictListener(new AntiAddictionCallback());
        YSDKApi.setAntiAddictLogEnable(true);
    }



    /**
     * Results arrive asynchronously in UserCallback.OnLoginNotify.
     */
    private void loginLocalQQ(){
        YSDKApi.login(ePlatform.QQ);
    }

    private void loginLocalWX(){
        YSDKApi.login(ePlatform.WX);
    }


    //设置防沉迷通知的执行状态
    private static void changeExecuteState(boolean state){
        // Called from the prompt buttons in executeInstruction, with false, so a later notice can
        // show a new prompt.
        mAntiAddictExecuteState = state;
    }

    //是否执行了不能进入游戏或弹出提示框的通知
    public static boolean mAntiAddictExecuteState = false;

    /**
     * Set only by loginSuc. Every anti-addiction prompt and the real-name dialog use get() as
     * their context, and get() returns null once the activity has been collected.
     */
    public static WeakReference<Activity> sActivityRef;


    /**
     * Must run before any anti-addiction prompt or the real-name dialog can be built, because
     * those read sActivityRef.
     */
    private void loginSuc(){
        Log.d("MainActivity", "loginSuc: ");
        sActivityRef = new WeakReference<>(sInstance);
    }


    //防沉迷回调(治理服务器)
    class AntiAddictionCallback implements AntiAddictListener {

        /**
         * Both the login-limit and time-limit notices are handled by the same executeInstruction
         * logic.
         */
        @Override
        public void onLoginLimitNotify(AntiAddictRet ret) {
            Log.d("MainActivity", "onLoginLimitNotify: ");

            executeInstruction(ret);
        }

        @Override
        public void onTimeLimitNotify(AntiAddictRet ret) {
            Log.d("MainActivity", "onTimeLimitNotify: ");

            executeInstruction(ret);
        }
    }

    /**
     * Maps each login result flag to an action. Flag 0 is success; the other listed flags only
     * show a toast or dialog, and flags not listed do nothing.
     */
    class UserCallback implements UserListener {

        @Override
        public void OnLoginNotify(UserLoginRet ret) {
            Log.d("MainActivity", "OnLoginNotify ret : "+ ret.toString());

            switch (ret.flag) {

                case 0:
                    // Platform 2 gets the WX callback and platform 1 the QQ callback. Any other
                    // platform value still continues to the anti-addiction step below.
                    if(ret.platform == 2){
                        JSBridge.LoginWXCallBack();
                    }else if(ret.platform == 1){
                        JSBridge.LoginQQCallBack();
                    }

                    //非免登录情况下执行防沉迷
                    if(ret.getLoginType() != 2){
                        // loginSuc comes before setAntiAddictGameStart, so sActivityRef is ready
                        // for any notice that start triggers.
                        loginSuc();
                        Log.d("TAG", "登录成功: ");
                        YSDKApi.setAntiAddictGameStart();
                    }

                    break;

                //微信
                case 2000:
                    showToast("手机未安装微信，请安装后重试");
                    break;
                case 2001:
                    showToast("手机微信版本太低，请升级后重试");
                    break;
                case 2002:
                    showToast("用户取消微信授权，请重试");
                    break;
                case 2003:
                    showToast("用户拒绝了授权，请重试");
                    break;
                case 2004:
                    showToast("微信登录失败，请重试");
                    break;

                //qq
                case 1004:
                    showToast("手机未安装手Q，请安装后重试");
                    break;
                case 1005:
                    showToast("手机手Q版本太低，请升级后重试");
                    break;
                case 1001:
                    showToast("用户取消QQ授权，请重试");
                    break;
                case 1002:
                    showToast("QQ登录失败，请重试");
                    break;
                case 1003:
                    showToast("QQ登录异常，请重试");
                    break;

                case 3101:
                    // loginSuc runs first because the dialog builder below reads sActivityRef.
                    // This path neither calls JSBridge nor starts anti-addiction.
                    loginSuc();
                    AlertDialog.Builder builder = new AlertDialog.Builder(sActivityRef.get());
                    builder.setTitle("游戏温馨提示");
                    builder.setMessage("根据国家防沉迷通知的相关要求和腾讯最新强化的防沉迷策略，所有用户必须使用真实有效身份信息进行实名认证，建议您完成实名认证再登录进行游戏。");
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    // The dialog cannot be dismissed with back, so it closes only through its
                    // button, which takes no other action.
                    builder.setCancelable(false);
                    builder.show();

                    break;

                case 3100:

                    //免登录情况, 登录态过期
                    showToast("您尚未登录或者之前的登录已过期，请重试");
                    break;
                case 3103:
                    showToast("您的账号需要进行实名认证，请完成实名认证后重试");
                    break;

                case 3104:
                    showToast("免登校验失败，请重启重试");
                    break;

                case 3105:
                    showToast("您已退出登录，请重新登录");
                    break;
                case 3000:
                    showToast("单机账号登录失败，请重试");
                    break;

            }
        }

        @Override
        public void OnRelationNotify(UserRelationRet relationRet) {
        }

        @Override
        public void OnWakeupNotify(WakeupRet ret) {
        }
    }

    /**
     * Cannot be cancelled by back or by an outside touch, so the player must pick WX, QQ or exit.
     * Each button goes through sInstance.
     */
    private void showLoginDialog() {
        AlertDialog dialog = new AlertDialog.Builder(MainActivity.sInstance)
                .setTitle("授权登陆")
                .setMessage("请登陆以继续游戏。")
                .setCancelable(false)
                .setPositiveButton("微信登陆", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.sInstance.loginLocalWX();
                    }
                })
                .setNeutralButton("qq登陆", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.sInstance.loginLocalQQ();
                    }
                })
                .setNegativeButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.sInstance.exitGame();
                    }
                })
                .create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showToast(String content) {
        // Uses sInstance as the context, so the toast is tied to the activity rather than this
        // call's receiver. Toast creation needs a Looper thread, so callers should be on the UI
        // thread.
        Toast toast = Toast.makeText(MainActivity.sInstance, null, Toast.LENGTH_SHORT);
        toast.setText(content);
        toast.show();
    }

    private void exitGame() {
        //YSDK logout
        YSDKApi.logout();
        finish();
    }


    /**
     * Handles a notice by its type. Type 1 shows the server's title and content, type 2 the
     * server's title with a fixed local message, and type 3 the server's URL in a web popup. Other
     * types are ignored. Each shown prompt is reported to YSDK with the current time. Example:
     * type 2 with modal 1 shows a dialog, and tapping its button logs out, finishes the activity
     * and clears the flag.
     */
    public static void executeInstruction(AntiAddictRet ret){
        // Copied into a final local so the button listeners created below can read it after this
        // method returns.
        final int modal = ret.modal;
        Log.d("MainActivity", "executeInstruction: " + ret.toString());
        Log.d("MainActivity", "executeInstruction: modal=" + ret.modal);
        Log.d("MainActivity", "executeInstruction: type=" + ret.type);
        Log.d("MainActivity", "executeInstruction: title" + ret.title);
        Log.d("MainActivity", "executeInstruction: content" + ret.content);
        //是否执行了不能进入游戏或弹出提示框的通知
        switch (ret.type) {
            case 1:
                // Check-then-set on the shared flag means a second notice that arrives while a
                // prompt is visible is skipped entirely, including its report.
                if (!mAntiAddictExecuteState) {
                    mAntiAddictExecuteState = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(sActivityRef.get());
                    builder.setTitle(ret.title);
                    builder.setMessage(ret.content);
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (modal == 1) {
                                //退出游戏, 不能进入游戏
                                MainActivity.sInstance.exitGame();
                            }
                            // The flag is cleared even when the game is exiting, so it never stays
                            // stuck at true after the button is pressed.
                            changeExecuteState(false);
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                    //上报防沉迷执行通知
                    YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                }
                break;
            case 2:
                if (!mAntiAddictExecuteState) {
                    mAntiAddictExecuteState = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(sActivityRef.get());
                    builder.setTitle(ret.title);
                    builder.setMessage("根据国家防沉迷通知的相关要求和腾讯最新强化的防沉迷策略，由于您是未成年人，仅能在周五、周六、周日及法定节假日20时至21时进入游戏。");
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (modal == 1) {
                                //退出游戏, 不能进入游戏
                                Log.d("MainActivity", "exitGame when executeInstruction logout onClick: ");
                                sInstance.exitGame();
                            }
                            changeExecuteState(false);
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                    //上报防沉迷执行通知
                    YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                }
                break;
            case 3:
                Log.i("MainActivity", "executeInstruction:-------------------------->> ");
                if (!mAntiAddictExecuteState) {
                    mAntiAddictExecuteState = true;
                    // The popup layout is inflated with the context held by sActivityRef, so login
                    // must have happened first.
                    View popUpView = View.inflate(sActivityRef.get(), R.layout.pop_window_web_layout, null);
                    WebView mWebView = popUpView.findViewById(R.id.pop_window_webview);
                    // JavaScript is enabled so the notice page's scripts run, and the plain
                    // WebViewClient keeps link navigation inside this WebView.
                    mWebView.getSettings().setJavaScriptEnabled(true);
                    mWebView.setWebViewClient(new WebViewClient());
                    mWebView.loadUrl(ret.url);
                    // The popup has a fixed size of 1000 by 1000 pixels, whatever the screen size.
                    final PopupWindow popupWindow = new PopupWindow(popUpView, 1000, 1000);
                    popupWindow.setTouchable(true);
                    // Touches outside do not dismiss the popup, so the close button is the only
                    // way out, and it is what resets the flag.
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    Button closeButton = popUpView.findViewById(R.id.pop_window_close);
                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i("MainActivity", "close button modal:" + modal);
                            if (modal == 1) {
                                //退出游戏, 不能进入游戏
                                sInstance.exitGame();
                            }
                            // The popup is dismissed after any exit call, and only then is the
                            // flag cleared.
                            popupWindow.dismiss();
                            changeExecuteState(false);
                        }
                    });
                    popupWindow.showAtLocation(popUpView, Gravity.CENTER, 0, 0);
                    //上报防沉迷执行通知
                    YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                }
                break;
            default:
                break;
        }
    }



    /**
     * Unlike most static entry points, the login wrappers call straight through without posting to
     * the UI thread.
     */
    public static void QQLogin(){
        MainActivity.sInstance.loginLocalQQ();
    }

    public static void WXLogin(){
        MainActivity.sInstance.loginLocalWX();
    }

    /**
     * Posts to the UI thread so YSDK initialisation and listener registration happen there,
     * whatever thread the caller is on.
     */
    public static void agreeProtocol(){
        sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.sInstance.initAndSetupCallback();
            }
        });
    }

    public static void AgreePer(){
        // Runs on the caller's thread, with no runOnUiThread hop.
        sInstance.requestPermission();
    }

    /**
     * 申请多种动态权限
     */
    private void requestPermission() {
        // Example: storage and phone state missing, location granted. The storage branch adds
        // WRITE_EXTERNAL_STORAGE and READ_PHONE_STATE, and the later phone check adds
        // READ_PHONE_STATE again, which the set ignores. One request with two entries is sent,
        // using request code 100.
        try {
            // Only one request can run at a time, so what is missing is asked for in one request.
            Set<String> missing = new LinkedHashSet<>();
            // Android 6.0申请权限
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // On API 23 and above, storage and phone state are requested together when
                    // storage is missing.
                    Collections.addAll(missing, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
                }
            }
            // Location and phone state are checked on every API level, while the storage check is
            // limited to API 23 and above.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.READ_PHONE_STATE);
            }
            // Nothing is requested when every permission is already granted.
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The init call is asynchronous and its callback only logs. The manager is fetched right after
     * the call without waiting for success, and all preloading depends on that fetch returning
     * non-null.
     */
    private void initTTAds() {

        TTAdSdk.init(
                MainActivity.sInstance,
                new TTAdConfig.Builder()
                        .appId(CSJ_CODE_ID)  //穿山甲APPID
                        .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName("当铺模拟器")   // 此处的appname需改为游戏显示的名字
                        .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示,如果设置为false则会导致通知栏不显示下载进度,使落地页无法下载
                        .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI) //允许直接下载的网络状态集合,例如设置WIFI下直接下载
                        .supportMultiProcess(false)  //是否支持多进程
                        .asyncInit(true)  // 使用异步初始化，可以降低对首次曝光的影响，接入测试需要同步初始化
                        .build(), new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("MainActivity", "InitCallback: ");
                    }

                    @Override
                    public void fail(int code, String msg) {Log.i("MainActivity", "fail:  code = " + code + " msg = " + msg);
                    }
                });
        ttAdManager = TTAdSdk.getAdManager();
        Log.i("MainActivity", "-------->>initTTAds: " + ttAdManager);
        // Without a manager, no ad native is created and no ads are preloaded. The later load
        // calls then check for the manager or mTTAdNative and load nothing.
        if (ttAdManager != null) {
            // The ad native is created before the four preloads because each loader calls through
            // it.
            mTTAdNative = ttAdManager.createAdNative(this);
            createCSJRewardVideo();  //激励视频
            createCSJInterstitialAd(); //插屏
            createCSJBannerAd();  //banner
            createCSJFullAd();  //全屏
        }
        Log.i("MainActivity", "ttAdManager: " + ttAdManager);
    }

    /**
     * Loads a 1080×1920 pixel splash ad. When it arrives, its view is stacked over the whole
     * content area, and on skip or when its time runs out the view is removed.
     */
    private void createCSJKaipinAd() {
        if (mTTAdNative == null) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_KAIPINGVIDEO_ID) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)  //单位px，非dp和pt
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("MainActivity",s);
                // The SDK's error message is shown to the player as well as logged.
                showToast(s);
            }
            @Override
            public void onTimeout() {
                Log.d("MainActivity","开屏广告加载超时");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d("MainActivity","开屏广告请求成功");
                if(ttSplashAd == null)
                {
                    Log.d("MainActivity","ad==null");
                    return;
                }
                //获取SplashView
                final View view = ttSplashAd.getSplashView();
                Log.d("MainActivity", "onSplashAdLoad: " + (view != null) + "," + (mSplashContainer != null) + "," + !MainActivity.this.isFinishing());
                // The splash view is laid over the engine view as full-screen content. It is kept
                // in mSplashAdView so it can be removed when the ad is skipped or ends.
                if (view != null && !MainActivity.this.isFinishing()) {
                    Log.d("MainActivity","111111111111");
                    // The reference is stored only when the view is actually added, because
                    // removeSplashAdView detaches the stored view from its parent.
                    mSplashAdView = view;
                    //  全屏显示
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    addContentView(view, lp);
                }
                // The interaction listener is registered even when no view was added above.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("MainActivity","onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("MainActivity","onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("MainActivity","onAdSkip");
                        removeSplashAdView();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("MainActivity","onAdTimeOver");
                        removeSplashAdView();
                    }
                });
                // A download listener is attached only for ads whose interaction type is a
                // download.
                if(ttSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
                {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        // Kept per listener, so the "downloading" toast shows once even though
                        // progress callbacks repeat. Pause, failure, completion and install toast
                        // on every callback.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                showToast("下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            showToast("下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            showToast("安装完成...");
                        }
                    });
                }
            }
        },AD_TIME_OUT);

    }
    public View mSplashAdView;
    //移除开屏广告视图
    private void removeSplashAdView()
    {
        // This relies on mSplashAdView having been attached in onSplashAdLoad. It is removed from
        // whatever parent addContentView placed it in.
        ((ViewGroup) mSplashAdView.getParent()).removeView(mSplashAdView);
    }

    /**
     * Reached from initTTAds when the manager exists, and again from the close and skip callbacks,
     * so a new full-screen ad starts loading as soon as the previous one ends.
     */
    private void createCSJFullAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_FULLVIDEO_ID) //广告位id
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("MainActivity","onError: "+code+message);
            }

            @Override
            public void onFullScreenVideoCached() {
                // Once set, isLoadFullVideo is never reset in this class. What actually prevents
                // a second show is the null check on mttFullVideoAd.
                isLoadFullVideo = true;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The flag is set on load as well as on cache, so the show path accepts an ad that
                // has loaded but is not yet cached.
                isLoadFullVideo = true;
                mttFullVideoAd = ad;
                //设置广告互动监听回调
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {}

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    // The reference is dropped and the next load started, so the following
                    // showFullAd call can find a fresh ad.
                    @Override
                    public void onAdClose() {
                        mttFullVideoAd = null;
                        createCSJFullAd();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                        mttFullVideoAd = null;
                        createCSJFullAd();
                    }
                });

            }
        });
    }

    /**
     * Shows with the gift-bonus scene and then nulls the reference at once, so the same ad cannot
     * be shown twice. A new ad only arrives through the close or skip reload.
     */
    private void showCSJFullAd(){
        if(mttFullVideoAd != null && isLoadFullVideo){
            mttFullVideoAd.showFullScreenVideoAd(MainActivity.sInstance, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            mttFullVideoAd = null;
        }else{
            showToast("请先加载广告");
        }
    }
    /**
     * Posts to the UI thread because the show call and the toast fallback both touch views.
     */
    public static void showFullAd(){
        Log.i("MainActivity", "---------11>>showInterstitialAd: ");
        MainActivity.sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("MainActivity", "---------22>>showInterstitialAd: ");
                MainActivity.sInstance.showCSJFullAd();
            }
        });
    }




    /**
     * Loads a landscape rewarded ad with a 500×500 dp express size. It is called at startup, from
     * the show fallback, and from onRewardVerify.
     */
    private void createCSJRewardVideo() {  //创建穿山甲聚合激励视频
        Log.i("MainActivity", "-------->>createCSJRewardVideo: " );
        // A new load starts only when no ad is held and the ad native exists. The show path nulls
        // mttRewardVideoAd first, which is what lets the reload after verification go through.
        if (mttRewardVideoAd == null && mTTAdNative != null) {  //先创建
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(CSJ_REWARDEDVIDEO_ID)  // 广告位Id
                    .setExpressViewAcceptedSize(500, 500)  // 期望模板广告view的size,单位dp
                    .setOrientation(TTAdConstant.HORIZONTAL)  //RewardVideoActivity旋转方向,HORIZONTAL代表横屏
                    .build();
            mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.i("MainActivity", "loadRewardVideoAd err: " + code + " message:" + message);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    Log.e("MainActivity", "Callback --> onRewardVideoAdLoad");
                    // The flag is reset until onRewardVideoCached fires, so an ad that has loaded
                    // but is not cached is not yet showable.
                    isLoadVideo = false;
                    mttRewardVideoAd = ad;
                    //设置广告播放监听回调
                    mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onAdClose() {
                            // Clearing the flag on close lets the game request another rewarded
                            // video even when no reward was verified.
                            showingVideo = false;
                        }

                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onVideoError() {
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                                   int errCode, String errMsg) {
                            Log.i("MainActivity", "onRewardVerify code: " + errCode + " message: " + errMsg + " showCSJRewardVideo:" + mttRewardVideoAd);
                            // Trace: the show path nulled the field, so it is null here and a new
                            // load starts. The new ad replaces the field, with isLoadVideo false
                            // until it is cached. Then the reward result is forwarded to JSBridge
                            // or a toast is shown.
                            showingVideo = false;
                            if (mttRewardVideoAd == null) {
                                createCSJRewardVideo();
                            }
                            if (rewardVerify) {
                                //返回奖励，直接调用内部奖励发放
                                nativeOnAdRewardDismissed();
                            } else {
                                //奖励未发放
                                sInstance.showToast("观看完整广告才能获得奖励");
                            }
                        }

                        @Override
                        public void onSkippedVideo() {}
                    });
                }

                @Override
                public void onRewardVideoCached() {
                    Log.e("MainActivity", "Callback --> onRewardVideoCached");
                    // From this point showCSJRewardVideo accepts the held ad.
                    isLoadVideo = true;
                }
            });
        }
    }

    /**
     * Shows the ad only when it is both loaded and cached. Otherwise it toasts, clears
     * showingVideo so the game can retry, and asks for a load. That load does nothing while an ad
     * is still held, as when it has loaded but not yet cached.
     */
    private void showCSJRewardVideo() {
        Log.i("MainActivity", "showCSJewardVideo: " + mttRewardVideoAd + " load:" + isLoadVideo);
        if (mttRewardVideoAd != null && isLoadVideo) {
            // Nulling the field and flag right after show stops a second show of the same ad and
            // lets onRewardVerify start the next load.
            mttRewardVideoAd.showRewardVideoAd(MainActivity.sInstance, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            mttRewardVideoAd = null;
            isLoadVideo = false;
        } else {
            MainActivity.sInstance.showToast("暂时没有可播放的广告，请稍后再试！");
            showingVideo = false;
            createCSJRewardVideo();
        }
    }


    /**
     * Adds a bottom-centred, wrap-content container over the engine view, then loads one 350×45 dp
     * banner. Each render swaps its view into the container.
     */
    private void createCSJBannerAd() {
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerParams.gravity = Gravity.BOTTOM | Gravity.CENTER;  //设置banner展示位置
        mBannerView = new FrameLayout(this);
        // The container is added even without a manager, so showCSJBannerAd can toggle it whether
        // or not an ad ever loads.
        addContentView(mBannerView,bannerParams);
        mBannerView.setVisibility(isShowBanner ? View.VISIBLE : View.GONE);
        if (ttAdManager != null) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(CSJ_BANNER_ID)  // 广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(1) // 请求广告数量为1到3条
                    .setExpressViewAcceptedSize(350, 45) // 期望模板广告view的size,单位dp
                    .build();
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.i(TAG, "loadBannerExpressAd err: " + code + " message:" + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    Log.i(TAG, "Baner成功回调");
                    if (ads == null || ads.isEmpty()) {
                        Log.i(TAG, "onNativeExpressAdLoad AD is null");
                        return;
                    }
                    // Each ad in the list overwrites mttBanner, so only the last one stays
                    // referenced, but every ad is rendered.
                    for (final TTNativeExpressAd ad : ads) {
                        mttBanner = ad;
                        MainActivity.sInstance.bindDislike(mttBanner);
                        mttBanner.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                Log.i(TAG, "onAdClicked");
                            }
                            @Override
                            public void onAdShow(View view, int type) {
                                Log.i(TAG, "onAdShow");
                            }
                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                Log.i(TAG, "onRenderFail:" + code + " message: " + msg);
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                Log.i(TAG, "onRenderSuccess: " + "width " + width + " height: " + height + "          " + mttBanner);
                                // Old views are removed first, so the container holds only the
                                // most recently rendered banner.
                                mBannerView.removeAllViews();
                                mBannerView.addView(view);
                                // After rendering, the container follows isShowBanner, so a
                                // banner asked for before it loaded shows once it renders.
                                mBannerView.setVisibility(isShowBanner ? View.VISIBLE : View.GONE);

                            }
                        });
                        // The interval is computed as 30 * 1000 = 30000 and set before render() is
                        // called.
                        mttBanner.setSlideIntervalTime(30 * 1000);
                        ad.render();
                    }
                }

            });
        }
    }

    /**
     * The dislike selection empties and hides the container but leaves isShowBanner unchanged, so
     * a later showBannerAd(true) shows the empty container until a new banner renders.
     */
    private void bindDislike(TTNativeExpressAd mTTBannerAd) {
        //使用默认模板中默认dislike弹出样式
        mTTBannerAd.setDislikeCallback(MainActivity.sInstance, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "banner关闭弹窗 点击 " + value);
                mBannerView.removeAllViews();
                mBannerView.setVisibility(View.GONE);
                if (enforce) {
                    Log.d(TAG, "模版Banner 穿山甲sdk强制将view关闭了");
                }
            }
            @Override
            public void onCancel() {
                Log.d(TAG, "banner关闭弹窗  点击取消 ");
            }

            @Override
            public void onShow() {

            }
        });
    }

    private void showCSJBannerAd(boolean isShow) {
        Log.i("MainActivity", "失败关闭: " + mttBanner);
        // isShowBanner is also read when the container is created and after each render.
        isShowBanner = isShow;
        // The container exists only once createCSJBannerAd has run, which happens only when the
        // manager exists.
        if (mBannerView != null) {
            mBannerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
    //聚合插屏广告
    private void createCSJInterstitialAd() {
        // Loads one 300×300 dp interstitial. Loading alone shows nothing, because display happens
        // only in onRenderSuccess, after showCSJInterstitialAd calls render().
        if (ttAdManager != null) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(CSJ_INTER_ID) // 广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(1) // 请求广告数量为1到3条
                    .setExpressViewAcceptedSize(300, 300)  // 期望模板广告view的size,单位dp
                    .build();
            mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.i("MainActivity", "loadInteractionExpressAd onError: " + code + " message: " + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    if (ads == null || ads.isEmpty()) {
                        Log.i("MainActivity", "onNativeExpressAdLoad interstitial is null");
                        return;
                    }
                    for (final TTNativeExpressAd ad : ads) {
                        mttInterstitialAd = ad;
                        //设置广告互动回调
                        mttInterstitialAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                            @Override
                            public void onAdDismiss() {
                            }

                            @Override
                            public void onAdClicked(View view, int type) {}

                            @Override
                            public void onAdShow(View view, int type) {
                                Log.i("MainActivity", "InterstitialAd show");
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                Log.i("MainActivity", "InterstitialAd onRenderFail");
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                // Every successful render shows the ad straight away, so each
                                // showInterstitialAd call that re-renders a held ad shows it
                                // again.
                                isLoadInterstitial = true;
                                //展示广告
                                mttInterstitialAd.showInteractionExpressAd(MainActivity.sInstance);
                                Log.i("MainActivity", "InterstitialAd onRenderSuccess");
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * With an ad held it re-renders, and the render-success callback shows it. Without one it only
     * starts a load, so the first call after startup can show nothing if the preload has not
     * finished.
     */
    private void showCSJInterstitialAd() {  //展示穿山甲聚合插屏广告
        if (mttInterstitialAd != null) {
            Log.i("MainActivity", "---------11>>showCSJInterstitialAd: " + mttInterstitialAd);
            mttInterstitialAd.render();
        } else {
            Log.i("MainActivity", "---------22>>showCSJInterstitialAd: ");
            createCSJInterstitialAd();
        }
    }
    /**
     * Reached from onRewardVerify when the reward is verified, and forwards to JSBridge.
     */
    public void nativeOnAdRewardDismissed(){
        JSBridge.rewardCallBack();
    }
    /**
     * isShow is final so the UI-thread runnable can capture it.
     */
    public static void showBannerAd(final boolean isShow) { //展示穿山甲聚合Banner
        Log.i("MainActivity", "showBannerAd: " + isShow);
        MainActivity.sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("MainActivity", "---------11>>showBannerAd: ");
                MainActivity.sInstance.showCSJBannerAd(isShow);
            }
        });
    }
    public static void showInterstitialAd() {  //展示穿山甲聚合插屏
        Log.i("MainActivity", "---------11>>showInterstitialAd: ");
        MainActivity.sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("MainActivity", "---------22>>showInterstitialAd: ");
                MainActivity.sInstance.showCSJInterstitialAd();
            }
        });
    }


    public static void showRewardedVideoAd() { //展示穿山甲聚合激励视频
        // The check and set happen on the caller's thread before the UI hop, so a second call made
        // before the runnable runs returns at once.
        if (showingVideo)
            return;
        Log.i("MainActivity", "-----11------>>showRewardedVideoAd: start");
        showingVideo = true;  //展示激励视频
        MainActivity.sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("MainActivity", "-----22------>>showRewardedVideoAd: end");
                MainActivity.sInstance.showCSJRewardVideo();
            }
        });
    }


    /**
     * Posts to the UI thread, and the vibrator service is looked up on each call.
     */
    public static void vibrateShort() {
        sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            MainActivity.sInstance.vibrateFunc();
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void vibrateFunc(){
        mVibrator=(Vibrator)getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // Pattern {0, 500} means no initial delay, then 500 ms of vibration. A repeat index of -1
        // plays the pattern once.
        mVibrator.vibrate(new long[]{0, 500}, -1);
    }
}
