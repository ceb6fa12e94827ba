/*
 * Connects a StickersHolder's replace_cloth and reBg fields to the views with matching ids in its
 * item view, and clears those fields on unbind.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class StickersAdapter$StickersHolder_ViewBinding implements Unbinder {
    private StickersAdapter.StickersHolder target;

    public StickersAdapter$StickersHolder_ViewBinding(StickersAdapter.StickersHolder target, View source) {
        this.target = target;

        target.replace_cloth = Utils.findRequiredViewAsType(source, R.id.replace_cloth, "field 'replace_cloth'", ImageView.class);
        target.reBg = Utils.findRequiredViewAsType(source, R.id.re_bg, "field 'reBg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StickersAdapter.StickersHolder target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.replace_cloth = null;
        target.reBg = null;
    }
}
