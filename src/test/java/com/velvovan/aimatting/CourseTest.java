/*
 * Checks the course tab: its title, its tutorial image, and that the voice button starts a video
 * screen with the same title. Then checks the start screen with the advert switch on: the
 * interstitial shows, the main screen follows exactly once, and the start screen finishes.
 */
package com.velvovan.aimatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.mvp.ui.activity.GuideActivity;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;
import com.velvovan.aimatting.mvp.ui.activity.PlayVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** J20 the course tab and its video screen; J21 the start-up interstitial when the advert switch is on. */
public class CourseTest extends AppTestBase {

    @Test
    public void courseTabShowsTutorialAndOpensVideoScreen() throws Exception {
        MainActivity main = StartTest.startApp();
        main.findViewById(R.id.tv_tab_course).performClick();
        idleFor(100);
        // Views are searched in the shown tab's own view rather than the activity's.
        View course = StartTest.visibleTab(main).getView();
        assertEquals("教程", ((TextView) course.findViewById(R.id.toolbar_title)).getText().toString());
        waitFor("the tutorial image", () -> ((ImageView) course.findViewById(R.id.img_first)).getDrawable() != null);
        shot(main, "course-tab");

        course.findViewById(R.id.tv_voice).performClick();
        Intent next = nextStarted();
        assertEquals(PlayVideoActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is built into a real activity because Robolectric only records starts
        // and does not launch them.
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class, next).setup().get();
        assertEquals("教程", video.getTitle().toString());
        shot(video, "course-video");
    }

    @Test
    public void startWithAdvertSwitchOnShowsTheAdThenTheMainScreen() throws Exception {
        StubServer.setAdvertSwitch(1);
        StartTest.startApp();
        // startApp runs first, so the switch from the stub is stored before the guide screen is
        // built.
        waitFor("the switch stored", () -> UserSession.getAdStatus() == 1);

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shot(guide, "course-start-ad");
        shadowOf(Looper.getMainLooper()).idle(); // load, render, show and dismiss, with no 1.5 s wait
        // The ad is judged shown by its show-callback log line under the ADUtils tag.
        assertTrue("the ad showed", ShadowLog.getLogsForTag("ADUtils").stream().anyMatch(l -> l.msg.equals("广告展示回调")));
        Intent next = nextStarted();
        // nextStarted is taken before the 5 s idle, so the main-screen start is consumed and any
        // second start would show up below.
        assertNotNull("the main screen follows the ad", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        idleFor(5000); // the ad's 5 s timer runs out after the dismiss: the main screen opens once
        assertNull(nextStarted());
        shot(Robolectric.buildActivity(MainActivity.class, next).setup().get(), "course-start-main");
    }
}
