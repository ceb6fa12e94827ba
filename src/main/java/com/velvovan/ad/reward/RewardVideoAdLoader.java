/*
 * Requests one reward video ad from the TTAdSdk and shows it as soon as it loads. The constructor
 * gets a TTAdNative from AdSdkInitializer's manager, so AdSdkInitializer.init must already have
 * run or construction throws. loadAndShowRewardAd builds the AdSlot. Its load callback stores the
 * ad in a static field, attaches the caller's listener and shows the ad on the stored context.
 */
package com.velvovan.ad.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.velvovan.ad.sdk.AdSdkInitializer;

/**
 * 激励视频加载器
 */
public class RewardVideoAdLoader {

    /**
     * Static, so it holds the ad most recently loaded by any instance, replaced on each successful
     * load.
     */
    private static TTRewardVideoAd rewardVideoAd;

    private Context context;
    private TTAdNative adNative;

    public RewardVideoAdLoader(Context context) {
        this.context = context;
        initAdNative(context);
    }

    //初始化AdNative对象
    private void initAdNative(Context context) {
        adNative = AdSdkInitializer.getAdManager().createAdNative(context);

        //动态申请sdk相关权限
        AdSdkInitializer.getAdManager().requestPermissionIfNecessary(context);
    }

    public void loadAndShowRewardAd(TTRewardVideoAd.RewardAdInteractionListener listener) {
        //创建广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_AD_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)          //请求广告数量
                .setImageAcceptedSize(1080, 1920)   //期望图片尺寸
                .setRewardName("保存图片") //奖励的名称
                .setRewardAmount(1)     //奖励的数量
                .setUserID(null)
                .setOrientation(1)   //期望视频的播放方向
                .build();


        //请求广告，加载成功后直接展示
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            // Load failures reach the caller only as onVideoError; the code and message are
            // dropped.
            @Override
            public void onError(int code, String message) {
                listener.onVideoError();
            }

            //视频广告加载到缓存的回调
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                rewardVideoAd = ttRewardVideoAd;
                rewardVideoAd.setRewardAdInteractionListener(listener);
                // The constructor's context is cast to Activity here, so a loader built from any
                // other kind of context gets a ClassCastException at show time.
                rewardVideoAd.showRewardVideoAd((Activity) context);
            }

            //视频广告的素材加载完毕
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }
}
