/*
 * Binds and releases the two views of ColorAdapter's row holder: one image and one title text.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class ColorAdapter$ColorHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a repeated unbind is detected.
   */
  private ColorAdapter.ColorHolder target;

  public ColorAdapter$ColorHolder_ViewBinding(ColorAdapter.ColorHolder target, View source) {
    this.target = target;

    // Both ids must exist in item_color with these types, or binding throws.
    target.img_color = Utils.findRequiredViewAsType(source, R.id.img_color, "field 'img_color'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorAdapter.ColorHolder target = this.target;
    // Unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields so the check above catches any later call.
    this.target = null;

    target.img_color = null;
    target.tv_title = null;
  }
}
