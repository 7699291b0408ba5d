// Stand-in for the ad service: a video ad "plays" a few seconds in a full-screen dialog with a
// close control.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

abstract class VideoAd {
    static final int PLAY_MILLIS = 3000;

    private boolean mComplete = false;

    abstract void shown();

    abstract void completed();

    abstract void skipped();

    abstract void closed();

    void play(Activity activity, String word, int color) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        FrameLayout view = Placeholder.create(activity, word, color);
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                mComplete = true;
                completed();
            }
        };
        Placeholder.addButton(view, "关闭").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TTAdNative.HANDLER.removeCallbacks(end);
                dialog.dismiss();
                if (!mComplete) {
                    skipped();
                }
                closed();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        shown();
        // Playback always counts as complete after this fixed time; a real ad completes when its
        // video ends.
        TTAdNative.HANDLER.postDelayed(end, PLAY_MILLIS);
    }
}
