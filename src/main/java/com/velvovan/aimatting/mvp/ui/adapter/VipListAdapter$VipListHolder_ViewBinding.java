/*
 * Connects VipListAdapter's holder to its price text, day text and background layout, and releases
 * all three in unbind.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class VipListAdapter$VipListHolder_ViewBinding implements Unbinder {
    /**
     * Kept from construction until unbind, which copies it to a local before nulling it.
     */
    private VipListAdapter.VipListHolder target;

    public VipListAdapter$VipListHolder_ViewBinding(VipListAdapter.VipListHolder target, View source) {
        this.target = target;

        // All three views are required; item_vip_price must contain tv_price, tv_day and ll_bg
        // with these types or holder creation throws.
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VipListAdapter.VipListHolder target = this.target;
        // A repeated unbind throws; the fields are nulled so the holder stops referencing its
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_price = null;
        target.tv_day = null;
        // The last of the three fields; once it is nulled, the holder references none of the row's
        // views.
        target.ll_bg = null;
    }
}
