/*
 * Wires EditImgActivity to its layout. The constructor looks up two fields and five clickable
 * views by id, and unbind reverses every step. Each lookup is required, so a layout missing one of
 * these ids throws during construction instead of leaving a null field. All five listeners forward
 * to the activity's single onClick, which tells the buttons apart by id.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class EditImgActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as used up.
     */
    private EditImgActivity target;

    /**
     * These five are kept only so unbind can detach their listeners.
     */
    private View viewFormalWear;
    private View viewBgColor;
    private View viewCancel;
    private View viewPreservation;
    private View viewShotChange;

    public EditImgActivity_ViewBinding(final EditImgActivity target, View source) {
        this.target = target;

        View view;
        target.photoEditorView = Utils.findRequiredViewAsType(source, R.id.photoEditorView, "field 'photoEditorView'", PhotoEditorView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_formal_wear, "method 'onClick'");
        viewFormalWear = view;
        // The debouncing listener drops a click that arrives before the previous click's reset has
        // run, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_bg_color, "method 'onClick'");
        viewBgColor = view;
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
        view = Utils.findRequiredView(source, R.id.img_shot_change, "method 'onClick'");
        viewShotChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        EditImgActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and detaching each listener means the views no longer reach the
        // activity through this binding.
        target.photoEditorView = null;
        target.tv_title = null;

        viewFormalWear.setOnClickListener(null);
        viewFormalWear = null;
        viewBgColor.setOnClickListener(null);
        viewBgColor = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewPreservation.setOnClickListener(null);
        viewPreservation = null;
        viewShotChange.setOnClickListener(null);
        viewShotChange = null;
    }
}
