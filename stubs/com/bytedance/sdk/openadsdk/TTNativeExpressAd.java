// Stand-in for the ad service: a banner or interstitial ad, rendered at the slot's accepted size.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    private final AdSlot mSlot;
    private final FrameLayout mView;
    private ExpressAdInteractionListener mListener;
    private TTAdDislike.DislikeInteractionCallback mDislike;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot, boolean banner) {
        mSlot = slot;
        mView = Placeholder.create(context, banner ? "Banner广告" : "插屏广告",
                banner ? Color.rgb(0x00, 0x70, 0x70) : Color.rgb(0xA0, 0x20, 0x20));
        float density = context.getResources().getDisplayMetrics().density;
        mView.setLayoutParams(new ViewGroup.LayoutParams((int) (slot.expressWidth * density),
                (int) (slot.expressHeight * density)));
        if (banner) {
            Placeholder.addButton(mView, "关闭").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDislike != null) {
                        mDislike.onSelected(0, "关闭", false);
                    }
                }
            });
        }
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * The activity is ignored here and the close button calls onSelected directly; the real SDK
     * uses the activity to show its own dislike dialog and reports the option the user picks
     * there.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        mDislike = callback;
    }

    public void setSlideIntervalTime(int millis) {
        // One placeholder per ad here, so there is nothing to rotate.
    }

    public void render() {
        // Always reports success at once, on the caller's thread, with the slot's size in dp, and
        // never calls onRenderFail; the real SDK renders asynchronously and can fail.
        mListener.onRenderSuccess(mView, mSlot.expressWidth, mSlot.expressHeight);
    }

    public void showInteractionExpressAd(Activity activity) {
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(mView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (mListener instanceof AdInteractionListener) {
                    ((AdInteractionListener) mListener).onAdDismiss();
                }
            }
        });
        dialog.show();
        mListener.onAdShow(mView, 0);
    }
}
