/*
 * Opens the album, sticker and add-text screens from their home tiles and checks what they write
 * to the album folder on disk. Before each test, external storage is pinned to the parent of
 * Api.SAVE_IMG_PATH and the folder is deleted, so counts always start from zero. openTile taps a
 * tile and builds the activity it started, while albumCount and findText read results back from
 * disk and from the view tree. The album test writes a PNG itself, the sticker test stops the
 * server to force a failed download, and the text test scans the saved picture's pixels for the
 * chosen colour.
 */
package com.velvovan.aimatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.ui.activity.AddTextActivity;
import com.velvovan.aimatting.mvp.ui.activity.AlbumActivity;
import com.velvovan.aimatting.mvp.ui.activity.ImgDetailsActivity;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;
import com.velvovan.aimatting.mvp.ui.activity.StickersActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;

/** J12 album, J13 stickers, J14 add text, each from its home tile. */
public class ToolsTest extends AppTestBase {

    /** The album folder: Api.SAVE_IMG_PATH, fixed once per test JVM. */
    static final File ALBUM = new File(Api.SAVE_IMG_PATH);

    /**
     * Robolectric gives each test a new external storage directory, while Api.SAVE_IMG_PATH keeps the first; as on
     * a device, storage is pinned to the one the constant names. The album folder starts absent.
     */
    @Before
    public void emptyAlbum() {
        // The parent must exist before it can serve as the storage root.
        ALBUM.getParentFile().mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(ALBUM.getParentFile().toPath());
        File[] files = ALBUM.listFiles();
        // Files go before the folder, since File.delete removes only an empty directory. A missing
        // folder makes listFiles return null, and the loop then does nothing.
        for (int i = 0; files != null && i < files.length; i++) files[i].delete();
        ALBUM.delete();
    }

    static <T> T openTile(MainActivity main, int tile, Class<T> screen) {
        main.findViewById(tile).performClick();
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The raw Class cast lets buildActivity accept the generic screen type, and the result is
        // cast back unchecked.
        return (T) Robolectric.buildActivity((Class) screen, intent).setup().get();
    }

    static int albumCount() {
        File[] files = ALBUM.listFiles();
        // An absent album folder counts as zero files.
        return files == null ? 0 : files.length;
    }

