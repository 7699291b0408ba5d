// Stand-in for the ad service: a rewarded video, verified only when watched to the end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;

public class TTRewardVideoAd extends VideoAd {
    private RewardAdInteractionListener mListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errCode, String errMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        play(activity, "激励视频广告", Color.rgb(0xB0, 0x60, 0x00));
    }

    @Override
    void shown() {
        mListener.onAdShow();
    }

    @Override
    void completed() {
        mListener.onVideoComplete();
        // The reward is always verified locally, with amount 1 and an empty message; the real SDK
        // gets this result from its service.
        mListener.onRewardVerify(true, 1, "reward", 0, "");
    }

    @Override
    void skipped() {
        mListener.onSkippedVideo();
        mListener.onRewardVerify(false, 0, "reward", 0, "");
    }

    @Override
    void closed() {
        mListener.onAdClose();
    }
}
