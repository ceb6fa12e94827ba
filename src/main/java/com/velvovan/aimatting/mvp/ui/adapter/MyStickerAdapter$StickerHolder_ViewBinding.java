/*
 * Connects MyStickerAdapter's sticker holder to its two ImageViews: the constructor looks both up
 * in the row view, and unbind drops them together with the holder reference.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class MyStickerAdapter$StickerHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound, kept until unbind so that its fields can be nulled there.
     */
    private MyStickerAdapter.StickerHolder target;

    public MyStickerAdapter$StickerHolder_ViewBinding(MyStickerAdapter.StickerHolder target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or is not an ImageView, so item_img must
        // keep both views.
        target.img_stickers = Utils.findRequiredViewAsType(source, R.id.img_stickers, "field 'img_stickers'", ImageView.class);
        target.img_load = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'img_load'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyStickerAdapter.StickerHolder target = this.target;
        // A second unbind is an error; target is cleared first so the views are released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling both fields releases the holder's references to its two row views.
        target.img_stickers = null;
        target.img_load = null;
    }
}
