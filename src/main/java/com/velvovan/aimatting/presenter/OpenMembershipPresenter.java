/*
 * Runs the membership purchase screen: it fills a horizontal list of plans, shows a bottom payment
 * popup, and sends the chosen plan to WeChat Pay or Alipay. On ON_CREATE, initVipList installs the
 * adapter and loadVipList fills it, so the adapter exists before any order is placed. A popup
 * button calls submitOrder, which checks login and selection, builds a JSON order, and asks the
 * backend for either a WeChat prepay id or an Alipay order body. The WeChat path then signs a
 * client request and calls WxPayApi, while the Alipay path runs AliPayTask. A successful payment
 * marks the user VIP through AppStateUtils and dismisses the popup.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.AppStateUtils;
import com.velvovan.aimatting.app.utils.JsonParamUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.app.utils.WxPaySigner;
import com.velvovan.aimatting.contract.RecyclerScreenView;
import com.velvovan.aimatting.contract.VipPayModel;
import com.velvovan.aimatting.dialog.CustomPopupWindow;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipBean;
import com.velvovan.aimatting.mvp.ui.adapter.VipListAdapter;
import com.velvovan.aimatting.pay.AliPayTask;
import com.velvovan.aimatting.wxapi.WxPayApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 开通会员 Presenter
 */
