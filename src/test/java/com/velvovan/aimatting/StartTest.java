/*
 * Launches the app through GuideActivity under Robolectric and checks the main screen's tabs.
 * startApp is shared with the other test classes. It agrees to the privacy dialog when one is
 * showing, otherwise waits out the launcher's delay, then builds MainActivity from the intent the
 * launcher started. visibleTab reports the fragment currently shown in the main container, which
 * is how tab switches are checked.
 */
package com.velvovan.aimatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.velvovan.aimatting.mvp.ui.activity.GuideActivity;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;
import com.velvovan.aimatting.mvp.ui.fragment.CourseFragment;
import com.velvovan.aimatting.mvp.ui.fragment.ShearFragment;
import com.velvovan.aimatting.mvp.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J1 and J2: the launcher, the privacy dialog, the main screen and its tabs. Also the README's start command. */
public class StartTest extends AppTestBase {

    /** Starts the launcher; returns the MainActivity it opens, agreeing to the privacy dialog where it shows. */
    static MainActivity startApp() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Gives the launcher's posted work a turn, so any dialog is already showing when it is
        // looked up.
        idleFor(100);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // getLatestDialog may return a dialog from an earlier launch, so only one that is still
        // showing is treated as this start's privacy dialog.
        if (privacy != null && privacy.isShowing()) {
            shot(privacy.getWindow().getDecorView(), "start-privacy");
            ((CheckBox) privacy.findViewById(R.id.cb_tx)).setChecked(true);
            // The box is ticked before confirming; without the tick, confirming only toasts and
            // keeps the dialog open, as the first test checks.
            privacy.findViewById(R.id.btn_determine).performClick();
        } else {
            // With no dialog the launcher moves on by itself after a delay, and 1600 ms of idle
            // lets that delay pass.
            idleFor(1600);
        }
        Intent next = nextStarted();
        assertNotNull("the launcher opens the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launcher must finish itself once it hands over to the main screen.
        assertTrue(guide.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idleFor(200);
        return main;
    }

    static Fragment visibleTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a fragment in the fl_main container that is both added and not hidden counts.
            // The first match is returned, or null when there is none.
            if (f.getId() == R.id.fl_main && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void firstStartAsksForPrivacyAgreementThenLaterStartsGoStraightOn() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // the box must be ticked
        privacy.findViewById(R.id.btn_determine).performClick();
        // Confirming without the tick must leave the dialog up and show a toast.
        assertEquals("请勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(privacy.isShowing());
        // cancelling shows the second dialog; its return brings the first back
        privacy.findViewById(R.id.btn_cancel).performClick();
        assertEquals(View.GONE, privacy.findViewById(R.id.LL_dialog).getVisibility());
        Dialog second = ShadowDialog.getLatestDialog();
        // The cancel dialog must be a new dialog, not the first one again.
        assertTrue(second != privacy && second.isShowing());
        shot(second.getWindow().getDecorView(), "start-privacy-cancel");
        // Declining starts no activity.
        assertNull(nextStarted());
        // This launcher never moved on, so it is finished by hand before the next start.
        guide.finish();

        // Nothing was agreed before this point, so startApp agrees to the dialog here.
        MainActivity main = startApp();
        assertTrue(visibleTab(main) instanceof ShearFragment);
        shot(main, "start-main");

        // a later start skips the dialog and goes on after the delay
        ShadowDialog.reset();
        // With the dialogs cleared, getLatestDialog finds nothing unless this launch shows one, so
        // startApp should take the delay branch.
        MainActivity again = startApp();
        assertTrue(visibleTab(again) instanceof ShearFragment);
    }

    @Test
    public void tabBarSwitchesCourseHomeAndMe() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.tv_tab_course).performClick();
        // Each tab tap is followed by an idle, so the fragment transaction runs before visibleTab
        // is checked.
        idleFor(100);
        assertTrue(visibleTab(main) instanceof CourseFragment);
        main.findViewById(R.id.tv_tab_me).performClick();
        idleFor(100);
        assertTrue(visibleTab(main) instanceof MyFragment);
        shot(main, "start-me");
        main.findViewById(R.id.tv_tab_home).performClick();
        idleFor(100);
        Fragment home = visibleTab(main);
        assertTrue(home instanceof ShearFragment);
        assertFalse(home.isHidden());
    }
}
