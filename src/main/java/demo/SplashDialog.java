/*
 * A full-screen loading dialog whose background, text colour, tip texts and percent label are set
 * by callers while it shows. Tips rotate through a Runnable on the main-thread Handler. Each run
 * shows mTipTexts[mTipIndex], steps the index and posts itself again after TIP_INTERVAL ms.
 * setTips and dismissSplash remove any queued run first, so at most one rotation chain is ever
 * pending.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.tmgp.dpmnq.R;

/**
 * 游戏加载时的启动页: 背景色、轮播提示和加载进度
 */
public class SplashDialog extends Dialog {
    /** 提示轮播间隔(毫秒) */
    static final int TIP_INTERVAL = 3000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final View mRoot;
    private final TextView mTips;
    private final TextView mPercent;
    private String[] mTipTexts = new String[0];
    private int mTipIndex = 0;

    private final Runnable mNextTip = new Runnable() {
        @Override
        public void run() {
            mTips.setText(mTipTexts[mTipIndex]);
            // With two tips the index goes 0, 1, 0 and so on. A length of zero would throw here,
            // so setTips starts the chain only for a non-empty array.
            mTipIndex = (mTipIndex + 1) % mTipTexts.length;
            mHandler.postDelayed(this, TIP_INTERVAL);
        }
    };

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(R.layout.splash_dialog);
        // The back key cannot close the dialog.
        setCancelable(false);
        mRoot = findViewById(R.id.splash_root);
        mTips = findViewById(R.id.splash_tips);
        mPercent = findViewById(R.id.splash_percent);
    }

    public void showSplash() {
        show();
    }

    public void setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
    }

    public void setFontColor(int color) {
        mTips.setTextColor(color);
        mPercent.setTextColor(color);
    }

    public void setTips(String[] tips) {
        mHandler.removeCallbacks(mNextTip);
        mTipTexts = tips;
        mTipIndex = 0;
        if (tips.length > 0) {
            mNextTip.run();
        }
    }

    public void setPercent(int percent) {
        mPercent.setText(percent + "%");
    }

    public void showTextInfo(boolean show) {
        // INVISIBLE, not GONE, keeps the space these views take in the layout.
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        mTips.setVisibility(visibility);
        mPercent.setVisibility(visibility);
    }

    public void dismissSplash() {
        mHandler.removeCallbacks(mNextTip);
        dismiss();
    }
}
