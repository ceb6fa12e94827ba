/*
 * Looks up the stickers list view in a layout and stores it in StickersActivity.reStickers, then
 * clears that field again on unbind.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class StickersActivity_ViewBinding implements Unbinder {
  private StickersActivity target;

  public StickersActivity_ViewBinding(StickersActivity target, View source) {
    this.target = target;

    // Throws if the layout has no re_stickers view or that view is not a RecyclerView.
    target.reStickers = Utils.findRequiredViewAsType(source, R.id.re_stickers, "field 'reStickers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StickersActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reStickers = null;
  }
}
