// Stand-in for the login service. A login goes through the platform's app when it is installed;
// everything its servers would send (real-name results, anti-addiction notices) does not come
// here: the listeners the app set stay reachable so that a test can act as the server.
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

public class YSDKApi {
    private static final String TAG = "YSDKApi";
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Activity sActivity;
    private static ePlatform sLoggedIn;

    public static UserListener sUserListener;
    public static AntiAddictListener sAntiAddictListener;

    public static void onCreate(Activity activity) {
        sActivity = activity;
        Log.i(TAG, "onCreate");
    }

    public static void handleIntent(Intent intent) {
        Log.i(TAG, "handleIntent " + intent);
    }

    /**
     * Only logged; the real SDK needs the activity result forwarded here to finish a login that
     * went through the platform app.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void onPause(Activity activity) {
        sActivity = activity;
        Log.i(TAG, "onPause");
    }

    public static void onResume(Activity activity) {
        sActivity = activity;
        Log.i(TAG, "onResume");
    }

    public static void onDestroy(Activity activity) {
        sActivity = activity;
        Log.i(TAG, "onDestroy");
    }

    public static void init(boolean autoLogin) {
        Log.i(TAG, "init " + autoLogin);
    }

    public static void setUserListener(UserListener listener) {
        sUserListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        sAntiAddictListener = listener;
    }

    public static void setAntiAddictLogEnable(boolean enable) {
        Log.i(TAG, "setAntiAddictLogEnable " + enable);
    }

    public static void login(final ePlatform platform) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sUserListener == null) {
                    return;
                }
                boolean qq = platform == ePlatform.QQ;
                boolean installed = true;
                try {
                    // The platform app is only looked up and never opened, and the answer comes at
                    // once; the real SDK sends the player to that app for authorization.
                    sActivity.getPackageManager().getPackageInfo(qq ? "com.tencent.mobileqq" : "com.tencent.mm", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    sLoggedIn = platform;
                }
                int flag = installed ? 0 : (qq ? 1004 : 2000);
                sUserListener.OnLoginNotify(new UserLoginRet(flag, qq ? 1 : 2, 1));
            }
        });
    }

    public static void logout() {
        sLoggedIn = null;
        Log.i(TAG, "logout");
    }

    public static void setAntiAddictGameStart() {
        Log.i(TAG, "setAntiAddictGameStart " + sLoggedIn);
    }

    public static void reportAntiAddictExecute(AntiAddictRet ret, long time) {
        Log.i(TAG, "reportAntiAddictExecute " + ret + " " + time);
    }
}
