/*
 * Drives the me tab end to end under Robolectric. Each test starts the app with StartTest.startApp
 * and taps views with tap, which lets the main looper run between clicks; follow turns the next
 * started intent into a live activity. Results are checked through ShadowToast, through what
 * StubServer recorded (feedbacks, order count), and through what the app wrote to the clipboard,
 * the loaded page or AppDelegate. Tests that need an account call signedIn first, which signs in
 * with the QQ button. Each screen is shot only after the checks it illustrates.
 */
package com.velvovan.aimatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.aimatting.app.AppDelegate;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.mvp.ui.activity.AboutActivity;
import com.velvovan.aimatting.mvp.ui.activity.FeedBackActivity;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;
import com.velvovan.aimatting.mvp.ui.activity.OpenMembershipActivity;
import com.velvovan.aimatting.mvp.ui.activity.PrivacyPolicyActivity;
import com.velvovan.aimatting.mvp.ui.activity.UserAgreementActivity;
import com.velvovan.aimatting.mvp.ui.widget.MyWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J15–J19: the me tab's feedback, about pages, copy and share, reward ad and membership purchase. */
public class MeTest extends AppTestBase {

    /** Follows the activity the last tap started, checking its class. */
    private static <T extends Activity> T follow(Class<T> type) {
        // A tap that started nothing leaves next null, so the component lookup below fails the
        // test.
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked at once; the idle after it gives work posted during
        // startup its turn.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idleFor(100);
        return activity;
    }

    /** Taps a view and lets the main looper run (ButterKnife takes one tap per looper turn). */
    private static void tap(View view) {
        view.performClick();
        idleFor(100);
    }

    private static MainActivity signedIn() throws Exception {
        MainActivity main = StartTest.startApp();
        // The QQ account is reported later on the main looper, not inside the tap.
        signIn(main, R.id.img_qqLogin);
        return main;
    }

    @Test
    public void feedbackRejectsEmptyTextThenIsSent() throws Exception {
        MainActivity main = signedIn();
        tap(main.findViewById(R.id.ll_feedback));
        FeedBackActivity feedback = follow(FeedBackActivity.class);
        // Submitting while the field is still empty must be refused with a toast, and the activity
        // must stay open.
        tap(feedback.findViewById(R.id.btn_Submit));
        assertEquals("请输入文本信息", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edit_feedback)).setText("抠图边缘不够平滑");
        shot(feedback, "me-feedback");
        tap(feedback.findViewById(R.id.btn_Submit));
        // Success shows as the activity finishing, so waitFor polls isFinishing rather than idling
        // for a fixed time.
        waitFor("feedback sent", feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server list printing as "[text]" proves exactly one feedback arrived, holding the
        // typed text unchanged.
        assertEquals("[抠图边缘不够平滑]", StubServer.feedbacks().toString());
    }

