/*
 * Checks MainActivity as StartedApp leaves it after setup. The tests cover start-up views, the
 * splash ad, the JSBridge utility calls, permission requests, lifecycle forwarding to the game
 * engine and YSDKApi, and the network check with its dialog. Engine and YSDK calls are seen
 * through their log lines, counted with logged.
 */
package demo;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import layaair.game.IMarket.IPlugin;
import layaair.game.config.config;

public class MainActivityTest extends StartedApp {
    @Test
    public void startShowsSplashThenEngineViewUnderSplashAd() {
        assertTrue(MainActivity.mSplashDialog.isShowing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        IPlugin engine = ReflectionHelpers.getField(activity, "mPlugin");
        // The engine's view is the first child of the content view, so anything added later, such
        // as the splash ad, draws above it.
        assertSame(engine.game_plugin_get_view(), content.getChildAt(0));
        assertEquals(1, logged("GameEngine", "init 3 {localize=true, gameUrl=http://stand.alone.version/index.js}"));
        assertEquals(1, logged("YSDKApi", "onCreate"));
        assertEquals(1, logged("YSDKApi", "handleIntent"));

        // After one second the splash ad, which TTAdNative delivers after 300 ms, is the last
        // child of the content view and so sits on top. Pressing its skip button removes it from
        // the hierarchy.
        idle(1000);
        assertSame(activity.mSplashAdView, content.getChildAt(content.getChildCount() - 1));
        find(activity.mSplashAdView, "跳过").performClick();
        assertNull(activity.mSplashAdView.getParent());
    }

    @Test
    public void splashAdLeavesWhenItsTimeIsOver() {
        // With no skip, five seconds lets the splash ad's time run out. The ad is removed the same
        // way, and only the time-over path logs.
        idle(5000);
        assertNull(activity.mSplashAdView.getParent());
        assertEquals(1, logged("MainActivity", "onAdTimeOver"));
        assertEquals(0, logged("MainActivity", "onAdSkip"));
    }

    @Test
    public void tappedSplashAdShowsDownloadToasts() {
        idle(1000);
        activity.mSplashAdView.performClick();
        assertTrue(ShadowToast.showedToast("下载中..."));
        assertEquals("安装完成...", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void exitGameFinishes() {
        JSBridge.exitGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showTipsToastsTheMessage() {
        JSBridge.showTips("存档完成");
        assertEquals("存档完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortVibrateRuns500msOnce() {
        JSBridge.shortVibrate();
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        // The pattern {0, 500} means no wait, then 500 ms of vibration. A repeat of -1 means the
        // pattern plays once.
        assertArrayEquals(new long[]{0, 500}, shadowOf(vibrator).getPattern());
        assertEquals(-1, shadowOf(vibrator).getRepeat());
    }

    @Test
    public void requestPermissionAsksForWhatIsMissing() {
        ShadowApplication app = shadowOf(activity.getApplication());
        ShadowActivity shadow = shadowOf(activity);
        // With all three permissions granted, nothing is asked.
        app.grantPermissions(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, ACCESS_FINE_LOCATION);
        JSBridge.requestPermission();
        assertNull(shadow.getLastRequestedPermission());

        app.denyPermissions(WRITE_EXTERNAL_STORAGE);
        JSBridge.requestPermission();
        // assertArrayEquals compares in order, so a change in the order of the requested
        // permissions fails these checks even when the same permissions are asked.
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE},
                shadow.getLastRequestedPermission().requestedPermissions);

        app.grantPermissions(WRITE_EXTERNAL_STORAGE);
        app.denyPermissions(ACCESS_FINE_LOCATION);
        JSBridge.requestPermission();
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, shadow.getLastRequestedPermission().requestedPermissions);

        app.denyPermissions(READ_PHONE_STATE);
        JSBridge.requestPermission();
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, READ_PHONE_STATE},
                shadow.getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void lifecycleAndResultsReachEngineAndYsdk() {
        // setup already ran resume once. This pause/resume and the pause below therefore give two
        // pauses and two resumes in each log.
        controller.pause().resume();
        // Request code 7 and result -1 (Activity.RESULT_OK) must reach YSDKApi's onActivityResult
        // unchanged.
        shadowOf(activity).callOnActivityResult(7, -1, null);
        controller.pause().stop().destroy();
        assertEquals(2, logged("GameEngine", "onPause"));
        assertEquals(2, logged("YSDKApi", "onPause"));
        assertEquals(2, logged("GameEngine", "onResume"));
        assertEquals(2, logged("YSDKApi", "onResume"));
        assertEquals(1, logged("GameEngine", "onDestory"));
        assertEquals(1, logged("YSDKApi", "onDestroy"));
        assertEquals(1, logged("YSDKApi", "onActivityResult 7 -1"));
    }

    @Test
    public void isOpenNetworkFollowsConfigAndConnection() {
        // Robolectric starts with an active connection, so the check passes. Removing the active
        // network makes it fail. Turning off m_bCheckNetwork makes it pass even with no network.
        assertTrue(activity.isOpenNetwork(activity));
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(activity.isOpenNetwork(activity));
        // The config instance is not rebuilt with the activity, so StartedApp.start sets this flag
        // back to true before the next test.
        config.GetInstance().m_bCheckNetwork = false;
        assertTrue(activity.isOpenNetwork(activity));
    }

    @Test
    public void settingNetworkOpensSettingsOrFinishes() {
        activity.settingNetwork(activity, MainActivity.AR_CHECK_UPDATE);
        // The positive button opens the wireless settings for a result with the same request code,
        // and the activity keeps running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started.intent.getAction());
        assertEquals(MainActivity.AR_CHECK_UPDATE, started.requestCode);
        assertFalse(activity.isFinishing());

        activity.settingNetwork(activity, MainActivity.AR_CHECK_UPDATE);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button finishes the activity instead.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }
}
