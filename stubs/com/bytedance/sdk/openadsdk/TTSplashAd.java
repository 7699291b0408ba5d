// Stand-in for the ad service: a download-type splash ad that fills the screen, with a skip
// control and a countdown; a tap "downloads" the advertised app.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class TTSplashAd {
    static final int COUNTDOWN_MILLIS = 3000;

    private final FrameLayout mView;
    private AdInteractionListener mListener;
    private TTAppDownloadListener mDownloadListener;
    private boolean mOver = false;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final Runnable mTimeOver = new Runnable() {
        @Override
        public void run() {
            if (!mOver) {
                mOver = true;
                mListener.onAdTimeOver();
            }
        }
    };

    TTSplashAd(Context context) {
        mView = Placeholder.create(context, "开屏广告", Color.rgb(0x80, 0x20, 0x80));
        mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Reported once the app has set its listener, after the view went on screen.
                TTAdNative.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onAdShow(mView, getInteractionType());
                        TTAdNative.HANDLER.postDelayed(mTimeOver, COUNTDOWN_MILLIS);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        Placeholder.addButton(mView, "跳过").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mOver) {
                    mOver = true;
                    TTAdNative.HANDLER.removeCallbacks(mTimeOver);
                    mListener.onAdSkip();
                }
            }
        });
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onAdClicked(mView, getInteractionType());
                if (mDownloadListener != null) {
                    // These progress, finish and install events fire together on the tap, and
                    // nothing is downloaded; the real SDK reports them as an actual download runs.
                    mDownloadListener.onDownloadActive(100, 50, "app.apk", "app");
                    mDownloadListener.onDownloadActive(100, 100, "app.apk", "app");
                    mDownloadListener.onDownloadFinished(100, "app.apk", "app");
                    mDownloadListener.onInstalled("app.apk", "app");
                }
            }
        });
    }

    public View getSplashView() {
        return mView;
    }

    public int getInteractionType() {
        // Always the download type here; the real SDK returns the loaded ad's own interaction
        // type, which need not be a download.
        return TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        mDownloadListener = listener;
    }
}
