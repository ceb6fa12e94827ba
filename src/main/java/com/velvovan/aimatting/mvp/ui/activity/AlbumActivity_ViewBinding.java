/*
 * Looks up the image list and the state view in the source view and stores them in AlbumActivity's
 * fields; it throws if either id is missing or has the wrong type. unbind may run once and sets
 * both fields back to null.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.aimatting.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity activity;

  public AlbumActivity_ViewBinding(AlbumActivity activity, View source) {
    this.activity = activity;

    activity.reImglist = Utils.findRequiredViewAsType(source, R.id.re_imglist, "field 'reImglist'", RecyclerView.class);
    activity.startView = Utils.findRequiredViewAsType(source, R.id.startView, "field 'startView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    AlbumActivity activity = this.activity;
    // A second unbind throws here instead of passing silently.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.reImglist = null;
    activity.startView = null;
  }
}
