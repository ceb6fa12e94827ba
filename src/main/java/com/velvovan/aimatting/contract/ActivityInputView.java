/*
 * View contract that exposes an EditText input field and the Activity hosting it.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;
import android.widget.EditText;

import com.jess.arms.mvp.IView;

public interface ActivityInputView extends IView {
    EditText getInputField();

    Activity getActivity();
}
