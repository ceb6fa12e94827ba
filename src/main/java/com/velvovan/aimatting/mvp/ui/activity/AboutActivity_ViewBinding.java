/*
 * Connects AboutActivity to its layout. The constructor writes the version label into the
 * activity, then finds four clickable views and routes every click to activity.onClick. It keeps a
 * reference to each of those views so unbind can detach it later. A missing view id makes the
 * lookup throw during construction. unbind may run only once; it nulls the activity's field and
 * removes all four listeners.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; a null value here marks the binding as already
   * cleared.
   */
  private AboutActivity activity;

  /**
   * Kept only so unbind can remove this view's listener; the next three view fields serve the same
   * role for the other clickable views.
   */
  private View view2131362141;

  private View view2131362229;

  private View view2131362139;

  private View view2131362145;

  public AboutActivity_ViewBinding(final AboutActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.tv_VerName = Utils.findRequiredViewAsType(source, R.id.tv_VerName, "field 'tv_VerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_update, "method 'onClick'");
    view2131362141 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onClick'");
    view2131362229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_provacy_policy, "method 'onClick'");
    view2131362139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_policy, "method 'onClick'");
    view2131362145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity activity = this.activity;
    // A second unbind fails here, before it can reach the view fields that were already nulled.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_VerName = null;

    view2131362141.setOnClickListener(null);
    view2131362141 = null;
    view2131362229.setOnClickListener(null);
    view2131362229 = null;
    view2131362139.setOnClickListener(null);
    view2131362139 = null;
    view2131362145.setOnClickListener(null);
    view2131362145 = null;
  }
}
