/*
 * Base for the app tests. Each test runs under Robolectric with native graphics and a paused main
 * looper, against a stub server started before the test and stopped after it. Because the looper
 * is paused, nothing posted to the main thread runs until a test idles it, so the helpers pair
 * each action with idleFor or waitFor. The other helpers are shared steps: finding views in
 * dialogs, signing in, driving PictureSelector's gallery by hand and saving screenshots.
 */
package com.velvovan.aimatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.velvovan.aimatting.app.AppDelegate;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;

import stubserver.StubServer;

/** Runs the app under Robolectric against the stub server; each test starts with a fresh server state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Storage and camera are granted up front so that screens asking for them go straight on;
        // tests that need a refusal revoke one themselves.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // ButterKnife ignores clicks until a message it posted re-enables them (a static flag); the looper
        // is emptied between tests, so a test ending right after a click would leave the next one's clicks dead.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The field is static, so null stands in for the instance; setting it true re-enables
        // clicks whatever the last test left.
        clicks.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds, letting background threads work; fails after 15 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The 15 s limit runs on the wall clock, not the looper's clock, since the work being
        // waited on often runs on real threads.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first runs anything that background work posted back to the main thread, so
            // the condition sees its effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The timeout is checked after the condition, so a condition that turns true on the
            // last round still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // The 20 ms sleep gives real threads time between rounds; at that pace, 15 s
                // allows at most about 750 rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs queued and delayed main-looper work for the given time. */
    protected static void idleFor(long millis) {
        // Advances the paused looper's clock, so posts delayed up to millis also run; idleFor(100)
        // runs a post delayed by 50 ms but not one delayed by 150 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Finds a view by id in the activity's windows, newest first (dialogs and popup windows included). */
    protected static View findInWindows(Activity activity, int id) {
        List<View> roots = ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // Walking from the end puts the newest window first, so a view in a dialog wins over one
        // with the same id underneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null) return v;
        }
        // Returns null when neither a window nor the activity has the id, which callers use to
        // check that a popup closed.
        return activity.findViewById(id);
    }

    /** Signs in from the me tab (avatar, then the QQ or WeChat button) and waits until the account's uses (more than 0) show. */
    protected static void signIn(MainActivity main, int loginButtonId) {
        main.findViewById(R.id.tv_tab_me).performClick();
        idleFor(100);
        main.findViewById(R.id.img_user).performClick();
        idleFor(100);
        findInWindows(main, loginButtonId).performClick();
        // Waits for a non-null session, a positive use count and the tv_num label showing that
        // count, so signing into an account with no uses left would time out.
        waitFor("signed in", () -> UserSession.getUser() != null && AppDelegate.getVersionCode() > 0
                && ((TextView) main.findViewById(R.id.tv_num)).getText().toString().equals("使用次数:" + AppDelegate.getVersionCode()));
    }

    /** The latest activity start not taken yet (Robolectric hands them out newest first). */
    protected static Intent nextStarted() {
        // Each call consumes the intent it returns, and it returns null when no start is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Writes the picture under the app's external files, as JPEG if the name ends in .jpg, else as PNG; returns its path. */
    protected static String saveImage(Bitmap bm, String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            bm.compress(name.endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 95, o);
        }
        return f.getPath();
    }

    /**
     * PictureSelector ignores an open within 800 ms of its last one (System.currentTimeMillis, a static that outlives
     * the test whose clock started it): the last open is put 800 ms before any clock's start.
     */
    protected static void galleryReady() {
        // With the last open at -800, any current time t of 0 or more lies t + 800 ms after it.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -800L);
    }

    /** Takes the latest start and checks it is PictureSelector's gallery. */
    protected static void assertGalleryOpened() {
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Answers the open gallery with the file, as the library hands a pick over: compressed, with its Android Q
     * copy, or, given a cutPath, cropped there and not compressed.
     */
    protected static void answerGallery(String path, String cutPath) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setAndroidQToPath(path);
        // Without cutPath, the pick is marked compressed, with the original path as its compressed
        // copy; with cutPath, it is marked cut and has no compressed path.
        media.setCompressed(cutPath == null);
        media.setCompressPath(cutPath == null ? path : null);
        media.setCut(cutPath != null);
        media.setCutPath(cutPath);
        // Call this only after a gallery open, because the listener it answers is the one
        // PictureSelectionConfig holds at that moment.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    /** Taps save with storage refused: the toast says so, nothing is saved and the screen stays; then grants it again. */
    protected static void assertRefusedStorageSavesNothing(Activity screen) {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.tv_preservation).performClick();
        idleFor(100);
        assertEquals("未授权", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Clicks the opener, checks the gallery opened, picks the file in it (cropped if cutPath is given) and returns the start that follows. */
    protected static Intent pickInGallery(View opener, String path, String cutPath) {
        // galleryReady comes before the click so that the 800 ms guard does not swallow the open.
        galleryReady();
        opener.performClick();
        assertGalleryOpened();
        answerGallery(path, cutPath);
        return nextStarted();
    }

    /** Saves a picture of the activity's window under target/screens/. */
    protected static File shot(Activity activity, String name) throws Exception {
        return shot(activity.getWindow().getDecorView(), name);
    }

    protected static File shot(View root, String name) throws Exception {
        // Width and height are at least 1 because createBitmap rejects zero, which is what a view
        // not yet laid out reports.
        Bitmap bm = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bm));
        File f = new File("target/screens/" + name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }
}
