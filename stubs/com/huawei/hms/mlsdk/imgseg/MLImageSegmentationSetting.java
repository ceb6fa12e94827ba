// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting: the factory chain
// the app calls; the stand-in segmentation has one mode, so the values are not kept.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {

    /**
     * setExact and setAnalyzerType are ignored here; ML Kit keeps them.
     */
    public static class Factory {
        public Factory setExact(boolean exact) {
            return this;
        }

        public Factory setAnalyzerType(int type) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
