/*
 * Runs general and head matting end to end: a signed-in home tile is tapped, a blue disc on white
 * is picked, and the built screen is polled until its editor shows the downloaded cut-out.
 * runChain checks the cut-out's width, its transparent ground and the kept disc, then saves and
 * waits for one new file in the AiMatting folder. The other tests cover a crop with nobody in it
 * and a refusal after the account's uses are spent through direct POSTs to the server's
 * /api/minustimes.
 */
package com.velvovan.aimatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.mvp.ui.activity.GeneralMattingActivity;
import com.velvovan.aimatting.mvp.ui.activity.HeadMattingActivity;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** J8 general matting and J9 head matting: tile, picker, deduction, OSS upload, matting, download, save. */
public class MattingTest extends AppTestBase {

    /** A blue disc on a white ground, or the ground alone. */
    private static Bitmap disc(boolean blank) {
        // 400 by 300 with a disc of radius 100 at (200, 150). The disc's box is x 100 to 300, so a
        // cut-out cropped to it is 200 wide and its centre (100, 100) is still blue.
        Bitmap bm = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.WHITE);
        Paint p = new Paint();
        p.setColor(Color.BLUE);
        if (!blank) new Canvas(bm).drawCircle(200, 150, 100, p);
        return bm;
    }

    /** Clicks a home tile, picks a blue disc on a white ground in the gallery and builds the screen it opens. */
    private static <T extends Activity> T openFromTile(MainActivity main, int tile, Class<T> screen) throws Exception {
        // No crop is given here; the third argument is null.
        Intent next = pickInGallery(main.findViewById(tile), saveImage(disc(false), "picked.png"), null);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The image the editor shows over its source, once the download has arrived. */
    private static Bitmap waitForCutOut(Activity screen) {
        // The editor image view appears only once the cut-out is added, so its presence is the
        // wait condition.
        waitFor("the cut-out in the editor", () -> screen.findViewById(R.id.imgPhotoEditorImage) != null);
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imgPhotoEditorImage)).getDrawable()).getBitmap();
    }

    /** Files in the album folder (Api.SAVE_IMG_PATH; worked out here since that constant keeps the first test's storage). */
    private static int savedCount() {
        String[] files = new File(Environment.getExternalStorageDirectory(), "AiMatting").list();
        // A missing folder counts as zero, so the first save can still be measured.
        return files == null ? 0 : files.length;
    }

    /** Starts the app, signs in and shows the home tab. */
    private static MainActivity signedInHome() throws Exception {
        MainActivity main = StartTest.startApp();
        signIn(main, R.id.img_qqLogin);
        main.findViewById(R.id.tv_tab_home).performClick();
        idleFor(100);
        return main;
    }

    private void runChain(int tile, Class<? extends Activity> screen, int cutWidth, String name) throws Exception {
        MainActivity main = signedInHome();
        Activity activity = openFromTile(main, tile, screen);
        Bitmap cut = waitForCutOut(activity);
        // the server cut the uploaded image out: the white ground is transparent, the disc kept
        assertEquals(cutWidth, cut.getWidth());
        // Alpha 0 at the corner shows the white ground was removed.
        assertEquals(0, Color.alpha(cut.getPixel(0, 0)));
        assertEquals(Color.BLUE, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
        shot(activity, name);
        if (activity instanceof GeneralMattingActivity) {
            assertRefusedStorageSavesNothing(activity); // its save asks for storage first
        }
        int before = savedCount();
        activity.findViewById(R.id.tv_preservation).performClick();
        // The folder is polled for the new file, and only then is finishing checked.
        waitFor("the saved image", () -> savedCount() == before + 1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void generalMattingFromTileToSavedImage() throws Exception {
        runChain(R.id.img_about_matting, GeneralMattingActivity.class, 400, "matting-general");
    }

    @Test
    public void headMattingFromTileToSavedImage() throws Exception {
        // head matting answers the cut-out cropped to the figure's box
        runChain(R.id.img_head_matting, HeadMattingActivity.class, 200, "matting-head");
    }

    @Test
    public void headMattingOfACropWithNobodyInItSaysSo() throws Exception {
        MainActivity main = signedInHome();
        // the disc is cropped away: the crop is what goes to matting
        Intent next = pickInGallery(main.findViewById(R.id.img_head_matting), saveImage(disc(false), "picked.png"), saveImage(disc(true), "crop.png"));
        HeadMattingActivity screen = Robolectric.buildActivity(HeadMattingActivity.class, next).setup().get();
        // The crop is plain white, so the server answers that no portrait was found and no cut-out
        // is added.
        waitFor("the answer", () -> "未检测到人像".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(screen.findViewById(R.id.imgPhotoEditorImage));
    }

    @Test
    public void refusedDeductionShowsTheServerMessageAndUploadsNothing() throws Exception {
        MainActivity main = signedInHome();
        // the account's uses are spent elsewhere; the app still shows the old count
        for (int i = 0; i < 3; i++) {
            // Three deductions for the signed-in user id spend the account's uses directly on the
            // server.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/api/minustimes").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(("{\"account\":\"" + UserSession.getUserId() + "\",\"appname\":\"x\"}").getBytes(StandardCharsets.UTF_8));
            }
            // Every deduction must succeed, so the account is empty before the tile is used.
            assertEquals(200, c.getResponseCode());
        }
        GeneralMattingActivity screen = openFromTile(main, R.id.img_about_matting, GeneralMattingActivity.class);
        waitFor("the refusal", () -> "使用次数不足".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(500);
        // No object reached the server, so the refusal came before any upload.
        assertEquals(0, StubServer.objectCount());
        assertNull(screen.findViewById(R.id.imgPhotoEditorImage));
        shot(screen, "matting-refused");
    }
}
