/*
 * Binds the four row views of IDPhotoListAdapter's holder in the constructor and releases them in
 * unbind, keeping the holder only between those two calls.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class IDPhotoListAdapter$IDPhotoListHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is the only record that
   * unbinding has happened.
   */
  private IDPhotoListAdapter.IDPhotoListHolder target;

  public IDPhotoListAdapter$IDPhotoListHolder_ViewBinding(IDPhotoListAdapter.IDPhotoListHolder target,
      View source) {
    this.target = target;

    // All four ids must exist in item_photo_list with these exact view types, or binding throws at
    // holder creation.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IDPhotoListAdapter.IDPhotoListHolder target = this.target;
    // Unbinding twice throws, and the holder's view fields are nulled only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these four assignments the holder no longer references any of its row views.
    target.imgIcon = null;
    target.tvTitle = null;
    target.tvSize = null;
    target.llPhoto = null;
  }
}
