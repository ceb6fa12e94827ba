// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.face.MLFace: one detected face (no details are read).
package com.huawei.hms.mlsdk.face;

public class MLFace {
}
