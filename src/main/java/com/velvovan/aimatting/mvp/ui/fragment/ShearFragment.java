/*
 * Main matting screen, with a titled banner and eight image entries. initData sets the title and
 * asks the presenter to load the banners. onClick dispatches on the view id. The ID-photo entry
 * and the three matting entries first pass checkLoginAndAdvert, then open IDPhotoActivity or call
 * pickImage with 1, 2 or 3. The album, tailoring and stickers entries open their activities
 * directly, and add-text calls pickImage(4) without the check.
 */
package com.velvovan.aimatting.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzj.gallery.library.views.BannerViewPager;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.AppDelegate;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.di.DaggerShearComponent;
import com.velvovan.aimatting.di.ShearComponent;
import com.velvovan.aimatting.presenter.ShearPresenter;
import com.velvovan.aimatting.mvp.ui.activity.AlbumActivity;
import com.velvovan.aimatting.mvp.ui.activity.CuttingActivity;
import com.velvovan.aimatting.mvp.ui.activity.IDPhotoActivity;
import com.velvovan.aimatting.mvp.ui.activity.StickersActivity;
import com.velvovan.aimatting.contract.BannerView;
import com.velvovan.aimatting.dialog.CustomPopupWindow;
import com.velvovan.aimatting.dialog.PopupHelper;

public class ShearFragment extends BaseFragment<ShearPresenter> implements BannerView {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.banner)
    BannerViewPager banner;

    public static ShearFragment newInstance() {
        ShearFragment fragment = new ShearFragment();
        return fragment;
    }

    /**
     * Returns true when the caller should stop. With no logged-in user it shows a toast. When
     * AppDelegate.getVersionCode() is 0 it shows the advert dialog. Login is checked first, so a
     * logged-out user never sees the dialog.
     */
    public boolean checkLoginAndAdvert() {
        if (UserSession.getUser() == null) {
            ToastUtils.show("请登录账户");
            return true;
        } else if (AppDelegate.getVersionCode() == 0) {
            showAdvertDialog();
            return true;
        }
        return false;
    }

    /**
     * 显示 dialog_advertnum 弹窗
     */
    public void showAdvertDialog() {
        // getActivity() returns null once the fragment is detached. Here it is only reached
        // through checkLoginAndAdvert, from click handlers.
        PopupHelper.showAtCenter(getActivity(), R.layout.dialog_advertnum, new CustomPopupWindow.InitListener() {
            @Override
            public void initView(View view, int layoutResId) {
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar_title.setText("AI抠图");
        // The presenter loads the banners, and getBannerViewPager exposes the view they go into.
        mPresenter.loadBanners();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shear, container, false);
    }

    @Override
    public BannerViewPager getBannerViewPager() {
        return banner;
    }

    @OnClick({R.id.img_id_photo, R.id.img_ren_matting, R.id.img_head_matting, R.id.img_about_matting,
            R.id.img_album, R.id.img_Tailoring, R.id.img_stickers, R.id.img_addText})
    protected void onClick(View view) {
        switch (view.getId()) {
            // Example: with a logged-in user and a version code of 0, a tap on img_id_photo shows
            // the advert dialog and returns, so IDPhotoActivity does not open.
            case R.id.img_id_photo:
                if (checkLoginAndAdvert())
                    return;
                ArmsUtils.startActivity(IDPhotoActivity.class);
                break;
            case R.id.img_ren_matting:
                if (checkLoginAndAdvert())
                    return;
                // pickImage takes a code for each entry: 1, 2 and 3 for the gated matting entries
                // and 4 for add-text.
                mPresenter.pickImage(1);
                break;
            case R.id.img_head_matting:
                if (checkLoginAndAdvert())
                    return;
                mPresenter.pickImage(2);
                break;
            case R.id.img_about_matting:
                if (checkLoginAndAdvert())
                    return;
                mPresenter.pickImage(3);
                break;
            // These three entries, and add-text below, skip checkLoginAndAdvert, so they respond
            // even with no logged-in user.
            case R.id.img_album:
                ArmsUtils.startActivity(AlbumActivity.class);
                break;
            case R.id.img_Tailoring:
                ArmsUtils.startActivity(CuttingActivity.class);
                break;
            case R.id.img_stickers:
                ArmsUtils.startActivity(StickersActivity.class);
                break;
            case R.id.img_addText:
                mPresenter.pickImage(4);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        ShearComponent.Builder builder = DaggerShearComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // Fills the injected fields, including the mPresenter used by initData and onClick.
        builder.build().inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

}
