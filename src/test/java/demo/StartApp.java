/*
 * A manual run rather than a check. It builds MainActivity through Robolectric, lets one second of
 * main-looper time pass, then prints the splash state and the content view tree. It does not
 * extend StartedApp, so no static state is reset first.
 */
package demo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Starts the app as Android does and prints what is on screen: {@code mvn -B test -Dtest=StartApp}. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second is past TTAdNative's 300 ms load delay, so ads that had loaded by then appear
        // in the printed tree.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SplashDialog splash = MainActivity.mSplashDialog;
        System.out.println("Loading splash showing: " + splash.isShowing() + ", tips \""
                + ((TextView) splash.findViewById(com.tencent.tmgp.dpmnq.R.id.splash_tips)).getText() + "\", percent "
                + ((TextView) splash.findViewById(com.tencent.tmgp.dpmnq.R.id.splash_percent)).getText());
        print((View) activity.findViewById(android.R.id.content), "");
    }

    /**
     * Prints depth first with two more spaces of indent per level. It quotes TextView text and
     * marks any view that is not VISIBLE as hidden.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
