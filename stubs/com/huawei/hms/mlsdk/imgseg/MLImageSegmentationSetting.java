/* Stand-in for the on-device image segmentation SDK (no model here): called members only. */
package com.huawei.hms.mlsdk.imgseg;

/** Segmentation settings; the stand-in's whole-frame answer does not depend on them. */
public class MLImageSegmentationSetting {

    public static class Factory {
        public Factory setExact(boolean exact) {
            return this;
        }

        public Factory setAnalyzerType(int analyzerType) {
            return this;
        }

        public Factory setScene(int scene) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
