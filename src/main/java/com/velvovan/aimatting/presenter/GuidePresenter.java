/*
 * Routes the launch screen. With no recorded privacy agreement, it shows the privacy dialog; once
 * the user agrees, it initialises the SDKs and opens the main screen at once. With an agreement on
 * record, it shows a startup ad when the ad status is 1, and otherwise opens the main screen after
 * 1500 ms. delayHandler holds that pending jump so onDestroy can cancel it.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;
import android.os.Handler;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.aimatting.app.AppDelegate;
import com.velvovan.aimatting.app.utils.PrivacyDialog;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.contract.GuideScreenModel;
import com.velvovan.aimatting.contract.GuideView;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GuidePresenter extends BasePresenter<GuideScreenModel, GuideView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Created by delayToMain; null until then, which onDestroy checks.
     */
    Handler delayHandler;

    public GuidePresenter(GuideScreenModel model, GuideView rootView) {
        super(model, rootView);
    }

    public void goToMain() {
        ArmsUtils.startActivity(MainActivity.class);
        // Finishing the guide removes it from the back stack, so Back from the main screen does
        // not return here.
        mRootView.getActivity().finish();
    }

    public void delayToMain() {
        // Bound to the current thread's looper; after the delay, the posted task does the same as
        // goToMain.
        delayHandler = new Handler();
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArmsUtils.startActivity(MainActivity.class);
                mRootView.getActivity().finish();
            }
        }, 1500);
    }

    public void checkAndStart() {
        // A null agreement value means no agreement is recorded; in this branch the SDKs are
        // initialised right after the user agrees.
        if (UserSession.getPrivacyAgreement() == null) {
            PrivacyDialog.show(mRootView.getActivity(), new PrivacyDialog.OnAgreeListener() {
                @Override
                public void onAgree() {
                    PrivacyDialog.dismissDialog();
                    AppDelegate.initSdks(mRootView.getActivity());
                    goToMain();
                }
            });
        } else {
            if (UserSession.getAdStatus() == 1) {
                mRootView.showStartupAd();
            } else {
                delayToMain();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delayHandler != null) {
            // Passing null removes every pending callback, so a destroyed guide does not open the
            // main screen later.
            delayHandler.removeCallbacksAndMessages(null);
        }
    }
}
