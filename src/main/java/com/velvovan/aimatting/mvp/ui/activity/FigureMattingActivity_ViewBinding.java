/*
 * Binds FigureMattingActivity's editor view and background image by id and sends four clickable
 * views to its single onClick, which switches on the id. Each lookup is required, so a layout
 * missing one of these ids throws during construction. unbind detaches every listener and nulls
 * every reference, and a second call throws.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class FigureMattingActivity_ViewBinding implements Unbinder {
    private FigureMattingActivity target;

    /**
     * These four are kept only so unbind can detach their listeners.
     */
    private View viewBgSet;
    private View viewAdd;
    private View viewCancel;
    private View viewPreservation;

    public FigureMattingActivity_ViewBinding(final FigureMattingActivity target, View source) {
        this.target = target;

        View view;
        target.photoEditorView = Utils.findRequiredViewAsType(source, R.id.photoEditorView, "field 'photoEditorView'", PhotoEditorView.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rb_bg_set, "method 'onClick'");
        viewBgSet = view;
        // The debouncing listener drops a click that arrives before the previous click's reset has
        // run, so a quick double tap on save or a tab reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_add, "method 'onClick'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preservation, "method 'onClick'");
        viewPreservation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FigureMattingActivity target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and detaching the listeners means the views no longer reach the
        // activity through this binding.
        target.photoEditorView = null;
        target.imgBg = null;

        viewBgSet.setOnClickListener(null);
        viewBgSet = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewPreservation.setOnClickListener(null);
        viewPreservation = null;
    }
}
