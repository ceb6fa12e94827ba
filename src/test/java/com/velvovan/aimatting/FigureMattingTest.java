/*
 * Drives figure matting end to end under Robolectric: a signed-in MainActivity's figure tile is
 * tapped, a generated image is picked, and the FigureMattingActivity built from the resulting
 * Intent is polled until its editor holds the cut-out layer. The tests then check the PNG a save
 * writes to Api.SAVE_IMG_PATH, the refusal once the free uses are spent, and stickers and
 * backgrounds loaded from the server. Each test starts the app and signs in again. The save folder
 * carries over between tests, so file counts are taken relative to what is already there.
 */
package com.velvovan.aimatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.aimatting.dialog.LoadingDialog;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.ui.activity.FigureMattingActivity;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import stubserver.StubServer;

/** J7: figure matting from the home tile: deduction, cut-out, stickers and backgrounds, saved PNG. */
public class FigureMattingTest extends AppTestBase {

    /** Taps the figure tile, picks a blue backdrop with a red figure in the middle and opens the matting screen it starts. */
    static FigureMattingActivity openFromTile(MainActivity main) throws Exception {
        main.findViewById(R.id.tv_tab_home).performClick();
        idleFor(100);
        // 300 by 400 with a red oval spanning x 90 to 210 and y 80 to 340, so the centre (150,
        // 200) lies in the figure and the corner (2, 2) lies in the backdrop; the save test reads
        // exactly those two points.
        Bitmap bm = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.rgb(30, 90, 200));
        Paint red = new Paint();
        red.setColor(Color.rgb(220, 30, 30));
        new Canvas(bm).drawOval(90, 80, 210, 340, red);
        // No crop path is passed, and the returned Intent is the one the tile's screen was started
        // with.
        Intent next = pickInGallery(main.findViewById(R.id.img_ren_matting), saveImage(bm, "figure.png"), null);
        assertEquals(FigureMattingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FigureMattingActivity.class, next).setup().get();
    }

    /** Waits until the cut-out layer is on the editor (source, drawing and filter views come first). */
    private static void waitForCutOut(FigureMattingActivity figure) {
        // Four children means the cut-out went on after the three base views; a refused job leaves
        // three, as the refusal test checks.
        waitFor("the cut-out", () -> figure.getPhotoEditorView().getChildCount() == 4);
    }

    /** Saves from the editor and returns the PNG written. */
    private static Bitmap save(FigureMattingActivity figure, String name) throws Exception {
        File dir = new File(Api.SAVE_IMG_PATH); // kept from earlier tests in this class
        // Before the first save the folder may not exist, so it counts as empty; the count is the
        // baseline for exactly one new file.
        int before = dir.exists() ? dir.list().length : 0;
        figure.findViewById(R.id.tv_preservation).performClick();
        // A successful save finishes the activity, so finishing marks the end of the write.
        waitFor("the save", figure::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String[] saved = dir.list();
        assertEquals(before + 1, saved.length);
        Arrays.sort(saved); // named by time
        // After sorting, the last name is taken as the file just written.
        File png = new File(dir, saved[saved.length - 1]);
        // The copy under target/screens replaces one left by an earlier run.
        Files.copy(png.toPath(), new File("target/screens/" + name + ".png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        return BitmapFactory.decodeStream(new FileInputStream(png));
    }

    @Test
    public void figureIsCutOutAndSavedAsPng() throws Exception {
        MainActivity main = StartTest.startApp();
        signIn(main, R.id.img_qqLogin);
        FigureMattingActivity figure = openFromTile(main);
        waitForCutOut(figure);
        shot(figure, "figure-editor");

        assertRefusedStorageSavesNothing(figure);
        Bitmap png = save(figure, "figure-saved");
        // Corner (2, 2) was in the opaque blue backdrop, so it must now be fully transparent.
        assertEquals(Color.TRANSPARENT, png.getPixel(2, 2));
        // The centre falls inside the red oval and must keep the figure's exact colour.
        assertEquals(Color.rgb(220, 30, 30), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void refusedDeductionMakesNoCutOut() throws Exception {
        MainActivity main = StartTest.startApp();
        signIn(main, R.id.img_qqLogin);
        // the three free uses go in three jobs; the uses shown are not refreshed in between
        for (int i = 0; i < 3; i++) {
            // Each pass waits for its cut-out, so its use is spent before the next opening starts.
            waitForCutOut(openFromTile(main));
        }
        FigureMattingActivity figure = openFromTile(main);
        waitFor("the refusal", () -> "使用次数不足".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(500);
        // Only the three base views remain, with no cut-out layer; the half-second idle gives a
        // late layer time to appear.
        assertEquals(3, figure.getPhotoEditorView().getChildCount());

        figure.findViewById(R.id.tv_preservation).performClick();
        // Saving without a cut-out only shows a toast, and the screen stays open.
        assertEquals("抠图未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(figure.isFinishing());
        // The job's loading dialog is still the latest dialog and has been closed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shot(figure, "figure-refused");
    }

    @Test
    public void stickerAndBackgroundAreApplied() throws Exception {
        MainActivity main = StartTest.startApp();
        signIn(main, R.id.img_qqLogin);
        FigureMattingActivity figure = openFromTile(main);
        waitForCutOut(figure);
        // a sticker the server no longer has: the loading closes and says so
        figure.onStyleAdded("http://127.0.0.1:" + StubServer.PORT + "/img/gone.png");
        // The load fails, and the test waits for the loading dialog to close before reading the
        // network-error toast.
        waitFor("the loading closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络异常！请重试。", ShadowToast.getTextOfLatestToast());
        // the erase tab replaces the style panel, the add tab brings it back
        figure.findViewById(R.id.rb_bg_set).performClick();
        idleFor(100);
        assertFalse(figure.findViewById(R.id.re_add).isShown());
        shot(figure, "figure-erase");
        figure.findViewById(R.id.rb_add).performClick();
        idleFor(100);
        RecyclerView list = figure.findViewById(R.id.re_add);
        // Twelve sticker items with the first row bound, so it can be tapped.
        waitFor("the stickers", () -> list.getAdapter().getItemCount() == 12 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A fifth child is the sticker layer on top of the four views already there.
        waitFor("the sticker layer", () -> figure.getPhotoEditorView().getChildCount() == 5);

        figure.findViewById(R.id.tv_add_bg).performClick();
        idleFor(100);
        // The background button fills the same list with eight items; the second one is tapped.
        waitFor("the backgrounds", () -> list.getAdapter().getItemCount() == 8 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("the background", figure::isEditing);
        idleFor(100);
        shot(figure, "figure-styled");

        // the background stays in the saved image, the red circle sticker on top of it
        Bitmap png = save(figure, "figure-styled-saved");
        // The top-centre pixel comes from the background, the centre from the sticker.
        assertEquals(0xFF1E88E5, png.getPixel(png.getWidth() / 2, 2));
        assertEquals(0xFFE53935, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }
}
