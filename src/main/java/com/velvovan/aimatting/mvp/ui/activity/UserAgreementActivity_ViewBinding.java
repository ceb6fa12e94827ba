/*
 * Finds the MyWebView with id webview in the activity's layout and stores it in
 * UserAgreementActivity.webview, then nulls that field on unbind so the activity stops holding the
 * view.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;
import com.velvovan.aimatting.mvp.ui.widget.MyWebView;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
    this.target = target;

    // Throws if the layout has no webview id or that view is not a MyWebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
