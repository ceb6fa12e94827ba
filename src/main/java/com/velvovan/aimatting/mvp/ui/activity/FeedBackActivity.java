/*
 * Collects feedback text. initData sets the title and a submit listener that rejects empty input
 * with a toast and otherwise asks the presenter to submit for the current user id. The text is not
 * passed as an argument; the activity exposes the EditText through getInputField. Dagger injects
 * the presenter with this activity as its view.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.contract.ActivityInputView;
import com.velvovan.aimatting.di.DaggerFeedBackComponent;
import com.velvovan.aimatting.presenter.FeedBackPresenter;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements ActivityInputView {

    @BindView(R.id.edit_feedback)
    EditText editText;

    @BindView(R.id.btn_Submit)
    Button btn_Submit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFeedBackComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("意见反馈");
        btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is refused; text made only of spaces counts as
                // input and goes on to submission.
                if (editText.getText().toString().equals("")) {
                    ToastUtils.show(getActivity(), "请输入文本信息");
                } else {
                    // The user id is read from the session at click time, not when the screen is
                    // created.
                    mPresenter.submitFeedback(UserSession.getUserId());
                }
            }
        });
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
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Returns the same field the submit check reads.
     */
    @Override
    public EditText getInputField() {
        return editText;
    }
}
