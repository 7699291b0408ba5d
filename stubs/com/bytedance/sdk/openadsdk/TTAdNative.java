// Stand-in for the ad service: each load answers on the main thread after a short delay that
// stands for the network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    static final int LOAD_MILLIS = 300;
    static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * Always answers with a new ad after LOAD_MILLIS, whatever the slot holds. The timeout is
     * ignored, and onError and onTimeout are never called. The real SDK requests the ad over the
     * network and can report either.
     */
    public void loadSplashAd(AdSlot slot, final SplashAdListener listener, int timeout) {
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(new TTSplashAd(mContext));
            }
        }, LOAD_MILLIS);
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd());
                listener.onRewardVideoCached();
            }
        }, LOAD_MILLIS);
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
                listener.onFullScreenVideoCached();
            }
        }, LOAD_MILLIS);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener, true);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener, false);
    }

    private void loadExpressAds(final AdSlot slot, final NativeExpressAdListener listener, final boolean banner) {
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new TTNativeExpressAd(mContext, slot, banner));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        }, LOAD_MILLIS);
    }
}
