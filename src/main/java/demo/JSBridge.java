/*
 * Static methods invoked from the game's script layer forward requests to MainActivity:
 * splash-screen styling and progress, ads, vibration, privacy consent, logins and exit. The splash
 * methods post onto a main-looper handler, so the view work runs on the UI thread whichever thread
 * calls them. The callback methods send named events back to script through
 * ExportJavaFunction.CallBackToJS. MainActivity.mSplashDialog and sInstance must be assigned
 * before a posted task runs, because they are read only at that moment.
 */
package demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * js 调用 java层代码
 */
public class JSBridge{
    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread in posting order.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());

    public static Activity mMainActivity = null;

    /**
     * Color.parseColor accepts forms such as "#FF0000"; an unparsable string throws
     * IllegalArgumentException inside the posted task.
     */
    public static void bgColor(final String color){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
    }

    public static void setFontColor(final String color){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
    }

    /**
     * The array is copied into a String[] on the UI thread; if any element raises a JSONException,
     * the trace is printed and the dialog's tips stay unchanged.
     */
    public static void setTips(final JSONArray tips){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String[] t = new String[tips.length()];
                    for(int i=0;i<tips.length();i++){
                        t[i] = tips.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The cast truncates toward zero, so 45.9 becomes 45.
     */
    public static void loading(final double percent){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setPercent((int)percent);
            }
        });
    }

    public static void showTextInfo(final boolean show){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }

    public static void hideSplash(){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }
    /**
     * Unlike the splash methods, this calls finish directly on the caller's thread.
     */
    public static void exitGame(){
    
        MainActivity.sInstance.finish();
    }

    public static void showTips(final String msg){
        Log.d("MainActivity","toast");
        MainActivity.sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.sInstance.getBaseContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Notifies script under the event name "showRewardedVideoAd" with an empty argument.
     */
    public static void rewardCallBack(){
        Log.i("TAG", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>: 哈哈哈");
        ExportJavaFunction.CallBackToJS(JSBridge.class,"showRewardedVideoAd","");
    }
    public static void showInterstitialAd() {
        MainActivity.showInterstitialAd();
    }
    public static void showRewardedVideoAd() {
        MainActivity.showRewardedVideoAd();
    }

    public static void shortVibrate(){
            MainActivity.vibrateShort();
    }
    public static void showFullAd() {
            MainActivity.showFullAd();
    }
    /**
     * Banner show and hide share one MainActivity method, selected by the boolean flag.
     */
    public static void showBannerAd() {
        MainActivity.showBannerAd(true);
    }
    public static void hidebanner() {
        MainActivity.showBannerAd(false);
    }
  
    public static void agreeProtocol(){
        MainActivity.agreeProtocol();
    }
    public static void requestPermission(){
            MainActivity.AgreePer();
    }
    public static void LoginQQEvent(){
        MainActivity.QQLogin();
    }
    public static void LoginWXEvent(){
        MainActivity.WXLogin();
    }
    /**
     * Sends the "LoginQQEvent" event back to script with an empty argument; LoginWXCallBack does
     * the same for "LoginWXEvent".
     */
    public static void LoginQQCallBack(){
        Log.d("MainActivity","11111111111111111111111111111111");
        ExportJavaFunction.CallBackToJS(JSBridge.class,"LoginQQEvent","");
    }
    public static void LoginWXCallBack(){
        Log.d("MainActivity","222222222222222222222222222222222");
        ExportJavaFunction.CallBackToJS(JSBridge.class,"LoginWXEvent","");
    }

}
