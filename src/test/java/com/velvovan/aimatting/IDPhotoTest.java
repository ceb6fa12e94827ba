/*
 * Exercises the ID photo flow under Robolectric: openSizes starts the app, signs in and opens
 * IDPhotoActivity, whose size grid comes from the server. A size is chosen, a portrait is picked
 * from the album or shot with the camera, and EditImgActivity is built from the resulting Intent.
 * waitForCutOut polls the editor's source until the backdrop corner turns transparent. Colour,
 * rotation and formal wear are then applied, and save returns the JPEG written under idphoto/,
 * whose pixel size and JFIF density are checked. The static helpers are shared by all tests, and a
 * Camera shadow supplies the picture for the camera test.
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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.preview.CameraPreview;
import com.velvovan.aimatting.app.DownloadCallback;
import com.velvovan.aimatting.app.FileDownloader;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.ui.activity.CameraActivity;
import com.velvovan.aimatting.mvp.ui.activity.EditImgActivity;
import com.velvovan.aimatting.mvp.ui.activity.IDPhotoActivity;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;
import com.velvovan.aimatting.mvp.ui.adapter.FormalWearAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import ja.burhanrashid52.photoeditor.PhotoEditorView;
import stubserver.StubServer;

/** J10: ID photo from the home tile — sizes, custom size, album or camera, face check, cut-out, colour, formal wear, save. */
public class IDPhotoTest extends AppTestBase {

    /** Home tile (signed in) → the size grid, loaded from the server. */
    static IDPhotoActivity openSizes() throws Exception {
        MainActivity main = StartTest.startApp();
        signIn(main, R.id.img_qqLogin);
        main.findViewById(R.id.tv_tab_home).performClick();
        idleFor(100);
        main.findViewById(R.id.img_id_photo).performClick();
        // nextStarted gives the Intent the tile launched, and the size screen is built from it.
        IDPhotoActivity sizes = Robolectric.buildActivity(IDPhotoActivity.class, nextStarted()).setup().get();
        RecyclerView list = sizes.findViewById(R.id.re_photo_list);
        // Eight adapter items and eight attached rows, so any size can be clicked by position.
        waitFor("size list", () -> list.getAdapter().getItemCount() == 8 && list.getChildCount() == 8);
        return sizes;
    }

    static void clickItem(RecyclerView list, int position) {
        // The row at that position must be bound, otherwise findViewHolderForAdapterPosition
        // returns null and this throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleFor(100);
    }

    /** A portrait: a light blue backdrop with a skin-coloured head and a dark body (none when flat). */
    static Bitmap portrait(boolean flat) {
        // The head oval spans x 100 to 200 and y 60 to 190, and the body fills y 200 to 400
        // between x 60 and 240, leaving corner (2, 2) in the backdrop that waitForCutOut watches.
        Bitmap bm = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        c.drawColor(Color.rgb(200, 220, 240));
        // A flat portrait has no face, which the no-face and crop tests rely on.
        if (!flat) {
            Paint p = new Paint();
            p.setColor(Color.rgb(230, 180, 150));
            c.drawOval(100, 60, 200, 190, p);
            p.setColor(Color.rgb(40, 40, 60));
            c.drawRect(60, 200, 240, 400, p);
        }
        return bm;
    }

    /** Picks a portrait file in the gallery the popup's album button opens. */
    static EditImgActivity pickFromAlbum(IDPhotoActivity sizes, boolean flat) throws Exception {
        // The album button is in the popup the size click opened, so it is searched for across
        // windows.
        return openEditor(pickInGallery(findInWindows(sizes, R.id.tv_album), saveImage(portrait(flat), "album.jpg"), null));
    }

