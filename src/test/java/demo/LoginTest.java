/*
 * Tests login and anti-addiction handling by calling the listeners that MainActivity registers
 * with YSDKApi directly, and reads YSDK's side back from the log. Before each test, WeChat is
 * installed in the package manager, the protocol is agreed and a WeChat login is made. Every test
 * therefore starts after a WX login, with QQ never installed.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.tencent.tmgp.dpmnq.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends StartedApp {
    @Before
    public void agreeAndLogInWithWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        JSBridge.agreeProtocol();
        JSBridge.LoginWXEvent();
        // Runs whatever is already due on the main looper without moving the clock.
        idle(0);
    }

    /**
     * The tests use three kinds of notice. Type 1 with modal 1 shows the server text, and closing
     * it exits. Type 2 with modal 0 shows fixed text, and closing it keeps the game running. Type
     * 3 opens the url in a web popup.
     */
    private static AntiAddictRet notice(int type, int modal) {
        AntiAddictRet ret = new AntiAddictRet();
        ret.type = type;
        ret.modal = modal;
        ret.title = "健康游戏提示";
        ret.content = "今日游戏时间已用完";
        ret.url = "https://example.com/notice";
        return ret;
    }

    /**
     * Presses the dialog's positive button, then runs whatever the click left due on the main
     * looper.
     */
    private static void clickKnown(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void agreeProtocolInitialisesYsdkWithTheAppsListeners() {
        assertEquals(1, logged("YSDKApi", "init true"));
        assertTrue(YSDKApi.sUserListener instanceof MainActivity.UserCallback);
        assertTrue(YSDKApi.sAntiAddictListener instanceof MainActivity.AntiAddictionCallback);
    }

    @Test
    public void loginAnswersTheGameOrShowsWhyNot() {
        assertEquals(1, logged("ExportJavaFunction", "CallBackToJS JSBridge.LoginWXEvent()"));
        assertEquals(1, logged("YSDKApi", "setAntiAddictGameStart WX"));

        // QQ was never installed, so the QQ login stops with a toast and the game gets no
        // callback.
        JSBridge.LoginQQEvent();
        idle(0);
        assertEquals("手机未安装手Q，请安装后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, logged("ExportJavaFunction", "LoginQQEvent"));

        // Calls the registered listener directly, as YSDK would after a login attempt.
        YSDKApi.sUserListener.OnLoginNotify(new UserLoginRet(3101, 1, 1));
        assertEquals("游戏温馨提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void modalNoticeShowsServerTextOneAtATimeThenExits() {
        YSDKApi.sAntiAddictListener.onTimeLimitNotify(notice(1, 1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("今日游戏时间已用完", shadowOf(dialog).getMessage());
        // While the first notice shows, a second one is not shown over it, and only one execution
        // is reported.
        YSDKApi.sAntiAddictListener.onTimeLimitNotify(notice(2, 0));
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, logged("YSDKApi", "reportAntiAddictExecute"));

        clickKnown(dialog);
        assertEquals(1, logged("YSDKApi", "logout"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fixedAndWebNoticesShowAndClose() {
        // Type 2 shows the app's own fixed rule text, and closing it keeps the game running.
        YSDKApi.sAntiAddictListener.onLoginLimitNotify(notice(2, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("仅能在周五、周六、周日及法定节假日20时至21时进入游戏"));
        clickKnown(dialog);
        assertFalse(activity.isFinishing());

        YSDKApi.sAntiAddictListener.onLoginLimitNotify(notice(3, 0));
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        WebView web = popup.getContentView().findViewById(R.id.pop_window_webview);
        assertEquals("https://example.com/notice", shadowOf(web).getLastLoadedUrl());
        popup.getContentView().findViewById(R.id.pop_window_close).performClick();
        assertFalse(popup.isShowing());
        // One execution report per notice shown, and this test showed two.
        assertEquals(2, logged("YSDKApi", "reportAntiAddictExecute"));
    }
}
