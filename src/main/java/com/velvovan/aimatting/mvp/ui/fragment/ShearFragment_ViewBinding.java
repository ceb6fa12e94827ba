/*
 * Connects ShearFragment to its inflated layout. The title TextView and the BannerViewPager are
 * found and assigned to the fragment's fields. Each image view gets a debouncing listener that
 * calls the same onClick with the clicked view, and the fragment then dispatches by id. unbind
 * nulls the fragment's fields, so the fragment no longer holds views from the destroyed layout.
 */
package com.velvovan.aimatting.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzj.gallery.library.views.BannerViewPager;
import com.velvovan.aimatting.R;

/**
 * Binds the title, the banner and eight click targets. Each target is kept in a field so unbind
 * can clear its listener.
 */
public class ShearFragment_ViewBinding implements Unbinder {
  private ShearFragment target;

  private View idPhotoView;

  private View renMattingView;

  private View headMattingView;

  private View aboutMattingView;

  private View albumView;

  private View tailoringView;

  private View stickersView;

  private View addTextView;

  public ShearFragment_ViewBinding(final ShearFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. It throws if the id is missing or the
    // view has another type, and uses the text in the error.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    // The image entries are not fields of the fragment, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.img_id_photo, "method 'onClick'");
    idPhotoView = view;
    // The debouncing state is shared by all these listeners, so a tap on one entry blocks an
    // almost simultaneous tap on another until the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ren_matting, "method 'onClick'");
    renMattingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head_matting, "method 'onClick'");
    headMattingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_about_matting, "method 'onClick'");
    aboutMattingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_album, "method 'onClick'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Tailoring, "method 'onClick'");
    tailoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stickers, "method 'onClick'");
    stickersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A new entry needs an id in the fragment's @OnClick list, a case in its switch, a field and a
    // listener here, and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.img_addText, "method 'onClick'");
    addTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShearFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.banner = null;

    // Clearing each listener releases the anonymous object that captures target.
    idPhotoView.setOnClickListener(null);
    idPhotoView = null;
    renMattingView.setOnClickListener(null);
    renMattingView = null;
    headMattingView.setOnClickListener(null);
    headMattingView = null;
    aboutMattingView.setOnClickListener(null);
    aboutMattingView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    tailoringView.setOnClickListener(null);
    tailoringView = null;
    stickersView.setOnClickListener(null);
    stickersView = null;
    addTextView.setOnClickListener(null);
    addTextView = null;
  }
}
