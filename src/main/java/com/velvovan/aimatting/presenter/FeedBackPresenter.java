/*
 * Sends the text of the view's input field, together with a phone number, as feedback, and closes
 * the screen once the server answers OK. The request is subscribed on an IO thread and retried on
 * error. Loading is shown on subscribe and hidden in doFinally, and the chain is bound to the view
 * lifecycle.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.contract.ActivityInputView;
import com.velvovan.aimatting.contract.FeedbackApiModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedbackApiModel, ActivityInputView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FeedBackPresenter(FeedbackApiModel model, ActivityInputView view) {
        super(model, view);
    }

    public void submitFeedback(String phone) {
        String content = mRootView.getInputField().getText().toString();
        mModel.FeedBack("Ai智能抠图软件",content,phone,"123")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean  bean) {
                        // Any other status leaves the screen open with no message.
                        if (bean.getZt().equals("OK")) {
                            ToastUtils.show(mRootView.getActivity(), "提交成功");
                            mRootView.killMyself();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the handler is not held past the screen.
        this.errorHandler = null;
    }

}