    @Test
    public void aboutShowsVersionAndOpensAgreementAndPolicyPages() throws Exception {
        MainActivity main = StartTest.startApp();
        tap(main.findViewById(R.id.tv_tab_me));
        // The me tab's version label must be v followed by a digit, e.g. v1.2.
        assertTrue(((TextView) main.findViewById(R.id.tv_edition)).getText().toString().matches("v\\d.*"));
        tap(main.findViewById(R.id.ll_about));
        AboutActivity about = follow(AboutActivity.class);
        assertTrue(((TextView) about.findViewById(R.id.tv_VerName)).getText().toString().matches("当前版本:  v\\d.*"));
        shot(about, "me-about");
        tap(about.findViewById(R.id.ll_user_policy));
        UserAgreementActivity agreement = follow(UserAgreementActivity.class);
        MyWebView web = agreement.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded address must be the agreement_url string with app_name appended directly
        // after it.
        assertEquals(about.getString(R.string.agreement_url) + about.getString(R.string.app_name), url);
        // Robolectric's WebView draws nothing: read the page it loads from the stub server
        try (java.io.InputStream in = new java.net.URL(new java.net.URI(url).toASCIIString()).openStream()) {
            String page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            // The page is decoded as UTF-8 and must hold both the heading and the welcome line
            // that names the app.
            assertTrue(page.contains("<h1>用户协议</h1>") && page.contains("欢迎使用" + about.getString(R.string.app_name)));
        }
        shot(agreement, "me-agreement");
        // The about activity is still alive under the agreement page, so its policy row can be
        // tapped directly.
        tap(about.findViewById(R.id.ll_provacy_policy));
        PrivacyPolicyActivity policy = follow(PrivacyPolicyActivity.class);
        // Unlike the agreement, the policy address is the policy_url string alone, with nothing
        // appended.
        assertEquals(about.getString(R.string.policy_url), shadowOf((MyWebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void numberAndServiceAreCopiedAndShareSendsText() throws Exception {
        MainActivity main = signedIn();
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        tap(main.findViewById(R.id.ll_num));
        // The number row must copy the signed-in user's id, read back as the clipboard's first
        // item.
        assertEquals(UserSession.getUserId(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(main.findViewById(R.id.ll_service));
        // The service row copies a fixed value, independent of the user.
        assertEquals("123456789", clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(main.findViewById(R.id.ll_share));
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text only has to mention the package name somewhere.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.velvovan.aimatting"));
        shot(main, "me-copied");
    }

    @Test
    public void rewardAdAddsFiveUsesTwiceADayThenIsRefused() throws Exception {
        // The advert switch is set on the stub server before launch; with it on, the reward row
        // must be visible.
        StubServer.setAdvertSwitch(1);
        MainActivity main = signedIn();
        View voice = main.findViewById(R.id.ll_voice);
        assertEquals(View.VISIBLE, voice.getVisibility());
        // This is the count before any ad. Each watched ad must add 5, so a starting count of 3
        // makes the loop expect 8 and then 13.
        int uses = AppDelegate.getVersionCode();
        for (int i = 1; i <= 2; i++) {
            int expected = uses + 5 * i;
            tap(voice);
            // Waits until both the stored count and the label read the expected value, so neither
            // can lag behind the other.
            waitFor("uses after ad " + i, () -> AppDelegate.getVersionCode() == expected
                    && ((TextView) main.findViewById(R.id.tv_num)).getText().toString().equals("使用次数:" + expected));
            assertEquals("使用次数+5", ShadowToast.getTextOfLatestToast());
        }
        // After two ads the advert counter label must read 0/2.
        assertEquals("0/2", ((TextView) main.findViewById(R.id.tv_advertNum)).getText().toString());
        tap(voice);
        // The refused third tap has nothing to wait on but its toast, so a fixed idle is used. The
        // count must stay at the starting value plus 10.
        idleFor(500);
        assertEquals("今日观看已达上限", ShadowToast.getTextOfLatestToast());
        assertEquals(uses + 10, AppDelegate.getVersionCode());
        shot(main, "me-reward");
    }

    @Test
    public void membershipNeedsSignInAndAPlanThenWeChatAndAlipayAnswerUnpaid() throws Exception {
        MainActivity main = StartTest.startApp();
        tap(main.findViewById(R.id.tv_tab_me));
        // Without sign-in the membership link only toasts, and no activity starts.
        tap(main.findViewById(R.id.tv_open_Vip));
        assertEquals("请先登录账户", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        signIn(main, R.id.img_qqLogin);
        tap(main.findViewById(R.id.tv_open_Vip));
        OpenMembershipActivity vip = follow(OpenMembershipActivity.class);
        RecyclerView plans = vip.findViewById(R.id.re_vip);
        // Plans arrive from the server. The adapter must have items and the list must have laid
        // out children, because the first child is tapped below.
        waitFor("plans", () -> plans.getAdapter().getItemCount() > 0 && plans.getChildCount() > 0);
        tap(vip.findViewById(R.id.tv_pay));
        // The payment choices are found through findInWindows, since they are not in the
        // activity's own view tree.
        tap(findInWindows(vip, R.id.tv_payment_wx));
        // Paying before any plan is chosen is refused with a toast.
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());

        // Chooses the first plan by tapping its background row.
        tap(plans.getChildAt(0).findViewById(R.id.ll_bg));
        tap(findInWindows(vip, R.id.tv_payment_wx));
        // The WeChat choice must end in the not-installed toast.
        waitFor("WeChat answers", () -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        tap(findInWindows(vip, R.id.tv_payment_Alipay));
        // the real Alipay SDK answers off the main thread; unpaid, so the payment popup stays open
        waitFor("Alipay answer", () -> ShadowLog.getLogsForTag("OpenMembershipPresenter").stream()
                .anyMatch(l -> l.msg.startsWith("onError")));
        // There were three payment taps but only two server orders, and the first tap, made before
        // a plan was chosen, ended in a toast.
        assertEquals(2, StubServer.orderCount());
        assertTrue(findInWindows(vip, R.id.tv_payment_Alipay).isShown());
        shot(vip, "me-membership");
        // The popup is shot through its own root view, separately from the activity.
        shot(findInWindows(vip, R.id.tv_payment_Alipay).getRootView(), "me-payment");
    }
}
