// Stand-in for MobSDK's com.mob.MobSDK: init needs nothing; the privacy grant is accepted, reported later
// on the main looper.
package com.mob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobSDK {

    public static void init(Context context) {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        // The granted flag is ignored and onFailure is never called here, unlike MobSDK, whose
        // report of the choice can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
    }
}