    static EditImgActivity openEditor(Intent edit) {
        assertEquals(EditImgActivity.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(EditImgActivity.class, edit).setup().get();
    }

    static Bitmap shown(ImageView view) {
        Drawable d = view.getDrawable();
        // Null for any non-bitmap drawable, such as a placeholder, which the waits treat as not
        // ready.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** Waits for the face check and the cut-out: the backdrop becomes transparent. */
    static ImageView waitForCutOut(EditImgActivity editor) {
        ImageView source = ((PhotoEditorView) editor.findViewById(R.id.photoEditorView)).getSource();
        // The backdrop at (2, 2) starts opaque, so this passes only after the cut-out has replaced
        // the source bitmap.
        waitFor("cut-out", () -> shown(source) != null && shown(source).getPixel(2, 2) == Color.TRANSPARENT);
        idleFor(100);
        return source;
    }

    /** Saves and returns the one JPEG written under idphoto/. */
    static byte[] save(EditImgActivity editor) throws Exception {
        editor.findViewById(R.id.tv_preservation).performClick();
        waitFor("saved", editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one file is expected, so a second save into the same storage would fail this
        // check.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "idphoto").listFiles();
        assertEquals(1, saved.length);
        return Files.readAllBytes(saved[0].toPath());
    }

    static int jfifDpi(byte[] jpeg) throws Exception {
        // In the JFIF APP0 segment the identifier starts at offset 6, the density unit is at 13
        // and the horizontal density is a big-endian 16-bit value at 14 and 15.
        assertEquals("JFIF", new String(jpeg, 6, 4, "US-ASCII"));
        assertEquals("density in dots per inch", 1, jpeg[13]);
        // For 300 dpi the bytes are 0x01 and 0x2C, giving (1 << 8) | 44 = 300; masking with 0xff
        // keeps a byte above 127 from turning negative.
        return ((jpeg[14] & 0xff) << 8) | (jpeg[15] & 0xff);
    }

    @Test
    public void presetSizeFromAlbumIsCutOutColouredAndSavedAtSizeAndDpi() throws Exception {
        IDPhotoActivity sizes = openSizes();
        RecyclerView list = sizes.findViewById(R.id.re_photo_list);
        waitForImages(list);
        // The second row is the size clicked below, so its label is checked first.
        assertEquals("35*49mm", ((TextView) list.getChildAt(1).findViewById(R.id.tv_size)).getText().toString());
        shot(sizes, "idphoto-sizes");
        clickItem(list, 1); // 二寸, 35*49 mm
        // The popup has its own window, so its root view is what gets captured.
        shot(findInWindows(sizes, R.id.tv_album).getRootView(), "idphoto-popup");

        EditImgActivity editor = pickFromAlbum(sizes, false);
        ImageView source = waitForCutOut(editor);
        assertEquals("35mm*49mm", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        shot(editor, "idphoto-editor");

        RecyclerView colours = editor.findViewById(R.id.re_edit);
        clickItem(colours, 2); // blue
        // The backdrop corner now takes the chosen colour.
        assertEquals(editor.getResources().getColor(R.color.c_3C8CDC), shown(source).getPixel(2, 2));
        shot(editor, "idphoto-colour");

        byte[] jpeg = save(editor);
        Bitmap out = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        DisplayMetrics dm = editor.getResources().getDisplayMetrics();
        // Millimetres become pixels at the display's xdpi: with an xdpi of 160, 35 × 160 / 25.4 ≈
        // 220.47 rounds to 220 and 49 mm to 309. The height also uses xdpi, not ydpi.
        assertEquals(Math.round(35 * dm.xdpi / 25.4f), out.getWidth());
        assertEquals(Math.round(49 * dm.xdpi / 25.4f), out.getHeight());
        // The preset is written at 300 dpi whatever the display density.
        assertEquals(300, jfifDpi(jpeg));
    }

    @Test
    public void customSizeNeedsEveryFieldThenSavesAtThosePixelsAndDpi() throws Exception {
        IDPhotoActivity sizes = openSizes();
        RecyclerView list = sizes.findViewById(R.id.re_photo_list);
        clickItem(list, 0); // a preset first, its popup closed with back: its size must not stick
        View popup = findInWindows(sizes, R.id.tv_album).getRootView();
        // Back is sent as a down and up pair on the popup's root, so the popup sees a full key
        // press and dismisses.
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(popup.isAttachedToWindow());
        // The last row opens the custom size dialog.
        clickItem(list, 7); // 自定义
        // Pixel units are chosen and width and height filled, leaving the resolution field empty.
        findInWindows(sizes, R.id.rb_pixel).performClick();
        ((EditText) findInWindows(sizes, R.id.ed_width)).setText("413");
        ((EditText) findInWindows(sizes, R.id.ed_height)).setText("579");
        // With the resolution field empty, the tips line shows a resolution of 0.
        assertEquals("413*579px--0分辨率", ((TextView) findInWindows(sizes, R.id.tv_tips)).getText().toString());
        findInWindows(sizes, R.id.tv_determine).performClick();
        // Confirming with a field empty shows the incomplete-input toast and keeps the dialog
        // open.
        assertEquals("输入数据不完整", ShadowToast.getTextOfLatestToast());
        View dialog = findInWindows(sizes, R.id.tv_tips).getRootView();
        assertTrue("the dialog stays", dialog.isAttachedToWindow());
        ((EditText) findInWindows(sizes, R.id.ed_dip)).setText("350");
        dialog.jumpDrawablesToCurrentState(); // the radios' check animations don't run in a software drawing
        shot(dialog, "idphoto-custom-size");
        // With a resolution of 350 entered, confirming closes the dialog and keeps the size for
        // the album pick.
        findInWindows(sizes, R.id.tv_determine).performClick();
        idleFor(100);

        EditImgActivity editor = pickFromAlbum(sizes, false);
        waitForCutOut(editor);
        // A pixel title rather than row 0's preset shows that the preset dismissed with back did
        // not stick.
        assertEquals("413px*579px", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        clickItem(editor.findViewById(R.id.re_edit), 1); // white
        byte[] jpeg = save(editor);
        Bitmap out = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(413, out.getWidth());
        assertEquals(579, out.getHeight());
        // Custom pixels are written unchanged, with the entered 350 as the JFIF density.
        assertEquals(350, jfifDpi(jpeg));
    }

    @Test
    public void imageWithoutAFaceClosesTheEditor() throws Exception {
        IDPhotoActivity sizes = openSizes();
        clickItem(sizes.findViewById(R.id.re_photo_list), 0);
        EditImgActivity editor = pickFromAlbum(sizes, true);
        // Without a face the editor finishes itself and shows the no-face toast.
        waitFor("closed", editor::isFinishing);
        assertEquals("未检测到人脸！", ShadowToast.getTextOfLatestToast());
        shot(editor, "idphoto-no-face");
    }

    @Test
    public void formalWearPicksAreAddedOneAtATimeFromEitherTab() throws Exception {
        IDPhotoActivity sizes = openSizes();
        clickItem(sizes.findViewById(R.id.re_photo_list), 0);
        EditImgActivity editor = pickFromAlbum(sizes, false);
        ImageView source = waitForCutOut(editor);
        int w = shown(source).getWidth(), h = shown(source).getHeight();
        // The rotate button swaps the source bitmap's width and height.
        editor.findViewById(R.id.img_shot_change).performClick();
        idleFor(100);
        assertEquals(h, shown(source).getWidth());
        assertEquals(w, shown(source).getHeight());

        editor.findViewById(R.id.rb_formal_wear).performClick();
        idleFor(100);
        RecyclerView wear = editor.findViewById(R.id.re_stickers);
        FormalWearAdapter adapter = (FormalWearAdapter) wear.getAdapter();
        // Four men's rows must be attached before the first is tapped.
        waitFor("men's wear", () -> wear.getChildCount() == 4);
        Thread.sleep(500); // the women's list has come in too
        idleFor(100);
        // The image URLs tell the tabs apart: suits on the men's tab, dresses on the women's.
        assertTrue("the men's tab shows suits", adapter.getItem(0).getImgurl().contains("suit"));
        clickItem(wear, 0);
        addedWear(editor, 0xFF212121);
        waitForImages(wear);
        shot(editor, "idphoto-formal-wear");

        // The tab switch reuses the same adapter, which now holds dresses.
        editor.findViewById(R.id.tv_women_wear).performClick();
        idleFor(100);
        assertTrue("the women's tab shows dresses", adapter.getItem(0).getImgurl().contains("dress"));
        clickItem(wear, 0);
        // findViewById returns the first view with that id, so seeing the dress colour there shows
        // the dress is the image now added.
        addedWear(editor, 0xFF880E4F);
        waitForImages(wear);
        shot(editor, "idphoto-formal-wear-2");
        editor.onBackPressed(); // takes back the wear panel's first add; choosing it again brings it back
        idleFor(100);
        // After the back press, reopening the formal wear tab must show its list again.
        editor.findViewById(R.id.rb_formal_wear).performClick();
        idleFor(100);
        assertTrue(editor.findViewById(R.id.re_stickers) != null && editor.findViewById(R.id.re_stickers).isShown());
        editor.findViewById(R.id.img_cancel).performClick();
        // Cancel finishes the editor straight away, without an idle.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aWearDownloadAnsweredWithAnErrorFailsAndLeavesNoFile() {
        // The target sits in the app's cache directory and must not exist after the failure.
        File wear = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wear.png");
        // A one-slot array lets the anonymous callback hand its answer to the polling lambda.
        String[] answer = new String[1];
        FileDownloader.getInstance(RuntimeEnvironment.getApplication()).download("http://127.0.0.1:" + StubServer.PORT + "/img/gone.png",
                wear.getPath(), new DownloadCallback<Object>() {
                    @Override
                    public void onSuccess(Object file) {
                        answer[0] = "success";
                    }

                    @Override
                    public void onError(String message) {
                        answer[0] = message;
                    }
                });
        waitFor("the answer", () -> answer[0] != null);
        // onSuccess would store "success" and fail this check, so only the error path passes.
        assertEquals("下载失败", answer[0]);
        // A failed download leaves no partial file behind.
        assertFalse(wear.exists());
    }

    @Test
    public void aCroppedPickIsEditedAndASaveThatCannotWriteSaysSo() throws Exception {
        IDPhotoActivity sizes = openSizes();
        clickItem(sizes.findViewById(R.id.re_photo_list), 0);
        // The crop has a face while the picked image is flat, so reaching a cut-out proves the
        // editor works on the crop.
        String crop = saveImage(portrait(false), "crop.jpg");
        Intent edit = pickInGallery(findInWindows(sizes, R.id.tv_album), saveImage(portrait(true), "album.jpg"), crop);
        // The editor is handed the crop path, not the picked file.
        assertEquals(crop, edit.getStringExtra("path"));
        EditImgActivity editor = openEditor(edit);
        waitForCutOut(editor);
        // A plain file named idphoto takes the folder's place, so the save cannot write.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "idphoto").createNewFile()); // a file where the folder goes
        editor.findViewById(R.id.tv_preservation).performClick();
        waitFor("the failure", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save leaves the editor open.
        assertFalse(editor.isFinishing());
    }

    /** Waits until every image in the list's rows has loaded (the placeholders are not bitmaps). */
    static void waitForImages(RecyclerView list) {
        waitFor("list images", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Wear lists keep their image in replace_cloth and the other lists in img_icon.
                ImageView image = list.getChildAt(i).findViewById(list.getId() == R.id.re_stickers ? R.id.replace_cloth : R.id.img_icon);
                // Any row still showing a non-bitmap drawable means loading has not finished.
                if (!(image.getDrawable() instanceof BitmapDrawable)) return false;
            }
            return true;
        });
    }

    /** Waits until the (first) wear image added to the editor shows the given colour at its hem. */
    static void addedWear(EditImgActivity editor, int colour) {
        waitFor("wear added", () -> {
            ImageView added = editor.findViewById(ja.burhanrashid52.photoeditor.R.id.imgPhotoEditorImage);
            // The pixel at (200, 490) on the added wear image is where its hem colour is read.
            return added != null && shown(added) != null && shown(added).getPixel(200, 490) == colour;
        });
    }

    /**
     * The host's camera for the camera test: Robolectric's shadow camera, whose own takePicture hands over an
     * empty picture (and whose four-argument form, the one cameraview calls, does nothing); this one hands over
     * a JPEG of the portrait.
     */
    @Implements(Camera.class)
    public static class PortraitCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
            // Calls only the shutter and jpeg callbacks, in that order; raw and postview are never
            // called.
            shutter.onShutter();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The picture is the non-flat portrait, so the editor's face check finds a head.
            portrait(false).compress(Bitmap.CompressFormat.JPEG, 95, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    @Test
    @Config(shadows = PortraitCamera.class)
    public void cameraCountsDownTakesThePictureAndOpensTheEditor() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // One back camera at id 0 and a low-quality recording profile for it are registered, so
        // the camera library finds a camera.
        ShadowCamera.addCameraInfo(0, info);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(30, 0, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));
        IDPhotoActivity sizes = openSizes();
        clickItem(sizes.findViewById(R.id.re_photo_list), 0); // 一寸, 25*35 mm
        findInWindows(sizes, R.id.tv_auto).performClick();
        Intent intent = nextStarted();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        CameraView cameraView = camera.findViewById(R.id.camera_view);
        // The GL preview renders nothing here, so its surface is reported available as its renderer would.
        ReflectionHelpers.callInstanceMethod(CameraPreview.class, ReflectionHelpers.getField(cameraView, "mCameraPreview"),
                "dispatchOnSurfaceAvailable", ClassParameter.from(int.class, 320), ClassParameter.from(int.class, 480));
        waitFor("camera opened", cameraView::isOpened);
        idleFor(100);
        shot(findInWindows(camera, R.id.tv_know).getRootView(), "idphoto-camera-hint");
        // The hint dialog is dismissed before the shutter is used.
        findInWindows(camera, R.id.tv_know).performClick();

        TextView countdown = camera.findViewById(R.id.tv_countdown);
        camera.findViewById(R.id.tv_shutter).performClick();
        // After the shutter, each second of idling shows the next count: 3, then 2, then 1.
        for (String n : new String[]{"3", "2", "1"}) {
            idleFor(1000);
            assertEquals(n, countdown.getText().toString());
        }
        shot(camera, "idphoto-camera");
        // One more second ends the count and takes the picture, which starts the editor.
        idleFor(1000);
        Intent[] edit = new Intent[1];
        // The assignment inside the condition keeps the first non-null Intent.
        waitFor("the picture", () -> (edit[0] = nextStarted()) != null);
        // The picture's path, Api.IMAGE, is what the editor receives.
        assertEquals(Api.IMAGE, edit[0].getStringExtra("path"));
        // a second picture can be taken
        camera.findViewById(R.id.tv_shutter).performClick();
        idleFor(1000);
        // A second press restarts the count at 3.
        assertEquals("3", countdown.getText().toString());

        EditImgActivity editor = openEditor(edit[0]);
        waitForCutOut(editor);
        // Row 0's size reaches the editor through the camera path as well.
        assertEquals("25mm*35mm", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        shot(editor, "idphoto-camera-editor");
    }
}
