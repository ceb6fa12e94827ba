/*
 * Connects GeneralMattingActivity to its layout: the constructor looks up each view by id, stores
 * it in the activity's fields and attaches debounced click listeners that forward to the
 * activity's onClick. unbind reverses this once, clearing the fields and listeners; a second call
 * throws.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Binds GeneralMattingActivity's three view fields and routes img_cancel and tv_preservation to its
 * onClick.
 */
public class GeneralMattingActivity_ViewBinding implements Unbinder {
    private GeneralMattingActivity target;

    private View viewPreservation;
    private View viewCancel;

    public GeneralMattingActivity_ViewBinding(final GeneralMattingActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type fails here, with the quoted field name in the
        // exception.
        target.photoEditorView = Utils.findRequiredViewAsType(source, R.id.photoEditorView, "field 'photoEditorView'", PhotoEditorView.class);
        view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onClick'");
        target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
        // The view is kept so unbind can remove its listener later.
        viewPreservation = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GeneralMattingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of touching the views again.
        this.target = null;

        target.photoEditorView = null;
        target.tvPreservation = null;
        target.imgCancel = null;

        viewPreservation.setOnClickListener(null);
        viewPreservation = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
