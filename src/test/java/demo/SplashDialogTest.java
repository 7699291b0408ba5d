/*
 * Drives the loading splash the way the game does, through JSBridge. It checks colours, tips,
 * percent and closing on the dialog's own views.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.tencent.tmgp.dpmnq.R;

import org.json.JSONArray;
import org.junit.Test;

public class SplashDialogTest extends StartedApp {
    @Test
    public void gameDrivesTheLoadingSplash() throws Exception {
        SplashDialog splash = MainActivity.mSplashDialog;
        TextView tips = splash.findViewById(R.id.splash_tips);
        TextView percent = splash.findViewById(R.id.splash_percent);
        JSBridge.bgColor("#FF0000");
        JSBridge.setFontColor("#00FF00");
        JSBridge.setTips(new JSONArray("[\"第一条\", \"第二条\"]"));
        JSBridge.loading(99.9);
        // Runs anything the calls left queued on the main looper before the views are read.
        idle(0);
        assertEquals(Color.RED, ((ColorDrawable) splash.findViewById(R.id.splash_root).getBackground()).getColor());
        assertEquals(Color.GREEN, tips.getCurrentTextColor());
        assertEquals(Color.GREEN, percent.getCurrentTextColor());
        assertEquals("第一条", tips.getText().toString());
        // 99.9 shows as "99%" because the fraction is dropped, not rounded.
        assertEquals("99%", percent.getText().toString());

        // One TIP_INTERVAL moves to the second tip, and another wraps back to the first, since the
        // index is taken modulo the two tips.
        idle(SplashDialog.TIP_INTERVAL);
        assertEquals("第二条", tips.getText().toString());
        idle(SplashDialog.TIP_INTERVAL);
        assertEquals("第一条", tips.getText().toString());

        JSBridge.showTextInfo(false);
        JSBridge.hideSplash();
        idle(0);
        assertEquals(View.INVISIBLE, tips.getVisibility());
        assertEquals(View.INVISIBLE, percent.getVisibility());
        assertFalse(splash.isShowing());
    }
}
