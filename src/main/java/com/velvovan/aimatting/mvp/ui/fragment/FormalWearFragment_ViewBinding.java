/*
 * Butter Knife binding for FormalWearFragment. It finds the two tabs and the list, assigns them to
 * fields and sends clicks on either tab to onClick. unbind reverses this.
 */
package com.velvovan.aimatting.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class FormalWearFragment_ViewBinding implements Unbinder {
  private FormalWearFragment target;

  private View menView;

  private View womenView;

  public FormalWearFragment_ViewBinding(final FormalWearFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the exception thrown when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_men_wear, "field 'tvMenWear' and method 'onClick'");
    target.tvMenWear = Utils.castView(view, R.id.tv_men_wear, "field 'tvMenWear'", TextView.class);
    menView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_women_wear, "field 'tvWomenWear' and method 'onClick'");
    target.tvWomenWear = Utils.castView(view, R.id.tv_women_wear, "field 'tvWomenWear'", TextView.class);
    womenView = view;
    // Both tabs share onClick, which tells them apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reClothes = Utils.findRequiredViewAsType(source, R.id.re_stickers, "field 'reClothes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FormalWearFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenWear = null;
    target.tvWomenWear = null;
    target.reClothes = null;

    // Detaching each listener releases the anonymous object that holds target.
    menView.setOnClickListener(null);
    menView = null;
    womenView.setOnClickListener(null);
    womenView = null;
  }
}
