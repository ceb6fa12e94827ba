/*
 * Loads one interstitial express ad through the ad SDK and reports when the ad flow is over. The
 * constructor creates the native ad loader and asks for any needed permissions. loadInteractionAd
 * requests the ad, renders it, shows it on the context's Activity and starts a 5 second timer.
 * Every ending path goes through finish, which uses the finished flag to make a single
 * onAdFinished call.
 */
package com.velvovan.aimatting.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velvovan.aimatting.ads.AdSdkHelper;

import java.util.List;

public class InteractionAdLoader {

    private TTAdNative adNative;
    /**
     * Cast to Activity when the rendered ad is shown, so a context of any other type fails with a
     * ClassCastException at that point.
     */
    private Context context;//注意 上下文最好传递Activity类型才行
    private FrameLayout adContainer;
    private TTNativeExpressAd expressAd;
    /**
     * Set by finish and never cleared, so one loader reports the end of at most one flow.
     */
    private boolean finished;

    // 定义回调接口
    public interface AdCallback {
        void onAdFinished();
    }

    public InteractionAdLoader(Context context) {
        this.context = context;
        initAds(context);
    }

    private void initAds(Context activity) {
        adNative = AdSdkHelper.getAdManager().createAdNative(activity);
        AdSdkHelper.getAdManager().requestPermissionIfNecessary(activity);
    }

    public void loadInteractionAd(AdCallback callback) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(1080f, 1920f)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        // The flow ends in one of four ways: a load error, a render failure, the 5 s timer after
        // rendering, or the user closing the ad. Only the first of them calls onAdFinished.
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("ADUtils", message + "--" + code);
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                // 加载失败，也应该回调，让后续流程继续
                finish(callback);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.e("ADUtils", "请求广告成功");
                // Only one ad is requested (setAdCount(1)), so only the first element is used.
                expressAd = ads.get(0);

                //设置轮播间隔
                expressAd.setSlideIntervalTime(3 * 1000);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.e("ADUtils", "广告点击回调");

                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e("ADUtils", "广告展示回调");
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        finish(callback);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e("ADUtils", "广告渲染成功回调");

                        expressAd.showInteractionExpressAd((Activity) context);

                        // The timer ends the flow 5000 ms after the ad is shown, whether or not
                        // the user has closed it, and logs the remaining seconds once a second. If
                        // the user closes the ad first, onAdDismiss ends the flow and the timer's
                        // later finish is ignored.
                        new CountDownTimer(5000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Log.e("ADUtils", "倒计时" + millisUntilFinished / 1000 + "秒");
                            }

                            @Override
                            public void onFinish() {
                                finish(callback);
                            }
                        }.start();
                    }

                    @Override
                    public void onAdDismiss() {
                        Log.e("ADUtils", "广告关闭回调");
                        finish(callback);
                    }
                });

                // The result of rendering arrives in onRenderSuccess or onRenderFail, which is why
                // the interaction listener is attached before render is called.
                expressAd.render();


            }
        });
    }

    /** Hands the end of the ad flow on once; the ends that follow are ignored. */
    private void finish(AdCallback callback) {
        if (finished) {
            return;
        }
        finished = true;
        if (callback != null) {
            callback.onAdFinished();
        }
    }
}
