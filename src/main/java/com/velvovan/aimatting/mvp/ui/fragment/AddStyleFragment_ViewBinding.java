/*
 * Butter Knife binding for AddStyleFragment. The constructor finds the two tabs and the list,
 * assigns them to the fragment's fields and routes both tab clicks to onClick. unbind undoes all
 * of this.
 */
package com.velvovan.aimatting.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class AddStyleFragment_ViewBinding implements Unbinder {
  private AddStyleFragment target;

  private View stickersView;

  private View addBgView;

  public AddStyleFragment_ViewBinding(final AddStyleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and uses the description string
    // in the message. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_Stickers, "field 'tvStickers' and method 'onClick'");
    target.tvStickers = Utils.castView(view, R.id.tv_Stickers, "field 'tvStickers'", TextView.class);
    stickersView = view;
    // The clicked view is passed through so that onClick can switch on its id. The debouncing
    // listener drops a click that arrives before the main thread runs its next posted task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bg, "field 'tvAddBg' and method 'onClick'");
    target.tvAddBg = Utils.castView(view, R.id.tv_add_bg, "field 'tvAddBg'", TextView.class);
    addBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reAdd = Utils.findRequiredViewAsType(source, R.id.re_add, "field 'reAdd'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddStyleFragment target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStickers = null;
    target.tvAddBg = null;
    target.reAdd = null;

    stickersView.setOnClickListener(null);
    stickersView = null;
    addBgView.setOnClickListener(null);
    addBgView = null;
  }
}
