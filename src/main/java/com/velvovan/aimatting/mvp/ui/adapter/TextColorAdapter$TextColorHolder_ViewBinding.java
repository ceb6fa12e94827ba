/*
 * Connects TextColorAdapter's holder to the color swatch text view and the layout around it;
 * setData later draws the swatch on the first and the selection border on the second.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class TextColorAdapter$TextColorHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled here; unbind drops this reference before clearing them.
     */
    private TextColorAdapter.TextColorHolder target;

    public TextColorAdapter$TextColorHolder_ViewBinding(TextColorAdapter.TextColorHolder target, View source) {
        this.target = target;

        // Both views are required; a layout without text_fondcolor or ll_add_border fails when the
        // holder is built.
        target.textFondcolor = Utils.findRequiredViewAsType(source, R.id.text_fondcolor, "field 'textFondcolor'", TextView.class);
        target.llAddBorder = Utils.findRequiredViewAsType(source, R.id.ll_add_border, "field 'llAddBorder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TextColorAdapter.TextColorHolder target = this.target;
        // Unbinding twice throws; target is cleared first so the fields drop their views once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both fields are nulled so the holder keeps no views once it is unbound.
        target.textFondcolor = null;
        target.llAddBorder = null;
    }
}