@ActivityScope
public class OpenMembershipPresenter
        extends BasePresenter<VipPayModel, RecyclerScreenView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Created in initVipList; submitOrder reads both the selected position and the plan list from
     * it, so it must be set before any payment button is used.
     */
    VipListAdapter vipAdapter;
    /**
     * Price of the plan chosen at the most recent submitOrder call.
     */
    private double price;
    /**
     * Set by showPaymentDialog; the pay callbacks dismiss it only when it is non-null.
     */
    CustomPopupWindow payDialog;

    public OpenMembershipPresenter(VipPayModel model, RecyclerScreenView view) {
        super(model, view);
    }


    /**
     * Builds the client-side payment request from the prepay id returned by the backend. The six
     * fields are put into a LinkedHashMap and signed by WxPaySigner with key; the signature and
     * the same values then go into the JSON handed to WxPayApi.
     */
    private void launchWeChatPay(String pre_pay) {
        String appid = "YOUR_WECHAT_APP_ID";
        String key = "YOUR_WECHAT_PAY_API_KEY"; //支付接口调用验签密钥
        String partnerid = "YOUR_WECHAT_MERCHANT_ID";
        String prepayid = pre_pay;

        // Fixed package value, sent both in the signed map and in the JSON.
        String packageValue = "Sign=WXPay";
        // Whole seconds, not milliseconds; for example, 1234567 ms becomes 1234.
        long timeStamp = System.currentTimeMillis() / 1000;
        String noncestr = WxPaySigner.createNonceStr();
        //进行签名
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", appid);
        params.put("noncestr", noncestr);
        params.put("package", packageValue);
        params.put("partnerid", partnerid);
        params.put("prepayid", prepayid);
        params.put("timestamp", String.valueOf(timeStamp));

        String sign = WxPaySigner.sign(params, key);
        //组装appPay
        String appPay = JsonParamUtils.buildJson(
                new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{appid, partnerid, prepayid, packageValue, noncestr, String.valueOf(timeStamp), sign});

        // The app id is registered before pay is called with the same appid that was signed.
        WxPayApi.registerApp(mRootView.getActivity(), appid);

        WxPayApi.getInstance().pay(appPay, new WxPayApi.WxPayCallback() {
            @Override
            public void onError(int errorCode) {
                // Codes 1, 2 and 3 each show their own failure message through showPayResult; any
                // other code falls through with no message and the popup stays open.
                switch (errorCode) {
                    case 1:
                        showPayResult(false, "未安装微信或微信版本过低");
                        break;
                    case 2:
                        showPayResult(false, "参数错误");
                        break;
                    case 3:
                        showPayResult(false, "支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.show(mRootView.getActivity(), "支付已取消");
                if (payDialog != null) {
                    payDialog.dismiss();
                }
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess:微信");
                // Marks VIP on the client callback and closes the popup; the activity stays open
                // because showPayResult is not called here.
                AppStateUtils.setVip(true);
                if (payDialog != null) {
                    payDialog.dismiss();
                }
            }
        });
    }

    private void launchAliPay(String jsonParams) {
        // Sends the order JSON to the backend, retried up to two times with no delay; only a reply
        // with code "1" starts the payment.
        mModel.aliPay(jsonParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        Log.d(TAG, "onNext: " + baseBean.getBody());
                        if (baseBean.getCode().equals("1")) {
                            // The returned body is the order string that AliPayTask pays with.
                            // Only onSuccess changes state; the other callbacks just log.
                            AliPayTask aliPayTask = new AliPayTask(mRootView.getActivity(), baseBean.getBody(), new AliPayTask.AliPayListener() {
                                @Override
                                public void onDealing() {
                                    Log.d(TAG, "onDealing: ");
                                }

                                @Override
                                public void onSuccess() {
                                    AppStateUtils.setVip(true);
                                    Log.d(TAG, "onSuccess: ");
                                    if (payDialog != null) {
                                        payDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(int i) {
                                    Log.d(TAG, "onError: " + i);
                                }

                                @Override
                                public void onCancel() {
                                    Log.d(TAG, "onCancel: ");
                                }
                            });
                            aliPayTask.pay();
                        }
                    }
                });
    }

    private void requestWeChatPay(String paramsJson) {
        // Asks the backend for a WeChat order built from the same JSON as the Alipay path, retried
        // up to two times with no delay, and passes the returned prepay id to launchWeChatPay.
        mModel.weChatPay(paramsJson)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        String pre_pay = baseBean.getPrepay_id();
                        launchWeChatPay(pre_pay);
                    }
                });
    }

    private void showPayResult(boolean success, String message) {
        // Always shows the message, and closes the screen only when success is true.
        ToastUtils.show(mRootView.getActivity(), message);
        if (success && mRootView != null) {
            mRootView.killMyself();
        }
    }

    public void loadVipList() {
        // Loads the plan list with the app-name literal, retrying up to two times a second apart,
        // and replaces the adapter's data with the response; doFinally hides the loading view
        // whether the call succeeds or fails.
        mModel.VIPMONEY("Ai智能抠图软件")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<VipBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<VipBean>> vipListBaseBean) {
                        vipAdapter.replaceData(vipListBaseBean.getData());

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void OnCreate() {
        // initVipList must run first because loadVipList's onNext writes into vipAdapter.
        initVipList();
        loadVipList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 绑定支付按钮的点击事件
     *
     * @param view  布局视图
     * @param layId 布局ID
     */
    public void bindPaymentButtons(View view, int layId) {
        // Each button calls submitOrder, with true for WeChat and false for Alipay.
        view.findViewById(R.id.tv_payment_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder(true);
            }
        });
        view.findViewById(R.id.tv_payment_Alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder(false);
            }
        });
    }

    public void submitOrder(boolean isWx) {
        // 判断用户是否登录
        if (UserSession.getUserName() == null) {
            ToastUtils.show(mRootView.getActivity(), "请先登录账户");
            return;
        }
        // 判断是否选中产品
        if (vipAdapter.getSelectedPosition() == -1) {
            ToastUtils.show(mRootView.getActivity(), "请先选择套餐");
            return;
        }
        price = vipAdapter.getInfos().get(vipAdapter.getSelectedPosition()).getPrice();
        String appName = JsonParamUtils.getAppName();
        String phoneNumber = UserSession.getUserId();
        Log.d(TAG, "getSubmit: "+phoneNumber);
        String clientId = JsonParamUtils.getClientId(mRootView.getActivity());
        String phoneType = JsonParamUtils.getPhoneType();
        // The price becomes a string by concatenation; for example, 19.9 gives "19.9" and 30.0
        // gives "30.0".
        String tax = "" + price;
        String commodity = "购买会员";
        // Keys and values are paired by position, so both arrays must keep the same order and
        // length; isvip is always "1".
        String url = JsonParamUtils.buildJson(
                new String[]{"user_phone", "client_id", "phone_type", "price", "app_name", "commodity", "isvip"},
                new String[]{phoneNumber, clientId, phoneType, tax, appName, commodity, "1"});
        // The same JSON goes to either backend; only the WeChat path needs a second, client-side
        // signing step afterwards.
        if (isWx) {
            requestWeChatPay(url);
        } else {
            launchAliPay(url);
        }

    }



    public void initVipList() {
        // A new adapter replaces any earlier one, dropping its data and selection.
        vipAdapter = new VipListAdapter();
        mRootView.getRecyclerView().setAdapter(vipAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mRootView.getActivity());
        // Plans scroll horizontally.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRootView.getRecyclerView().setLayoutManager(linearLayoutManager);
    }

    public void showPaymentDialog() {
        // The popup is rebuilt on every call and payDialog is overwritten, so the pay callbacks
        // dismiss only the latest one.
        CustomPopupWindow.PopupBuilder builder = new CustomPopupWindow.PopupBuilder(mRootView.getActivity());
        builder.setLayoutRes(R.layout.dialog_payment);
        builder.setBackgroundAlpha(0.5f);
        builder.setFocusable(true);
        builder.setAnimationStyle(-1);
        // bindPaymentButtons receives the inflated popup view and wires its two payment buttons to
        // submitOrder.
        builder.setInitListener(this::bindPaymentButtons);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        payDialog = builder.build();
        // Anchored to the decor view at the bottom with no offset, full width and wrapped height.
        payDialog.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

}
