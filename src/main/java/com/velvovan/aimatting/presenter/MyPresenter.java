/*
 * Drives the account screen: QQ or WeChat authorization through ShareSDK, registration of the
 * authorized user with the backend, account cancellation, reward-video ads that earn more uses,
 * and refreshing of the remaining-use count. A successful social login writes the profile into
 * UserSession, then registerAccount picks between addDeliveryTimes and fetchVipNum, and every
 * successful path ends in fetchVipNum. That call stores the count and ad mode in AppDelegate and
 * tells the view to refresh. Requests report failures to the shared errorHandler and are bound to
 * the view's lifecycle.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.ad.reward.RewardVideoAdLoader;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.AppDelegate;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.contract.AccountModel;
import com.velvovan.aimatting.contract.AccountView;
import com.velvovan.aimatting.dialog.CustomPopupWindow;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipNumBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MyPresenter extends BasePresenter<AccountModel, AccountView> {
    /**
     * Passed to every ErrorHandleSubscriber in this class and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    /**
     * Popup created by showLoginDialog; it stays null until then, which is why every dismiss below
     * checks it first.
     */
    CustomPopupWindow loginDialog;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs this presenter.
     */
    private Handler handler=new Handler();
    /**
     * A single listener is shared by QQ and WeChat authorization; only onComplete acts, while
     * errors and cancellations are at most logged.
     */
    private PlatformActionListener platformActionListener=new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // The session writes and the registration request are posted to handler, so they run
            // on its Looper thread rather than on whichever thread calls onComplete.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    UserSession.setUserIcon(platform.getDb().getUserIcon());
                    UserSession.setUserId(platform.getDb().getUserId());
                    UserSession.setUserName(platform.getDb().getUserName());
                    UserSession.setLoginTime(String.valueOf(System.currentTimeMillis()));
                    //注册账号
                    registerAccount(UserSession.getUserName(),UserSession.getUserId(),UserSession.getAvatar());
                    if(platform.getDb().getUserIcon()!=null){
                        handler.removeCallbacks(this::run);
                    }
                    Log.d("onComplete","onComplete"+platform.getDb().getUserId());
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
    public MyPresenter(AccountModel model, AccountView rootView) {
        super(model, rootView);
    }

    /**
     * Registers the authorized user and routes on the reply. A createState of "SUCCESS" with
     * isExist 0 goes to addDeliveryTimes, which fetches the count and closes the dialog itself.
     * "SUCCESS" with isExist 1, or "Account Exist", closes the dialog and fetches the count
     * directly.
     */
    private void registerAccount(String userName, String userId, String userIcon) {
        // The subscribeOn(io) nearest the source decides where the request runs, and the later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // With RetryWithDelay(2, 1), a failing call is made at most three times before the error
        // reaches the subscriber.
        mModel.registerAccount("Ai智能抠图软件",userName, userId, userIcon)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(disposable -> {
                mRootView.showLoading();
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                mRootView.hideLoading();
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和ProgressView同步
            .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                @Override
                public void onNext(BaseBean baseBean) {
                    if("SUCCESS".equals(baseBean.getCreateState())&&baseBean.getIsExist()==0) {
                        addDeliveryTimes();
                    }else if("SUCCESS".equals(baseBean.getCreateState())&&baseBean.getIsExist()==1){
                        if (loginDialog != null) {
                            loginDialog.dismiss();
                        }
                        fetchVipNum();
                    }else if ("Account Exist".equals(baseBean.getCreateState())){
                        if (loginDialog != null) {
                            loginDialog.dismiss();
                        }
                        fetchVipNum();
                    }else{
                        // Any other createState ends here, including null, because the equals
                        // calls are made on the literals; the dialog is left open.
                        ToastUtils.show("登录失败，请重试");
                    }

                }
            });
    }

    /**
     * Wires the two login icons found in the popup's view. Both ids must exist in that layout, or
     * findViewById returns null and setting the listener throws.
     */
    private void bindLoginButtons(View view, int layoutResId) {
        ImageView qqLogin = view.findViewById(R.id.img_qqLogin);
        ImageView wxLogin = view.findViewById(R.id.img_wxLogin);

        qqLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: qq");
                loginWithQq();
            }
        });
        wxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: wx");
                loginWithWechat();
            }
        });
    }

    /**
     * Returns the installed package's versionName, or the empty string when the lookup throws
     * NameNotFoundException.
     */
    public String getVersionName(Context context){
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * Builds a new popup on each call and replaces loginDialog, so the login callbacks can dismiss
     * only the most recent popup. The init listener hands the popup's view to bindLoginButtons.
     */
    public void showLoginDialog() {
        CustomPopupWindow.PopupBuilder builder = new CustomPopupWindow.PopupBuilder(mRootView.getActivity())
                .setLayoutRes(R.layout.dialog_login)
                .setBackgroundAlpha(0.5f)//背景半透明
                .setFocusable(true)//获取焦点
                .setAnimationStyle(-1)
                .setInitListener((view, layoutResId) -> {
                    bindLoginButtons(view, layoutResId);
                })//根据布局id初始化控件
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);//传递dialog的宽和高

        loginDialog = builder.build();


        // Anchored to the activity's decor view at the bottom with zero offsets; with the
        // MATCH_PARENT width set above, it spans the screen's bottom edge.
        loginDialog.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }



    /**
     * Both login methods point ShareSDK at the current activity and attach the shared
     * platformActionListener, so a finished authorization on either platform flows into
     * registerAccount.
     */
    public void loginWithQq() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        ShareSDK.setActivity(mRootView.getActivity());
        qq.authorize();//单独授权
        qq.setPlatformActionListener(platformActionListener);

    }
    public void loginWithWechat() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(mRootView.getActivity());
        wechat.authorize();//单独授权
        //移除授权
        wechat.removeAccount(true);
        wechat.SSOSetting(false);
        wechat.setPlatformActionListener(platformActionListener);
    }

    /**
     * A new loader is made for each ad. Only onRewardVerify with a valid reward calls the backend,
     * through addAdvertRecord; closing or skipping the video grants nothing, and a video error
     * shows a retry toast.
     */
    public void showRewardAd() {
        RewardVideoAdLoader loader = new RewardVideoAdLoader(mRootView.getActivity());
        loader.loadAndShowRewardAd(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d(TAG, "onAdVideoBarClick: ");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose: ");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete: ");

            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError: ");
                ToastUtils.show("广告加载失败，请重试");
            }

            @Override
            public void onRewardVerify(boolean isRewardValid, int code, String info, int errorCode, String errorMsg) {
                Log.d(TAG, "onRewardVerify: ");
                if (isRewardValid) {
                    addAdvertRecord(UserSession.getUserId());
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "onSkippedVideo: ");
            }
        });

    }

    /**
     * Clears errorHandler after the base class teardown; the subscriptions themselves are already
     * tied to the view lifecycle through RxLifecycleUtils.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
    /**
     * Records a watched ad for userId. Any code other than "-1" counts as granted: it refreshes
     * the login time, shows the bonus toast and refetches the count, while "-1" shows the
     * daily-limit toast. Errors go to errorHandler first and then show a check-network toast.
     */
    public void addAdvertRecord(String userId){
        mModel.addAdvert(userId,"Ai智能抠图软件")
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                @Override
                public void onNext(BaseBean baseBean) {
                    Log.d(TAG, "onNext: ");
                    if(!baseBean.getCode().equals("-1")){
                        UserSession.setLoginTime(""+System.currentTimeMillis());
                        ToastUtils.show("使用次数+5");
                        fetchVipNum();
                    }else {
                        ToastUtils.show("今日观看已达上限");
                    }
                }
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    ToastUtils.show("请检查网络！");
                }
            });
    }
    /**
     * Called from registerAccount when the account was just created, and on success it refetches
     * the count and closes the popup. On failure it undoes the login: the session is cleared, a
     * failure toast appears and the counter drops to 0.
     */
    public void addDeliveryTimes(){
        mModel.deliverytimes(UserSession.getUserId(),"Ai智能抠图软件").compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        fetchVipNum();
                        if (loginDialog != null) {
                            loginDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        UserSession.logout();
                        ToastUtils.show(mRootView.getActivity(),"登录失败");
                        AppDelegate.setCounter(0);
                    }
                });
    }

    /**
     * Follows the same threading, retry and loading pattern as registerAccount. Only a createState
     * of "SUCCESS" gives feedback; any other reply passes silently.
     */
    public void cancelAccount(String userId) {
        mModel.cancellation(userId,"Ai智能抠图软件")
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(disposable -> {
                mRootView.showLoading();
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                mRootView.hideLoading();
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和ProgressView同步
            .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                @Override
                public void onNext(BaseBean baseBean) {
                    if("SUCCESS".equals(baseBean.getCreateState())) {
                        ToastUtils.show(mRootView.getActivity(),"注销成功");
                    }
                }

            });
    }

    /**
     * Skips the request when UserSession has no user id. On success, the server's num becomes
     * AppDelegate's counter and advertNum its mode before the view refreshes. On any error the
     * counter is reset to 0, so a failed fetch shows no uses left rather than a stale number.
     */
    public void fetchVipNum(){
        if(UserSession.getUserId()==null){
            return;
        }
        mModel.getNum(UserSession.getUserId(),"Ai智能抠图软件")
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<VipNumBean>(errorHandler) {
                @Override
                public void onNext(VipNumBean vipNum) {
                    Log.d(TAG, "onNext: "+vipNum.getNum());
                    AppDelegate.setCounter(vipNum.getNum());
                    AppDelegate.setMode(vipNum.getAdvertNum());
                    mRootView.refreshUserInfo();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    AppDelegate.setCounter(0);
                }
            });
    }
}
