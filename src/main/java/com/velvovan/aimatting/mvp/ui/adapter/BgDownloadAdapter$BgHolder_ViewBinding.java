/*
 * Binds and releases the two ImageViews of BgDownloadAdapter's row holder: the constructor looks
 * them up in the row view, and unbind clears them.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class BgDownloadAdapter$BgHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private BgDownloadAdapter.BgHolder target;

  public BgDownloadAdapter$BgHolder_ViewBinding(BgDownloadAdapter.BgHolder target, View source) {
    this.target = target;

    // Both ids must exist in itme_bg with these types, or binding throws.
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.img_load = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'img_load'", ImageView.class);
  }

  @Override
  public void unbind() {
    BgDownloadAdapter.BgHolder target = this.target;
    // Unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.img_bg = null;
    target.img_load = null;
  }
}
