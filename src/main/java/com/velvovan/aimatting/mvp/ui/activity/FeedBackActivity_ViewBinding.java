/*
 * Looks up FeedBackActivity's feedback field and submit button by id, and unbind nulls them again.
 * A missing id throws during construction, and a second unbind throws.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        // No click listeners are set here; the activity attaches the submit listener itself in
        // initData.
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'editText'", EditText.class);
        target.btn_Submit = Utils.findRequiredViewAsType(source, R.id.btn_Submit, "field 'btn_Submit'", Button.class);
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.btn_Submit = null;
    }
}
