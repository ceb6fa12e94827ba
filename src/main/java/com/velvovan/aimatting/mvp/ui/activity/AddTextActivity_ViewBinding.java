/*
 * Connects AddTextActivity to its layout. The constructor writes the photo editor view, the colour
 * list and the text field into the activity. It then attaches a forwarding click listener to each
 * button and keeps each button for later. unbind reverses all of this once, nulling the activity's
 * fields and removing every listener; a second call throws.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Binds the editor view, the colour list and the text field, and sends three buttons to onClick. A
 * missing id makes the constructor throw.
 */
public class AddTextActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which relies on null to detect a repeat call.
   */
  private AddTextActivity activity;

  /**
   * Kept only so unbind can detach the add-text button's listener; the next two fields do the same
   * for cancel and save.
   */
  private View view2131361908;

  private View view2131362074;

  private View view2131362470;

  public AddTextActivity_ViewBinding(final AddTextActivity activity, View source) {
    this.activity = activity;

    View view;
    // Each lookup also checks the view's class, so a view of the wrong type fails here rather than
    // later in the activity.
    activity.photoEditorView = Utils.findRequiredViewAsType(source, R.id.photoEditorView, "field 'photoEditorView'", PhotoEditorView.class);
    activity.reColor = Utils.findRequiredViewAsType(source, R.id.re_color, "field 'reColor'", RecyclerView.class);
    activity.edText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'edText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_addText, "method 'onClick'");
    view2131361908 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on add-text reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
    view2131362074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preservation, "method 'onClick'");
    view2131362470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddTextActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Dropping these references stops the activity from holding its views after binding ends.
    activity.photoEditorView = null;
    activity.reColor = null;
    activity.edText = null;

    // Listeners are removed before the references are nulled, because the null view fields cannot
    // be used afterwards.
    view2131361908.setOnClickListener(null);
    view2131361908 = null;
    view2131362074.setOnClickListener(null);
    view2131362074 = null;
    view2131362470.setOnClickListener(null);
    view2131362470 = null;
  }
}
