// Stand-in for simplecropview's com.isseiaoki.simplecropview.CropImageView, under the obfuscated names the
// app calls: i0(w, h) sets the custom ratio (setCustomRatio), q(uri).b() crops (crop(uri).executeAsSingle()),
// d0(bitmap).b(uri) saves (save(bitmap).executeAsSingle(uri)). The frame cannot be moved: it is the largest
// rectangle of the set ratio (the image's own ratio when a side is 0) inside the image, scaled by the frame
// scale and centred. It is drawn over the shown image; the crop is cut from the image at the given file Uri.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import io.reactivex.Single;

public class CropImageView extends ImageView {
    private final Paint framePaint = new Paint();
    private int ratioX;
    private int ratioY;
    private float frameScale = 1f;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void i0(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        invalidate();
    }

    public void setInitialFrameScale(float scale) {
        frameScale = scale;
        invalidate();
    }

    /**
     * The crop here opens source.getPath() as a file, so content Uris fail; simplecropview opens
     * the Uri through the ContentResolver.
     */
    public CropRequest q(Uri source) {
        return new CropRequest(source);
    }

    public SaveRequest d0(Bitmap bitmap) {
        return new SaveRequest(bitmap);
    }

    /**
     * The frame is fixed and centred, unlike simplecropview, where the user drags it; e.g. a 400
     * by 300 image with ratio 1:1 and scale 1 gives 300 by 300 at left 50, top 0.
     */
    private Rect frameRect(int width, int height) {
        float rx = ratioX > 0 && ratioY > 0 ? ratioX : width;
        float ry = ratioX > 0 && ratioY > 0 ? ratioY : height;
        float fw = width;
        float fh = width * ry / rx;
        if (fh > height) {
            fh = height;
            fw = height * rx / ry;
        }
        int w = Math.max(1, Math.round(fw * frameScale));
        int h = Math.max(1, Math.round(fh * frameScale));
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF frame = new RectF(frameRect(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(frame, framePaint);
    }

    public class CropRequest {
        private final Uri source;

        CropRequest(Uri source) {
            this.source = source;
        }

        public Single<Bitmap> b() {
            return Single.fromCallable(() -> {
                Bitmap image;
                try (FileInputStream in = new FileInputStream(source.getPath())) {
                    image = BitmapFactory.decodeStream(in);
                }
                if (image == null) {
                    throw new FileNotFoundException("cannot decode " + source);
                }
                Rect frame = frameRect(image.getWidth(), image.getHeight());
                return Bitmap.createBitmap(image, frame.left, frame.top, frame.width(), frame.height());
            });
        }
    }

    public static class SaveRequest {
        private final Bitmap bitmap;

        SaveRequest(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * The format comes from the target's extension and the file is written by path;
         * simplecropview uses its set compress format and writes through the ContentResolver.
         */
        public Single<Uri> b(Uri target) {
            return Single.fromCallable(() -> {
                Bitmap.CompressFormat format = target.getPath().toLowerCase().endsWith(".png")
                        ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                try (FileOutputStream out = new FileOutputStream(target.getPath())) {
                    bitmap.compress(format, 100, out);
                }
                return target;
            });
        }
    }
}
