/*
 * Drives sign-in, sign-out, account cancellation, the home tiles' checks and the start-up reports
 * through the real main screen against the stub server. Use counts are checked on both sides:
 * serverNum asks the server over HTTP, the me tab's tv_num label is read, and the helpers wait
 * until both agree. A new account starts with three uses, and mattOnce spends one through the
 * figure tile, then waits for the server's count to drop by one.
 */
package com.velvovan.aimatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.velvovan.aimatting.app.AppDelegate;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import stubserver.StubServer;

/** J3-J6: sign-in and uses, sign-out and cancellation, the home tiles' gates, the start-up calls. */
public class AccountTest extends AppTestBase {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The uses the server holds for the account, read through its getNum path. */
    private static int serverNum(String id) {
        try (InputStream in = new URL("http://127.0.0.1:8765/api/getNum?account=" + id).openStream()) {
            String json = new String(in.readAllBytes(), "UTF-8");
            // The regex keeps only the digits after "num":, so {"num":3} gives 3; if the body has
            // no such field, replaceAll leaves the body whole and parseInt throws.
            return Integer.parseInt(json.replaceAll(".*\"num\":(\\d+).*", "$1"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in and waits until the server holds the given uses for the account and the me tab shows them. */
    private static String signIn(MainActivity main, int button, int uses) {
        // The base sign-in accepts any positive count; this also pins the exact number, for
        // example 2 when the account signed in before and spent one.
        signIn(main, button);
        String id = UserSession.getUserId();
        waitFor("the account's " + uses + " uses", () -> serverNum(id) == uses && text(main, R.id.tv_num).equals("使用次数:" + uses));
        return id;
    }

    /** Uses one matting from the home tab: figure tile, picked image, the matting screen deducts one use. */
    private static void mattOnce(MainActivity main) throws Exception {
        String id = UserSession.getUserId();
        // The count is read before the tile is opened, so the wait can expect exactly one less,
        // for example 3 becoming 2.
        int before = serverNum(id);
        FigureMattingTest.openFromTile(main);
        waitFor("one use deducted", () -> serverNum(id) == before - 1);
    }

    @Test
    public void signInShowsServerUsesAndSecondSignInGivesNoMoreFreeUses() throws Exception {
        MainActivity main = StartTest.startApp();
        String id = signIn(main, R.id.img_qqLogin, 3);
        assertEquals(UserSession.getUserName(), text(main, R.id.tv_user_name));
        assertEquals("编号（" + id + "）", text(main, R.id.tv_num2));
        assertEquals("2/2", text(main, R.id.tv_advertNum));
        // findInWindows falls back to the activity, so null here means no window still holds the
        // QQ button.
        assertNull("the login popup closed", findInWindows(main, R.id.img_qqLogin));
        waitFor("the avatar", () -> ((ImageView) main.findViewById(R.id.img_user)).getDrawable() instanceof BitmapDrawable);
        shot(main, "account-signed-in");

        mattOnce(main);
        main.findViewById(R.id.tv_tab_me).performClick();
        main.findViewById(R.id.ll_logout).performClick();
        // The same id with 2 uses shows that the server kept the spent use and gave no fresh
        // three.
        assertEquals("the known account gets no more free uses", id, signIn(main, R.id.img_qqLogin, 2));
    }

    @Test
    public void signOutAndCancellationRedrawTheHeaderAndCancelledAccountStartsAnew() throws Exception {
        MainActivity main = StartTest.startApp();
        main.findViewById(R.id.tv_tab_me).performClick();
        idleFor(100);
        main.findViewById(R.id.ll_logout).performClick();
        assertEquals("未登录账户", ShadowToast.getTextOfLatestToast());

        signIn(main, R.id.img_wxLogin);
        main.findViewById(R.id.ll_logout).performClick();
        assertNull(UserSession.getUser());
        assertEquals("未登录", text(main, R.id.tv_user_name));
        assertEquals("编号（未登录）", text(main, R.id.tv_num2));
        assertEquals(View.GONE, main.findViewById(R.id.tv_num).getVisibility());
        shot(main, "account-signed-out");

        String id = signIn(main, R.id.img_qqLogin, 3);
        mattOnce(main);
        main.findViewById(R.id.tv_tab_me).performClick();
        main.findViewById(R.id.ll_cancellation).performClick();
        idleFor(100);
        shot(findInWindows(main, R.id.tv_determine).getRootView(), "account-cancel-confirm");
        findInWindows(main, R.id.tv_determine).performClick();
        // The session is cleared before the server answers, so these checks need no wait; the
        // toast only arrives once the server call returns.
        assertNull(UserSession.getUser());
        assertEquals("编号（未登录）", text(main, R.id.tv_num2));
        waitFor("cancelled on the server", () -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        shot(main, "account-cancelled");

        // The cancelled account signs in again under the same id but with 3 uses, while the plain
        // logout in the first test kept 2.
        assertEquals("a new account: free uses again", id, signIn(main, R.id.img_qqLogin, 3));
    }

    @Test
    public void homeTilesNeedSignInAndUsesLeft() throws Exception {
        MainActivity main = StartTest.startApp();
        main.findViewById(R.id.img_head_matting).performClick();
        assertEquals("请登录账户", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        signIn(main, R.id.img_qqLogin, 3);
        for (int i = 0; i < 3; i++) mattOnce(main);
        // the next start reads the server's count
        MainActivity again = StartTest.startApp();
        // AppDelegate.getVersionCode holds the use count that the me tab shows (the base sign-in
        // compares the two), so 0 means the new start has read the drained count.
        waitFor("no uses left", () -> AppDelegate.getVersionCode() == 0);
        again.findViewById(R.id.img_id_photo).performClick();
        idleFor(100);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(again.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // The newest window is last in the list; if it were the activity's own decor view, no
        // dialog would have opened.
        View popup = windows.get(windows.size() - 1);
        assertNotEquals("the advert dialog shows", again.getWindow().getDecorView(), popup);
        assertNull("no screen opens", nextStarted());
        shot(popup, "account-no-uses");
    }

    @Test
    public void startReportsFirstOpenOnceAndStoresTheAdvertSwitch() throws Exception {
        StubServer.setAdvertSwitch(1);
        StartTest.startApp();
        // One start sends one first-open report and one set report, stores the switch and writes
        // the mDisk_open_staisc preference.
        waitFor("start-up calls", () -> StubServer.firstOpenStaticsCount() == 1 && StubServer.setStaticsCount() == 1
                && UserSession.getAdStatus() == 1
                && DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "mDisk_open_staisc") != null);
        MainActivity again = StartTest.startApp();
        waitFor("second start", () -> StubServer.setStaticsCount() == 2);
        // The second start adds only a set report; the first-open count stays at 1.
        assertEquals("first open is reported once", 1, StubServer.firstOpenStaticsCount());
        again.findViewById(R.id.tv_tab_me).performClick();
        idleFor(100);
        assertEquals("the stored switch shows the reward row", View.VISIBLE, again.findViewById(R.id.ll_voice).getVisibility());
        shot(again, "account-switch-on");
    }
}
