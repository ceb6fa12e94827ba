/*
 * Fragment-scoped presenter that fills a banner pager from the model and launches matting or
 * text-editing screens for a picked image. loadBanners requests HomeBean entries, turns them into
 * image URLs with extractImageUrls and hands them to the view's BannerViewPager. pickImage opens a
 * single-image gallery with crop and compression, resolves a file path from the chosen item, and
 * passes it with the caller's type to openMatting. For types 1 to 3, openMatting requires a
 * logged-in user and a nonzero AppDelegate.getVersionCode() before it starts the matching activity
 * with the path as the "path" extra. errorHandler serves the banner request and is cleared in
 * onDestroy.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzj.gallery.library.views.BannerViewPager;
import com.velvovan.aimatting.app.AppDelegate;
import com.velvovan.aimatting.app.utils.ImageEngineUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.contract.BannerView;
import com.velvovan.aimatting.contract.HomeTypeModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.HomeBean;
import com.velvovan.aimatting.mvp.ui.activity.AddTextActivity;
import com.velvovan.aimatting.mvp.ui.activity.FigureMattingActivity;
import com.velvovan.aimatting.mvp.ui.activity.GeneralMattingActivity;
import com.velvovan.aimatting.mvp.ui.activity.HeadMattingActivity;
import com.velvovan.aimatting.mvp.ui.activity.OpenMembershipActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ShearPresenter extends BasePresenter<HomeTypeModel, BannerView> {

    /**
     * Passed to the ErrorHandleSubscriber that loadBanners creates, so it must be injected before
     * that method runs.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ShearPresenter(HomeTypeModel model, BannerView rootView) {
        super(model, rootView);
    }

    public void loadBanners() {
        // The request is bound to the view's lifecycle through RxLifecycleUtils, and failures are
        // routed to errorHandler by ErrorHandleSubscriber.
        mModel.GetType("0")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<HomeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<HomeBean>> listBaseBean) {
                        // The pager is fetched from the view each time a response arrives. The
                        // response list is converted to URLs in the same order and passed in
                        // together with true.
                        BannerViewPager viewPager = mRootView.getBannerViewPager();
                        viewPager.u(extractImageUrls(listBaseBean.getData()), true);
                        viewPager.m(10,50);
                        viewPager.o(6);
                        viewPager.q(8);
                        viewPager.n(7);
                        viewPager.p(12);
                        viewPager.t();
                        viewPager.l(new BannerViewPager.c_2() {
                            @Override
                            public void a(int position) {
                            }
                        });
                    }

                    // Adds nothing to ErrorHandleSubscriber's own error handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Types 1, 2 and 3 open FigureMattingActivity, HeadMattingActivity and GeneralMattingActivity,
     * and type 4 opens AddTextActivity; only the first three check login and the version code. For
     * example, type 2 with a logged-in user and a code of 0 shows the purchase toast, starts
     * OpenMembershipActivity and returns without opening HeadMattingActivity.
     */
    public void openMatting(int type, String path) {
        Intent intent = null;
        if (type == 1) {
            // A missing user ends the call after a toast, before the version-code check is
            // reached.
            if (UserSession.getUser() == null) {
                ToastUtils.show("请登录账户");
                return;
            }
            if (AppDelegate.getVersionCode() == 0){
                ToastUtils.show("次数已用完，请购买");
                ArmsUtils.startActivity(OpenMembershipActivity.class);
                return;
            }
            intent = new Intent(mRootView.getActivity(), FigureMattingActivity.class);
        } else if (type == 2) {
            if (UserSession.getUser() == null) {
                ToastUtils.show("请登录账户");
                return;
            }
            if (AppDelegate.getVersionCode() == 0){
                ToastUtils.show("次数已用完，请购买");
                ArmsUtils.startActivity(OpenMembershipActivity.class);
                return;
            }
            intent = new Intent(mRootView.getActivity(), HeadMattingActivity.class);
        } else if (type == 3) {
            if (UserSession.getUser() == null) {
                ToastUtils.show("请登录账户");
                return;
            }
            if (AppDelegate.getVersionCode() == 0){
                ToastUtils.show("次数已用完，请购买");
                ArmsUtils.startActivity(OpenMembershipActivity.class);
                return;
            }
            intent = new Intent(mRootView.getActivity(), GeneralMattingActivity.class);
        } else if (type == 4) {
            // No login or code check here, so text editing is reachable without an account.
            intent = new Intent(mRootView.getActivity(), AddTextActivity.class);
        }
        // The same "path" extra is attached whichever activity was chosen.
        intent.putExtra("path", path);
        ArmsUtils.startActivity(intent);
    }

    // 打开相册
    public void pickImage(int type) {
        // The selection mode is SINGLE, so onResult reads only the first entry. The type parameter
        // is captured and forwarded unchanged to openMatting.
        PictureSelector.create(mRootView.getActivity()) // 进入相册
                .openGallery(PictureMimeType.ofImage()) // 图片格式Image
                .imageEngine(ImageEngineUtils.getInstance())
                .imageSpanCount(4) // 每行显示个数
                .isCamera(false) // 是否支持相机
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                .isEnableCrop(true) // 是否裁剪
                .isCompress(true) // 是否压缩
                .minimumCompressSize(2048) // 图片低于多少k不压缩
                .showCropFrame(true)// 显示剪裁框架
                .showCropGrid(true) //剪裁网格
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Prefers the compressed file. If it is empty, a cropped pick uses
                        // getCutPath; otherwise API 29 and above (for example SDK 29) use
                        // getAndroidQToPath, and API 28 and below use getCutPath.
                        String path = result.get(0).getCompressPath();
                        if (TextUtils.isEmpty(path)) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !result.get(0).isCut()) {
                                path = result.get(0).getAndroidQToPath();
                            } else {
                                path = result.get(0).getCutPath();
                            }
                        }
                        // Runs in the gallery result callback, so the login and code checks in
                        // openMatting happen only after the user has picked and cropped an image.
                        openMatting(type, path);
                    }

                    // Cancelling the gallery does nothing: no toast and no call to openMatting.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds one URL per bean, in list order, and an empty list gives an empty result; for
     * example, beans with imgurl a and b give [a, b].
     */
    public List<String> extractImageUrls(List<HomeBean> albumBeans) {
        List<String> imageUrls = new ArrayList<>();
        for (HomeBean albumBean : albumBeans) {
            imageUrls.add(albumBean.getImgurl());
        }
        return imageUrls;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so this presenter no longer holds the handler.
        this.errorHandler = null;
    }

}
