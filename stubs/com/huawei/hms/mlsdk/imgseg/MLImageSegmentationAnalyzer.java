// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer: the background is
// taken to be the average colour of the image border; pixels within 48 per channel of it become transparent
// in the foreground bitmap, all others are kept.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

public class MLImageSegmentationAnalyzer {
    private static final int TOLERANCE = 48;

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        return new Task<>(() -> {
            Bitmap bitmap = frame.readBitmap();
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            long r = 0, g = 0, b = 0, n = 0;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                        int p = pixels[y * w + x];
                        r += Color.red(p);
                        g += Color.green(p);
                        b += Color.blue(p);
                        n++;
                    }
                }
            }
            // No model is used here, unlike ML Kit: the border's mean colour is taken as
            // background, and any pixel within 48 of it on all channels, even mid-image, turns
            // transparent.
            int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                if (Math.abs(Color.red(p) - br) <= TOLERANCE && Math.abs(Color.green(p) - bg) <= TOLERANCE
                        && Math.abs(Color.blue(p) - bb) <= TOLERANCE) {
                    pixels[i] = Color.TRANSPARENT;
                }
            }
            return new MLImageSegmentation(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
        });
    }
}
