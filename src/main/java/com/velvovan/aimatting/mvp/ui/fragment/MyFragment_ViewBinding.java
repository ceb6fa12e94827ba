/*
 * Binds MyFragment to its inflated layout for ButterKnife. The constructor writes eight view
 * fields directly into the fragment and gives eleven views a listener that forwards to onClick.
 * unbind undoes both in one pass and may run only once.
 */
package com.velvovan.aimatting.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

/**
 * Finds the fragment's views and wires every clickable one to MyFragment.onClick. Click views are
 * kept here so unbind() can detach their listeners.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already cleared.
   */
  private MyFragment target;

  /**
   * Of the stored click views, only img_user, tv_open_Vip and ll_voice are also fields of the
   * fragment.
   */
  private View imgUserView;

  private View tvOpenVipView;

  private View llVoiceView;

  /**
   * Rows from here down are bound only for clicks; MyFragment has no field for them.
   */
  private View llUserAgreementView;

  private View llFeedbackView;

  private View llShareView;

  private View llServiceView;

  private View llLogoutView;

  private View llCancellationView;

  private View llAboutView;

  private View llNumView;

  /**
   * MyFragment's bound fields are package-private, which is why this class sits in the same
   * package and assigns them directly.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the description string is used in that error message.
    target.tv_edition = Utils.findRequiredViewAsType(source, R.id.tv_edition, "field 'tv_edition'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field, then kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.img_user, "field 'img_user' and method 'onClick'");
    target.img_user = Utils.castView(view, R.id.img_user, "field 'img_user'", ImageView.class);
    imgUserView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_Vip, "field 'tv_open_Vip' and method 'onClick'");
    target.tv_open_Vip = Utils.castView(view, R.id.tv_open_Vip, "field 'tv_open_Vip'", TextView.class);
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAdvertNum = Utils.findRequiredViewAsType(source, R.id.tv_advertNum, "field 'tvAdvertNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onClick'");
    target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    llVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvUserNumber'", TextView.class);
    // The description names only the method, because this row has no field in MyFragment.
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onClick'");
    llUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancellation, "method 'onClick'");
    llCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num, "method 'onClick'");
    llNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment drop its views; code that uses them later must null-check,
    // as updateUsageCount does.
    target.tv_edition = null;
    target.img_user = null;
    target.tv_user_name = null;
    target.tv_num = null;
    target.tv_open_Vip = null;
    target.tvAdvertNum = null;
    target.llVoice = null;
    target.tvUserNumber = null;

    // Each anonymous listener captures target, so removing the listeners stops later clicks from
    // reaching the fragment.
    imgUserView.setOnClickListener(null);
    imgUserView = null;
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
    llUserAgreementView.setOnClickListener(null);
    llUserAgreementView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llCancellationView.setOnClickListener(null);
    llCancellationView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llNumView.setOnClickListener(null);
    llNumView = null;
  }
}
