/*
 * Resizes and reorients bitmaps. compressAndSample re-encodes an image as JPEG under 1 MB and
 * decodes it back, subsampled to about screen size. decodeFile reads a bitmap from a path, and
 * rotate turns one by a given angle and recycles the source. zoomByMm scales to a size in
 * millimetres at the device's density, while capLongerEdge and zoom scale to pixel sizes. The
 * methods share no state: capLongerEdge passes its computed size to zoom, and each scaling method
 * builds a new bitmap through a Matrix.
 */
package com.velvovan.aimatting.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapTransformUtils {

    /**
     * 将bitmap转化为可处理的大小
     *
     * @param context
     * @param image
     * @return
     */
    public static Bitmap compressAndSample(Context context, Bitmap image) {

        //有可能出现Bitmap的内存大于总内存，所以第一步是做压缩
        int quality = 100;
        // Re-encoding comes first, so the sampling below works on at most about 1 MB of compressed
        // data rather than on the full in-memory bitmap.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Lowers JPEG quality in steps of 10 until the encoded size is at most 1 MB (1048576
        // bytes), or until quality 0 is reached.
        while (output.toByteArray().length > 1024 * 1024 && quality > 0) {

            quality -= 10;
            output.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }


        // The same bytes are read twice. The bounds-only pass fills outWidth and outHeight without
        // allocating pixels, and the real decode follows after reset, which rewinds a
        // ByteArrayInputStream to its start.
        ByteArrayInputStream input = new ByteArrayInputStream(output.toByteArray());
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, options);
        //计算压缩比例
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Integer division per axis, and the larger quotient becomes the sample size. For example,
        // a 4000 by 3000 image on a 1080 by 1920 display gives 3 and 1, so inSampleSize is 3. An
        // image smaller than the screen gives 0, which is raised to 1 below.
        int ratio1 = options.outWidth / wm.getDefaultDisplay().getWidth();
        int ratio2 = options.outHeight / wm.getDefaultDisplay().getHeight();

        int inSampleSize = ratio1 > ratio2 ? ratio1 : ratio2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize > 1 ? inSampleSize : 1;

        // 第一次解码已读完流，重新从头读取
        input.reset();
        return BitmapFactory.decodeStream(input, null, options);
    }


    /**
     * Returns null when the file cannot be opened or read, and also when decodeStream cannot
     * decode the data as an image.
     */
    public static Bitmap decodeFile(String filePath) {
        Bitmap bitmap = null;
        try {
            BufferedInputStream stream = new BufferedInputStream(new FileInputStream(filePath));
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //旋转Bitmap
    public static Bitmap rotate(Bitmap orgImage, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        /**create the origin new bitmap*/
        Bitmap newBm = Bitmap.createBitmap(orgImage, 0, 0, orgImage.getWidth(),
                orgImage.getHeight(), matrix, true);
        // The source is recycled only when createBitmap returned a different object and the source
        // is still live. After this call, callers must use the returned bitmap rather than
        // orgImage.
        if (newBm == orgImage || orgImage == null || orgImage.isRecycled()) {
        } else {
            try {
                orgImage.recycle();
            } catch (Exception e) {
            }
        }
        return newBm;
    }

    //设置图片长宽
    public static Bitmap zoomByMm(Bitmap bitmap, float widthMm, float heightMm, Context context) {
        // applyDimension converts millimetres to pixels using the display metrics, so the same
        // millimetre size gives more pixels on a denser screen. The values stay fractional and
        // become the scale factors below.
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, widthMm,
                context.getResources().getDisplayMetrics());
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, heightMm,
                context.getResources().getDisplayMetrics());

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Log.d("ContentValues", "zoomBitmap:w " + width);
        Log.d("ContentValues", "zoomBitmap: h" + height);

        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so the aspect ratio is not kept and the output is
        // stretched to the requested size.
        matrix.postScale(width / w, height / h);

        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

    }
    /**
     * Caps the longer edge at max and keeps the aspect ratio. With max 1280, 2560 by 1920 becomes
     * 1280 by 960 and 960 by 2560 becomes 480 by 1280; a bitmap within the cap is returned as it is.
     */
    public static Bitmap capLongerEdge(Bitmap bitmap, int max) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        if (width > max && width >= height) {
            return zoom(bitmap, max, (int) (height / width * max));
        } else if (height > max) {
            return zoom(bitmap, (int) (max / (height / width)), max);
        }
        return bitmap;
    }

    public static Bitmap zoom(Bitmap bitmap,int width, int height){
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix matrix = new Matrix();
        // The casts keep the scale fractional; without them 960 / 2560 would be 0. Shrinking 2560
        // by 1920 to 1280 by 960 gives 0.5 on each axis. The final true turns on filtering.
        matrix.postScale(width / (float)w, height / (float)h);

        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
}
