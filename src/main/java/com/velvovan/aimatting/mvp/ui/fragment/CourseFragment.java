/*
 * Tutorial screen. initData sets the toolbar title and uses Glide to load a bundled drawable into
 * img_first. A tap on tv_voice opens PlayVideoActivity. Butter Knife binds the views and the
 * click, and the presenter is injected through the Dagger component.
 */
package com.velvovan.aimatting.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.di.component.CourseComponent;
import com.velvovan.aimatting.di.DaggerCourseComponent;
import com.velvovan.aimatting.presenter.CoursePresenter;
import com.velvovan.aimatting.mvp.ui.activity.PlayVideoActivity;
import com.velvovan.aimatting.contract.CourseView;

public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseView {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.img_first)
    ImageView img_first;

    public static CourseFragment newInstance() {
        CourseFragment fragment = new CourseFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar_title.setText("教程");
        // Glide.with(this) ties the image request to this fragment's lifecycle, so the load is
        // paused or cleared along with the fragment.
        Glide.with(this).load(R.drawable.first).into(img_first);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @OnClick(R.id.tv_voice)
    void onVoice() {
        // Opens the activity by class with no extras. No login check is made here, unlike the
        // gated entries in ShearFragment.
        ArmsUtils.startActivity(PlayVideoActivity.class);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        CourseComponent.Builder builder = DaggerCourseComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // Fills the injected fields of this fragment, with the fragment as the module's view.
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
