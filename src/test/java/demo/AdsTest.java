/*
 * Sends the ad calls the game makes through JSBridge to the TTAdNative classes. Those classes
 * answer each load after LOAD_MILLIS (300 ms) on the main looper, so idle(1000) lets pending loads
 * arrive. Each test checks what is on screen, which toasts appear and how often the reward
 * callback reaches the game.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class AdsTest extends StartedApp {
    private static final String REWARD = "CallBackToJS JSBridge.showRewardedVideoAd()";

    /**
     * Fails unless the most recent dialog is showing. It returns the view inside that dialog
     * showing the given text, or null. A chained click on a missing text therefore fails the test.
     */
    private static View shownAd(String word) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return find(dialog.getWindow().getDecorView(), word);
    }

    @Test
    public void rewardedVideoRewardsOnlyAWholeWatch() {
        JSBridge.showRewardedVideoAd();
        assertEquals("暂时没有可播放的广告，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, logged("MainActivity", "-------->>createCSJRewardVideo"));

        idle(1000);
        JSBridge.showRewardedVideoAd();
        assertNotNull(shownAd("激励视频广告"));
        // A second request while the video plays adds no toast, so the count stays at the one
        // toast from the first refusal.
        JSBridge.showRewardedVideoAd();
        assertEquals(1, ShadowToast.shownToastCount());
        // Five seconds lets the video run to its end, and the reward reaches the game once.
        idle(5000);
        assertEquals(1, logged("ExportJavaFunction", REWARD));
        shownAd("关闭").performClick();

        // The ad loaded after the close is closed before it finishes. A toast explains why, and
        // the reward count stays at 1.
        idle(1000);
        JSBridge.showRewardedVideoAd();
        shownAd("关闭").performClick();
        assertEquals("观看完整广告才能获得奖励", ShadowToast.getTextOfLatestToast());
        assertEquals(1, logged("ExportJavaFunction", REWARD));
    }

    @Test
    public void withoutAdManagerStartsAndRefusesAds() {
        // This is set after StartedApp built its activity, so only the second activity's init
        // leaves TTAdSdk without a manager. Asking for an ad must still end in the refusal toast
        // rather than anything worse.
        TTAdSdk.sInitFails = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        JSBridge.showRewardedVideoAd();
        assertEquals("暂时没有可播放的广告，请稍后再试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialShowsOnceRendered() {
        idle(1000);
        JSBridge.showInterstitialAd();
        assertNotNull(shownAd("插屏广告"));
    }

    @Test
    public void fullScreenVideoShowsOnceAndLoadsTheNext() {
        idle(1000);
        JSBridge.showFullAd();
        View close = shownAd("关闭");
        JSBridge.showFullAd();
        assertEquals("请先加载广告", ShadowToast.getTextOfLatestToast());
        close.performClick();
        idle(1000);
        JSBridge.showFullAd();
        assertNotNull(shownAd("全屏视频广告"));
    }

    @Test
    public void bannerShowsHidesAndCloses() {
        idle(1000);
        // mBannerView is private to MainActivity, so the test reads it by reflection.
        FrameLayout banner = ReflectionHelpers.getField(activity, "mBannerView");
        JSBridge.showBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(find(banner, "Banner广告"));
        JSBridge.hidebanner();
        assertEquals(View.GONE, banner.getVisibility());

        JSBridge.showBannerAd();
        find(banner, "关闭").performClick();
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bannerAskedForBeforeItRendersShows() {
        JSBridge.showBannerAd();
        idle(1000);
        FrameLayout banner = ReflectionHelpers.getField(activity, "mBannerView");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(find(banner, "Banner广告"));
    }
}
