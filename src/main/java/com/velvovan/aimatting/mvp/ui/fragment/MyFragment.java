/*
 * Runs the account page: a header with avatar, name, user number, usage and ad counters, and a set
 * of action rows. Every value it draws is read from static UserSession and AppDelegate getters on
 * each refresh, never cached in the fragment. All eleven tappable views reach onClick through the
 * binding. onClick checks session state, then starts activities, copies to the clipboard, or hands
 * login, account cancellation and reward ads to MyPresenter. Logout and cancellation redraw the
 * header afterwards. onHiddenChanged and updateUsageCount touch only the usage line.
 */
package com.velvovan.aimatting.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.AppDelegate;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.di.component.MyComponent;
import com.velvovan.aimatting.di.DaggerMyComponent;
import com.velvovan.aimatting.contract.AccountView;
import com.velvovan.aimatting.dialog.ConfirmPopup;
import com.velvovan.aimatting.presenter.MyPresenter;
import com.velvovan.aimatting.mvp.ui.activity.AboutActivity;
import com.velvovan.aimatting.mvp.ui.activity.FeedBackActivity;
import com.velvovan.aimatting.mvp.ui.activity.OpenMembershipActivity;
import com.velvovan.aimatting.mvp.ui.activity.UserAgreementActivity;

public class MyFragment extends BaseFragment<MyPresenter> implements AccountView  {

    /**
     * Shows "v" plus the version name, set once in initData and not touched by refreshUserInfo.
     */
    @BindView(R.id.tv_edition)
    TextView tv_edition;

