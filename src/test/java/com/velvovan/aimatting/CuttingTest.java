/*
 * Runs the cutting screen end to end. The home tile starts it, it opens the gallery when built, a
 * 1200×800 picture is picked, and a size template starts the confirm screen with that template's
 * size. The crop saved there comes back as the preview; cancelling the gallery instead finishes
 * the screen.
 */
package com.velvovan.aimatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.velvovan.aimatting.app.PathConstants;
import com.velvovan.aimatting.mvp.ui.activity.ConfirmPhotoActivity;
import com.velvovan.aimatting.mvp.ui.activity.CuttingActivity;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.FileInputStream;

/** J11: cutting from the home tile: gallery pick, a size template, the crop, the result shown. */
public class CuttingTest extends AppTestBase {

    /** Taps the home tile, builds the screen it starts and checks it opened the gallery. */
    static CuttingActivity openCutting() throws Exception {
        MainActivity main = StartTest.startApp();
        // Set before the click, since the cutting screen opens the gallery as soon as it is built.
        galleryReady();
        main.findViewById(R.id.img_Tailoring).performClick();
        Intent intent = nextStarted();
        assertEquals(CuttingActivity.class.getName(), intent.getComponent().getClassName());
        CuttingActivity cutting = Robolectric.buildActivity(CuttingActivity.class, intent).setup().get();
        // The gallery start comes from building the cutting screen, so it is checked only after
        // setup.
        assertGalleryOpened();
        return cutting;
    }

    /** A picture to pick, saved as JPEG: a yellow disc on blue. */
    static String picture(int width, int height) throws Exception {
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.rgb(40, 120, 200));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(250, 200, 40));
        // For 1200×800, the disc has radius 800 / 3 ≈ 266.7 px and is centred at (600, 400), so it
        // fits inside with blue around it.
        new Canvas(bm).drawCircle(width / 2f, height / 2f, Math.min(width, height) / 3f, paint);
        return saveImage(bm, "pick.jpg");
    }

    /** BitmapFactory.decodeFile fails on this JDK without opening java.io to Robolectric, so a stream is read. */
    static Bitmap decode(String path) throws Exception {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    static float ratio(int w, int h) {
        // Cast to float first: 1080 / 1440 in ints would be 0, while as a float it is 0.75.
        return (float) w / h;
    }

    @Test
    public void pickTemplateCropShowsResultInTemplateRatio() throws Exception {
        CuttingActivity cutting = openCutting();
        // No cutPath is given, so the pick arrives as a compressed original, not a crop.
        answerGallery(picture(1200, 800), null);
        ImageView preview = cutting.findViewById(R.id.img_preview);
        waitFor("picked image shown", () -> preview.getDrawable() != null);
        // Kept so the later crop can be told apart from the picked picture by identity.
        Drawable pickedDrawable = preview.getDrawable();

        RecyclerView sizes = cutting.findViewById(R.id.re_size);
        // Waits until position 3 has a bound view holder, which happens only after the list is
        // laid out with its templates.
        waitFor("templates", () -> sizes.findViewHolderForAdapterPosition(3) != null);
        sizes.findViewHolderForAdapterPosition(3).itemView.performClick(); // 竖版 1080*1440
        Intent confirmIntent = nextStarted();
        assertEquals(ConfirmPhotoActivity.class.getName(), confirmIntent.getComponent().getClassName());
        assertEquals(1080, confirmIntent.getIntExtra("width", 0));
        assertEquals(1440, confirmIntent.getIntExtra("height", 0));

        ConfirmPhotoActivity confirm = Robolectric.buildActivity(ConfirmPhotoActivity.class, confirmIntent).setup().get();
        waitFor("image in crop view", () -> ((ImageView) confirm.findViewById(R.id.crop_image_view)).getDrawable() != null);
        shot(confirm, "cutting-confirm");
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor("crop saved", confirm::isFinishing);
        // The confirm screen has saved the crop to PathConstants.cuttingImagePath by the time it
        // finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        Bitmap file = decode(PathConstants.cuttingImagePath);
        // The picked 1200×800 picture (ratio 1.5) must have been cut to 0.75, within 0.01,
        // whatever its pixel size.
        assertEquals(ratio(1080, 1440), ratio(file.getWidth(), file.getHeight()), 0.01f);
        // Robolectric does not route results between activities, so the confirm screen's result is
        // handed to the cutting screen by hand.
        shadowOf(cutting).receiveResult(confirmIntent, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        waitFor("crop shown", () -> preview.getDrawable() != null && preview.getDrawable() != pickedDrawable);
        Drawable shown = preview.getDrawable();
        assertEquals(ratio(1080, 1440), ratio(shown.getIntrinsicWidth(), shown.getIntrinsicHeight()), 0.01f);
        shot(cutting, "cutting-result");
    }

    @Test
    public void cancellingTheGalleryClosesTheScreen() throws Exception {
        CuttingActivity cutting = openCutting();
        // Calls the gallery's cancel callback directly, as a user backing out of the gallery
        // would.
        PictureSelectionConfig.listener.onCancel();
        assertTrue(cutting.isFinishing());
        shot(cutting, "cutting-cancel");
    }
}
