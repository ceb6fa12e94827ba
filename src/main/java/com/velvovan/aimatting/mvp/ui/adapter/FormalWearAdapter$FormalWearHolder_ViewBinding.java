/*
 * Stores the clothing image and its outer layout from an item view into
 * FormalWearHolder.replace_cloth and reBg, and nulls both on unbind. Each lookup throws if the id
 * is missing or has a different type, and a second unbind throws.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class FormalWearAdapter$FormalWearHolder_ViewBinding implements Unbinder {
  private FormalWearAdapter.FormalWearHolder target;

  public FormalWearAdapter$FormalWearHolder_ViewBinding(FormalWearAdapter.FormalWearHolder target,
      View source) {
    this.target = target;

    target.replace_cloth = Utils.findRequiredViewAsType(source, R.id.replace_cloth, "field 'replace_cloth'", ImageView.class);
    target.reBg = Utils.findRequiredViewAsType(source, R.id.re_bg, "field 'reBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FormalWearAdapter.FormalWearHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replace_cloth = null;
    target.reBg = null;
  }
}
