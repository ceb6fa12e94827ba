/*
 * Hosts the main screen's three tab fragments and its startup network calls. The fragments are
 * created together with the presenter. showShearFragment adds the first one and sets
 * currentFragment, and selectTab maps a tab position to switchFragment, which hides the current
 * fragment and adds or shows the target. On ON_CREATE it fetches the remaining use count when a
 * user id is stored, writes it to AppDelegate and refreshes the mine fragment. Other calls report
 * first-open and device statistics and store the advert switch in UserSession. Network results are
 * delivered on the main thread and bound to the view lifecycle.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.AppDelegate;
import com.velvovan.aimatting.app.utils.MessageUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.contract.MainView;
import com.velvovan.aimatting.contract.StaticsModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipNumBean;
import com.velvovan.aimatting.mvp.ui.fragment.CourseFragment;
import com.velvovan.aimatting.mvp.ui.fragment.ShearFragment;
import com.velvovan.aimatting.mvp.ui.fragment.MyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<StaticsModel, MainView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * All three tab fragments are created eagerly with the presenter, so selectTab always passes a
     * non-null instance and fetchVipNum can refresh mineFragment.
     */
    CourseFragment courseFragment = CourseFragment.newInstance();
    MyFragment mineFragment = MyFragment.newInstance();
    ShearFragment shearFragment = ShearFragment.newInstance();
    /**
     * Tracks the visible fragment. switchFragment hides it, and showShearFragment is what first
     * sets it.
     */
    private Fragment currentFragment;

    public MainPresenter(StaticsModel model, MainView rootView) {
        super(model, rootView);
    }


    public void switchFragment(Fragment to) {
        // Reselecting the visible tab returns here, which also keeps the same fragment from being
        // added twice.
        if (currentFragment == to) return;
        // A fragment not yet added goes into R.id.fl_main and onto the back stack; one already
        // added is only shown, so each fragment is added at most once through this path.
        if (!to.isAdded()) {
            //隐藏当前的fragment,并不显示to的fragment,因为是刚开始显示
            mRootView.obtainFragmentManager().beginTransaction().
                    hide(currentFragment).add(R.id.fl_main, to).addToBackStack(null).commit();
        } else {
            //隐藏当前的fragment，显示下一个fragment
            mRootView.obtainFragmentManager().beginTransaction().
                    hide(currentFragment).show(to).commit();
        }
        // Updated after the commit call so the next switch hides this fragment.
        currentFragment = to;
    }

    //上报第一次打开数据
    public void reportFirstOpen() {
        //判断是否需要上报
        String open_status = DataHelper.getStringSF(mRootView.getActivity(), "mDisk_open_staisc");
        // The stored flag is checked by MessageUtils.shouldReport, and onNext below rewrites that
        // flag after a successful report.
        if (!MessageUtils.shouldReport(open_status)) {
            return;
        }
        //获取手机品牌
        String brand = android.os.Build.BRAND;
        //获取版本
        PackageManager packageManager = mRootView.getActivity().getPackageManager();
        PackageInfo packageInfo;
        // Stays empty if the package lookup throws, but in that case the report is never sent
        // because the request sits inside the same try block.
        String versionName = "";

// 获取软件版本号，对应AndroidManifest.xml下android:versionName
        try {
            // Flag 0 requests no extra package data; only versionName is used from the result.
            packageInfo = packageManager.getPackageInfo(mRootView.getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
            //上报数据
            mModel.firstOpenStatics("Ai智能抠图软件", brand, "" + versionName)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            LogUtils.debugInfo("http firstOpenStatics onSuccess", "onSuccess");
                            // Written only in onNext, so a failed report leaves the flag
                            // unchanged.
                            DataHelper.setStringSF(mRootView.getActivity(), "mDisk_open_staisc", "123");
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            LogUtils.debugInfo("http firstOpenStatics onError", "" + t.getMessage());
                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    //获取广告控制开关

    public void fetchAdvControl() {
        // Queries the advert switch with the app-name literal and two fixed arguments, then stores
        // the returned status in UserSession. Failures go only to the error handler and leave the
        // stored value as it was.
        mModel.getAdvControll("Ai智能抠图软件", "1", "1")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                UserSession.setAdvertControl(baseBean.getStatus());
            }
        });

    }

    //检测会员剩余次数
    public void fetchVipNum() {


        // Skipped when no user id is stored; onCreate makes the same check before calling.
        if (UserSession.getUserId() == null) return;
        mModel.getNum(UserSession.getUserId(),
                "Ai智能抠图软件")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipNumBean>(mErrorHandler) {
                    @Override
                    public void onNext(VipNumBean vipNumBean) {
                        Log.d(TAG, "onNext: " + vipNumBean.getNum());
                        // Same storage as LoginPresenter.checkVipNum, but instead of closing the
                        // screen it asks the mine fragment to redisplay the count. On error the
                        // counter falls back to 0.
                        AppDelegate.setCounter(vipNumBean.getNum());
                        AppDelegate.setMode(vipNumBean.getAdvertNum());
                        if (mineFragment!=null){
                            mineFragment.updateUsageCount();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        AppDelegate.setCounter(0);
                    }
                });
    }


    /**
     * Invoked through the lifecycle observer when the view reaches ON_CREATE, so the count is
     * loaded once as the screen is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
        if (UserSession.getUserId() != null) {
            fetchVipNum();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        // Cleared after super.onDestroy; exitApp uses mAppManager, so it must not be called after
        // destroy.
        this.mAppManager = null;
    }

    //上报统计数据
    public void reportStatics() {
        String brand = android.os.Build.BRAND;
        // Sends the brand, the Settings.Secure ANDROID_ID and the app-name literal, with the same
        // retry and loading handling as reportFirstOpen; neither callback adds handling beyond the
        // error handler.
        String androidID = Settings.Secure.getString(mRootView.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        mModel.setStatics(brand, androidID, "Ai智能抠图软件")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void showShearFragment() {
        // Recreates the fragment only if the field was cleared; otherwise it reuses the instance
        // that selectTab also uses for position 2.
        if (shearFragment == null) {
            shearFragment = ShearFragment.newInstance();
        }
        // Adds without hiding anything or using the back stack, and sets currentFragment so later
        // switchFragment calls have something to hide; if the fragment is already added, nothing
        // changes.
        if (!shearFragment.isAdded()) {
            mRootView.obtainFragmentManager().beginTransaction().add(R.id.fl_main, shearFragment).commit();
            currentFragment = shearFragment;
        }
    }

    public void exitApp() {
        // Finishes every activity tracked by AppManager.
        mAppManager.killAll();
    }

    public void selectTab(int position) {
        // Positions 1, 2 and 3 map to course, shear and mine; any other value, including 0, is
        // ignored. For example, selectTab(2) while shear is showing returns from switchFragment
        // immediately.
        if (position == 1) {
            switchFragment(courseFragment);
        } else if (position == 2) {
            switchFragment(shearFragment);
        } else if (position == 3) {
            switchFragment(mineFragment);
        }
    }
}
