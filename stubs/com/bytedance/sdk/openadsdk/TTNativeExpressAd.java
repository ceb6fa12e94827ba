// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTNativeExpressAd (interstitial express ad): render()
// reports render success and showing reports shown and then dismissed, each later on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View expressView;
    private final float width;
    private final float height;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, float width, float height) {
        this.expressView = new View(context);
        this.width = width;
        this.height = height;
    }

    /**
     * Empty body, so the interval is ignored.
     */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        handler.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(expressView, width, height);
            }
        });
    }

    /**
     * The activity goes unused and nothing appears; shown and dismissed arrive in one task, and
     * onAdClicked never fires.
     */
    public void showInteractionExpressAd(Activity activity) {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdShow(expressView, 1);
                listener.onAdDismiss();
            }
        });
    }
}
