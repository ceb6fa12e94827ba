// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.face.MLFaceAnalyzer: reports one face unless the image
// is one flat colour (every pixel within 8 per channel of the first one), then none.
package com.huawei.hms.mlsdk.face;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.ArrayList;
import java.util.List;

public class MLFaceAnalyzer {

    public Task<List<MLFace>> asyncAnalyseFrame(MLFrame frame) {
        return new Task<>(() -> {
            Bitmap bitmap = frame.readBitmap();
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            List<MLFace> faces = new ArrayList<>();
            for (int p : pixels) {
                // This is not a face detector: any pixel more than 8 off the first in red, green
                // or blue yields one face, and alpha is ignored.
                if (differs(p, pixels[0], 8)) {
                    faces.add(new MLFace());
                    break;
                }
            }
            return faces;
        });
    }

    private static boolean differs(int a, int b, int tolerance) {
        return Math.abs(((a >> 16) & 0xff) - ((b >> 16) & 0xff)) > tolerance
                || Math.abs(((a >> 8) & 0xff) - ((b >> 8) & 0xff)) > tolerance
                || Math.abs((a & 0xff) - (b & 0xff)) > tolerance;
    }
}
