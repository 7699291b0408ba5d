// Stand-in for the ad service: a full-screen video ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;

public class TTFullScreenVideoAd extends VideoAd {
    private FullScreenVideoAdInteractionListener mListener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Ignores scenes and scenesName and shows a coloured view labelled with the ad's word, where
     * the real SDK plays a video.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        play(activity, "全屏视频广告", Color.rgb(0x00, 0x50, 0xA0));
    }

    @Override
    void shown() {
        mListener.onAdShow();
    }

    @Override
    void completed() {
        mListener.onVideoComplete();
    }

    @Override
    void skipped() {
        mListener.onSkippedVideo();
    }

    @Override
    void closed() {
        mListener.onAdClose();
    }
}