    @Test
    public void albumShowsEmptyStateThenSavedImageWhichOpensInDetails() throws Exception {
        MainActivity main = StartTest.startApp();
        AlbumActivity empty = openTile(main, R.id.img_album, AlbumActivity.class);
        // Opening the album must create the folder that the @Before step removed.
        assertTrue(ALBUM.isDirectory());
        assertEquals(View.GONE, empty.findViewById(R.id.re_imglist).getVisibility());
        // With no images the list is gone and the view tagged empty inside startView is shown.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.startView).findViewWithTag("empty").getVisibility());
        shot(empty, "album-empty");
        // Finished so the next tile tap builds a new AlbumActivity, which reads the folder once it
        // holds the file.
        empty.finish();

        // A 300 by 400 image is written straight into the album folder as a PNG; its 3:4 shape is
        // checked later on the details screen.
        Bitmap bm = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.rgb(230, 90, 60));
        File saved = new File(ALBUM, "saved.png");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumActivity album = openTile(main, R.id.img_album, AlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.re_imglist);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Waits until the first cell is bound and its image has loaded, since both happen after
        // layout.
        waitFor("album image", () -> grid.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_album)).getDrawable() != null);
        shot(album, "album-grid");
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = nextStarted();
        assertEquals(ImgDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The cell must pass the file's full path as the imgPath extra.
        assertEquals(saved.getPath(), details.getStringExtra("imgPath"));
        ImgDetailsActivity shown = Robolectric.buildActivity(ImgDetailsActivity.class, details).setup().get();
        ImageView img = shown.findViewById(R.id.img_details);
        waitFor("details image", () -> img.getDrawable() != null);
        // Width over height of the shown drawable must be 300 / 400 = 0.75, within 0.01.
        assertEquals(3f / 4f, (float) img.getDrawable().getIntrinsicWidth() / img.getDrawable().getIntrinsicHeight(), 0.01f);
        shot(shown, "album-details");
    }

    @Test
    public void stickerDownloadsIntoAlbumFolderAndFailureToasts() throws Exception {
        MainActivity main = StartTest.startApp();
        StickersActivity stickers = openTile(main, R.id.img_stickers, StickersActivity.class);
        RecyclerView grid = stickers.findViewById(R.id.re_stickers);
        // Waits until the second cell exists, because it is used below for the failing download.
        waitFor("sticker grid", () -> grid.findViewHolderForAdapterPosition(1) != null);
        View load = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_load);
        load.performClick();
        waitFor("download", () -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // The downloaded sticker must be the only file in the freshly emptied album.
        assertEquals(1, albumCount());
        // A downloaded sticker's button is made INVISIBLE, which hides it but keeps its space.
        assertEquals(View.INVISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_load).getVisibility());
        // Waiting on position 11 requires at least twelve stickers and lets their images load
        // before the server is stopped.
        waitFor("sticker images", () -> ((ImageView) grid.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.img_stickers)).getDrawable() != null);
        shot(stickers, "stickers-loaded");

        // With the server stopped, the next download must fail.
        StubServer.stop();
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_load).performClick();
        waitFor("failure toast", () -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed download must write no file.
        assertEquals(1, albumCount());
    }

    /** The first TextView under the view whose text is the given one. */
    static TextView findText(View v, String text) {
        // contentEquals compares the CharSequence as it is, so a Spannable text matches as well as
        // a String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        // Searches depth first with children in order; for a view that is not a ViewGroup the loop
        // condition fails at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = findText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void textAddedInSeventhColourAndSaved() throws Exception {
        MainActivity main = StartTest.startApp();
        // The add-text tile is picked with a 600 by 800 picture from CuttingTest.
        Intent intent = pickInGallery(main.findViewById(R.id.img_addText), CuttingTest.picture(600, 800), null);
        assertEquals(AddTextActivity.class.getName(), intent.getComponent().getClassName());
        AddTextActivity addText = Robolectric.buildActivity(AddTextActivity.class, intent).setup().get();

        addText.findViewById(R.id.btn_addText).performClick();
        // Adding while the text field is empty is refused with a toast.
        assertEquals("请输入文本", ShadowToast.getTextOfLatestToast());
        RecyclerView palette = addText.findViewById(R.id.re_color);
        // Scrolling first makes the list bind position 6, because findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        palette.scrollToPosition(6);
        waitFor("seventh swatch", () -> palette.findViewHolderForAdapterPosition(6) != null);
        // Chooses the seventh swatch, index 6, whose colour is checked below.
        palette.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.text_fondcolor).performClick();
        ((EditText) addText.findViewById(R.id.ed_text)).setText("你好");
        addText.findViewById(R.id.btn_addText).performClick();
        // The text is searched for anywhere under photoEditorView, since it sits inside a wrapper
        // view.
        TextView added = findText(addText.findViewById(R.id.photoEditorView), "你好");
        assertNotNull(added);
        assertEquals(0xFF8A2BE2, added.getCurrentTextColor()); // violet_color_picker
        // a long press on the text opens the input dialog; its text replaces the old one in the same colour
        View graphic = added;
        while (graphic.getParent() != addText.findViewById(R.id.photoEditorView)) graphic = (View) graphic.getParent();
        // The touch goes to the direct child of photoEditorView holding the text, found by
        // climbing its parents. Down and up 1000 ms apart, with the looper idled between them,
        // outlast the system long-press timeout.
        long t = SystemClock.uptimeMillis();
        graphic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idleFor(1000);
        graphic.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field still holds the old text, so findText locates it and the new text is
        // set there.
        findText(dialog.getWindow().getDecorView(), "你好").setText("再见");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(200);
        // The replacement text must keep the violet colour.
        assertEquals(0xFF8A2BE2, findText(addText.findViewById(R.id.photoEditorView), "再见").getCurrentTextColor());
        shot(addText, "addtext-added");

        addText.findViewById(R.id.tv_preservation).performClick();
        // Saving finishes the activity, so the test polls isFinishing.
        waitFor("saved", addText::isFinishing);
        File[] saved = ALBUM.listFiles();
        // After saving, the emptied album must hold exactly one file, and it must be a PNG.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap png = CuttingTest.decode(saved[0].getPath());
        boolean violet = false;
        // Scans column by column and stops at the first violet pixel, since the text's position in
        // the image is not known.
        for (int x = 0; x < png.getWidth() && !violet; x++) {
            for (int y = 0; y < png.getHeight() && !violet; y++) violet = png.getPixel(x, y) == 0xFF8A2BE2;
        }
        assertTrue("the saved image holds the violet text", violet);
    }
}