    @BindView(R.id.img_user)
    ImageView img_user;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    /**
     * Usage line; set to GONE whenever the session has no user id.
     */
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_open_Vip)
    TextView tv_open_Vip;

    /**
     * Remaining reward-ad views, written as 2 minus AppDelegate.getMode() over 2.
     */
    @BindView(R.id.tv_advertNum)
    TextView tvAdvertNum;

    /**
     * Reward-ad entry row; visible only while UserSession.getAdStatus() is 1.
     */
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;

    /**
     * Bound to tv_num2; shows the user id inside the 编号 label.
     */
    @BindView(R.id.tv_num2)
    TextView tvUserNumber;


    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }
    /**
     * Each id listed here must exist in fragment_my, because the binding looks every one up as
     * required. Cases whose checks fail show a toast and stop.
     */
    @OnClick({R.id.ll_user_agreement,R.id.ll_feedback,R.id.ll_share,R.id.ll_service,R.id.ll_logout,R.id.ll_cancellation,R.id.ll_about,R.id.ll_num,R.id.tv_open_Vip,R.id.img_user,R.id.ll_voice})
    protected void onClick(View view) {
        switch (view.getId()) {
            //登录
            case R.id.img_user:
                // Login state is judged here by a non-null user name, so a tap while a name is set
                // only toasts and never opens the login dialog.
                if (UserSession.getUserName() != null) {
                    ToastUtils.show("已登录");
                } else {
                    mPresenter.showLoginDialog();
                }
                break;
            case R.id.tv_open_Vip:
                // 我的会员
                if (UserSession.getAvatar() == null) {
                    ToastUtils.show("请先登录账户");
                } else {
                    ArmsUtils.startActivity(OpenMembershipActivity.class);
                }
                break;
            case R.id.ll_user_agreement:
                //  用户协议
                ArmsUtils.startActivity(UserAgreementActivity.class);
                break;
            case R.id.ll_feedback:
                //意见反馈
                if (UserSession.getUserId() == null) {
                    ToastUtils.show("请登录账户");
                    return;
                }
                ArmsUtils.startActivity(FeedBackActivity.class);
                break;
            case R.id.ll_service:
                //客服
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the fixed support number on the clipboard and repeats it in a short toast.
                cmb.setPrimaryClip(ClipData.newPlainText("QQ群号：", "123456789"));
                Toast.makeText(getActivity(), "123456789 已复制", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_about:
                //关于应用
                ArmsUtils.startActivity(AboutActivity.class);
                break;
            case R.id.ll_logout:
                //退出登录
                if(UserSession.getUserId()==null){
                    ToastUtils.show("未登录账户");
                    return;
                }
                // refreshUserInfo() afterwards redraws the header from the now-empty session.
                UserSession.logout();//进行退出登录
                ToastUtils.show("退出成功");
                refreshUserInfo();
                break;
            case R.id.ll_cancellation:
                //注销
                if (UserSession.getUserId() == null) {
                    ToastUtils.show("请登录账户");
                } else {
                    // Cancellation runs only from the popup's onConfirm callback. The user id is
                    // read again there because the session may have changed while the popup was
                    // open.
                    new ConfirmPopup(getActivity(), new ConfirmPopup.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            if (UserSession.getUserId() != null) {
                                // cancelAccount has to receive the id before logout empties the
                                // session; in the other order it would read the id from the
                                // cleared session.
                                mPresenter.cancelAccount(UserSession.getUserId());
                                UserSession.logout();
                                // refreshUserInfo() redraws the header from the now-empty session.
                                refreshUserInfo();
                            }
                        }
                    });
                }
                break;
            case R.id.ll_share:
                //分享
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Hands the download text to whichever app accepts plain-text ACTION_SEND.
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://app.mi.com/download/1348749?id=com.velvovan.aimatting&ref=search&nonce=1082366439958208912%3A26964069&appClientId=YOUR_APP_CLIENT_ID&appSignature=YOUR_APP_SIGNATURE");
                startActivity(intent);
                break;
            case R.id.ll_num:
                //复制编号
                if(!TextUtils.isEmpty(UserSession.getUserId())){
                    ClipboardManager cmb2 = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb2.setPrimaryClip(ClipData.newPlainText("编号", UserSession.getUserId()+""));//把文本存入剪贴板
                    Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_voice:
                if (UserSession.getUserId() == null) {
                    ToastUtils.show("请登录账户");
                    return;
                }
                // A mode of 2 is the daily cap; refreshUserInfo draws the same value as 2 - mode,
                // so the counter reads 0/2 at this point.
                if (AppDelegate.getMode()==2){
                    ToastUtils.show("今日观看已达上限");
                    return;
                }
                mPresenter.showRewardAd();
                break;
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // refreshUserInfo() fills the header from the session when the fragment first loads.
        tv_edition.setText("v" + mPresenter.getVersionName(getActivity()));//版本
        refreshUserInfo();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, so the framework places the returned view in the container.
        return inflater.inflate(R.layout.fragment_my, container, false);
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    // Refreshes avatar, user name, number and usage counters
    @Override
    public void refreshUserInfo() {
        // With an avatar, Glide loads it cropped to a circle; without one it loads the bundled
        // icon_user drawable. Both loads use my_title as the placeholder.
        if (UserSession.getAvatar() != null) {
            Log.d(TAG, "displayPicture: " + UserSession.getAvatar());
            // Glide.with(this) ties the request to this fragment's lifecycle rather than the
            // activity's.
            Glide.with(this).load(UserSession.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.my_title).into(img_user);
        } else {
            Glide.with(getActivity()).load(R.drawable.icon_user).placeholder(R.drawable.my_title).into(img_user);

        }
        if (UserSession.getUserName() != null) {
            tv_user_name.setText(UserSession.getUserName());
            tvUserNumber.setText("编号（"+UserSession.getUserId()+"）");
        } else {
            tv_user_name.setText("未登录");
            tvUserNumber.setText("编号（未登录）");
        }
        // Counters are written only when a user id exists; when it is null, tv_num is hidden and
        // tvAdvertNum keeps its last text.
        if (UserSession.getUserId() == null) {
            tv_num.setVisibility(View.GONE);
        } else {
            if (tv_num.getVisibility() == View.GONE) {
                tv_num.setVisibility(View.VISIBLE);
            }
            tv_num.setText("使用次数:" + AppDelegate.getVersionCode());
            // Example: getMode() 0 shows "2/2", 1 shows "1/2", 2 shows "0/2".
            tvAdvertNum.setText((2 - AppDelegate.getMode()) + "/2");
        }
        // Only an ad status of exactly 1 shows the reward-ad row; any other value hides it.
        if (UserSession.getAdStatus() == 1) {
            llVoice.setVisibility(View.VISIBLE);
        } else {
            llVoice.setVisibility(View.GONE);
        }

    }


    /**
     * When the fragment is shown again after being hidden, only the usage text is refreshed;
     * avatar, name and ad counter keep what was last drawn.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tv_num.setText("使用次数:"+ AppDelegate.getVersionCode());
        }
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        MyComponent.Builder builder = DaggerMyComponent.builder();
        builder.appComponent(appComponent);
        // This component receives the fragment through module(this) before inject fills
        // mPresenter.
        builder.module(this);
        builder.build().inject(this);
    }


    public void updateUsageCount() {
        // Guards calls made before the views are bound or after unbind has set tv_num back to
        // null.
        if (tv_num != null) {
            tv_num.setText("使用次数:" + AppDelegate.getVersionCode());
        }
    }
}
