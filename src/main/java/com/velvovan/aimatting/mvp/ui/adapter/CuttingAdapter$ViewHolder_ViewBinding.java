/*
 * Binds the title and pixel-size text views of a size row into CuttingAdapter.ViewHolder and nulls
 * them on unbind. Binding throws if either id is missing or is not a TextView, and a second unbind
 * throws.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class CuttingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CuttingAdapter.ViewHolder target;

  public CuttingAdapter$ViewHolder_ViewBinding(CuttingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.px = Utils.findRequiredViewAsType(source, R.id.px, "field 'px'", TextView.class);
  }

  @Override
  public void unbind() {
    CuttingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.px = null;
  }
}
