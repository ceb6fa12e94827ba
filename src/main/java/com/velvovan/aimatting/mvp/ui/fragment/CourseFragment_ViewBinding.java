/*
 * Butter Knife binding for CourseFragment. It assigns the title and image views to fields and puts
 * a debouncing listener on tv_voice that calls onVoice. unbind clears all of these.
 */
package com.velvovan.aimatting.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.aimatting.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  private View voiceView;

  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.img_first = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'img_first'", ImageView.class);
    // tv_voice has no field in the fragment, so only voiceView keeps it, so that unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_voice, "method 'onVoice'");
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoice();
      }
    });
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.img_first = null;

    voiceView.setOnClickListener(null);
    voiceView = null;
  }
}
