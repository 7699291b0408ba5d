/*
 * Base for the app tests. Before each test it resets static state in MainActivity, YSDKApi, config
 * and TTAdSdk, then sets up a fresh MainActivity.
 */
package demo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.ysdk.api.YSDKApi;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import layaair.game.config.config;

/** Starts MainActivity as Android does, before each test; the game's calls then go through JSBridge. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedApp {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        // Static fields keep their values from one test to the next, so each is reset here before
        // the new activity is built.
        MainActivity.showingVideo = false;
        MainActivity.mAntiAddictExecuteState = false;
        YSDKApi.sUserListener = null;
        YSDKApi.sAntiAddictListener = null;
        config.GetInstance().m_bCheckNetwork = true;
        TTAdSdk.sInitFails = false;
        // setup() takes the activity through create, start and resume, so tests begin with it
        // visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    static void idle(long millis) {
        // Runs main-looper tasks that fall due within millis while moving the clock forward. A
        // value of 0 runs only tasks already due.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    static long logged(String tag, String text) {
        // Counts entries with this tag whose message contains the text. A short text such as
        // "onPause" therefore also matches longer messages.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    /** The view showing the text, searched from root down; null when none does. */
    static View find(View root, String text) {
        // contentEquals compares the characters, so styled text still matches. The first match in
        // child order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
