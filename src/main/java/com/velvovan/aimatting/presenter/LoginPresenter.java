/*
 * Drives third-party QQ or WeChat sign-in through ShareSDK and then registers the account with the
 * backend. loginWithQQ or loginWithWechat starts authorization with the shared platformListener.
 * On success, the listener saves the profile into UserSession on the handler's thread and calls
 * registerUser. The registration reply picks the next step: a new account first gets free uses
 * through recordDeliveryTimes, and every successful path ends in checkVipNum, which stores the
 * remaining count and mode in AppDelegate and closes the login screen. All network calls are bound
 * to the view's lifecycle and report errors through the injected RxErrorHandler.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.app.AppDelegate;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.contract.AccountRegisterModel;
import com.velvovan.aimatting.contract.LoginView;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipNumBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LoginPresenter extends BasePresenter<AccountRegisterModel, LoginView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    //切回主线程处理登录结果
    private Handler mHandler = new Handler();
    /**
     * Shared by both login methods; only onComplete moves the flow forward, while onCancel logs
     * and onError has an empty body.
     */
    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        //登录成功
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    //将用户信息保存
                    UserSession.setUserIcon(platform.getDb().getUserIcon());
                    UserSession.setUserId(platform.getDb().getUserId());
                    UserSession.setUserName(platform.getDb().getUserName());
                    UserSession.setLoginTime(String.valueOf(System.currentTimeMillis()));
                    //向大服务器注册用户
                    registerUser(UserSession.getUserName(), UserSession.getUserId(), UserSession.getAvatar());
                    // Removes any still-pending posts of this same Runnable from mHandler, and
                    // only when the platform returned a non-null icon.
                    if (platform.getDb().getUserIcon()!=null){
                        mHandler.removeCallbacks(this);
                    }
                    Log.d("onComplete", "onComplete" + platform.getDb().getUserId());
                }
            });

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d(TAG, "onCancel: 结束");
        }
    };
    //大服务器注册用户

    private void registerUser(String userName, String userId, String userIcon) {
        // Runs on the io scheduler and is retried up to two times, one second apart; the loading
        // view shows from subscription until the call ends either way.
        mModel.registerAccount("Ai智能抠图软件", userName, userId, userIcon)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // createState SUCCESS with isExist 0 means a new account and goes through
                        // recordDeliveryTimes first. SUCCESS with isExist 1, or the state Account
                        // Exist, goes straight to checkVipNum. Any other reply shows a failure
                        // toast and closes the screen.
                        if ("SUCCESS".equals(baseBean.getCreateState())&&baseBean.getIsExist()==0){
                            //新用户加免费次数
                            recordDeliveryTimes();
                        }else if ("SUCCESS".equals(baseBean.getCreateState())&&baseBean.getIsExist()==1){
                            checkVipNum();
                        }else  if ("Account Exist".equals(baseBean.getCreateState())){
                            checkVipNum();

                        }else{
                            ToastUtils.show("登录失败，请重试");
                            mRootView.killMyself();
                        }


                    }
                });


    }
    //新用户赠送次数
    public void recordDeliveryTimes(){
            // Grants the new account its free uses, keyed by the saved user id. On success it
            // chains to checkVipNum; on failure it clears the session with UserSession.logout and
            // sets the AppDelegate counter to 0.
            mModel.deliverytimes(UserSession.getUserId(), "Ai智能抠图软件")
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                @Override
                public void onNext(BaseBean baseBean) {
                    checkVipNum();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    UserSession.logout();
                    ToastUtils.show(mRootView.getActivity(), "登录失败");
                    AppDelegate.setCounter(0);

                }
            });

    }

    //检测会员剩余次数
    public void checkVipNum() {
        // No request is made when no user id is stored.
        if (UserSession.getUserId() == null) return;
        mModel.getNum(UserSession.getUserId(),
                "Ai智能抠图软件")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipNumBean>(mErrorHandler) {
                    @Override
                    public void onNext(VipNumBean vipNumBean) {
                        Log.d(TAG, "onNext: " + vipNumBean.getNum());
                        // The counter takes the remaining number of uses and the mode takes
                        // advertNum. The screen closes only after both are stored, so the login
                        // page stays open if this call fails.
                        AppDelegate.setCounter(vipNumBean.getNum());

                        AppDelegate.setMode(vipNumBean.getAdvertNum());
                        //关闭本页
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        AppDelegate.setCounter(0);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the presenter drops its reference to the error handler
        // once the screen is gone.
        this.mErrorHandler = null;
    }

    public LoginPresenter(AccountRegisterModel model, LoginView rootView) {
        super(model, rootView);
    }


    public void loginWithQQ() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        // ShareSDK is pointed at the current activity before authorize is called; the result of
        // the QQ flow is delivered to platformListener.
        ShareSDK.setActivity(mRootView.getActivity());
        qq.authorize();
        qq.setPlatformActionListener(platformListener);

    }

    public void loginWithWechat() {
        // Same flow as loginWithQQ but for WeChat, additionally calling removeAccount(true) and
        // SSOSetting(false) on the platform; completion reaches platformListener.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(mRootView.getActivity());
        wechat.authorize();
        wechat.removeAccount(true);

        wechat.SSOSetting(false);

        wechat.setPlatformActionListener(platformListener);
    }


}
