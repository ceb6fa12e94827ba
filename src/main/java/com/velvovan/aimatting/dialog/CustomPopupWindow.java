/*
 * PopupWindow subclass that is created only through PopupBuilder. The builder collects settings
 * into PopupController.Params and applies them to the window's PopupController in build. The
 * controller owns the inflated content view, so the size getters report the content's measured
 * size. dismiss asks the controller to set the activity window alpha back to fully opaque, which
 * undoes any dimming applied during build.
 */
package com.velvovan.aimatting.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {

    private final PopupController controller;

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs even when the builder set no alpha, so the activity window is reset to 1.0 on every
        // dismiss.
        controller.setBackgroundAlpha(1.0f);
    }

    @Override
    public int getHeight() {
        // The measured size stays 0 until the content view has been through a measure pass.
        return controller.contentView.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        return controller.contentView.getMeasuredWidth();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // 适配 android 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Stretches the popup from the anchor's visible bottom edge to the bottom of the
            // display; for example, a display 1920px tall and an anchor bottom at 400 give a
            // height of 1520.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Private, so a working controller is guaranteed only for instances made by
     * PopupBuilder.build.
     */
    private CustomPopupWindow(Context context) {
        controller = new PopupController(context, this);
    }


    public static class PopupBuilder {
        private final PopupController.Params params;

        private InitListener initListener;

        public PopupBuilder(Context context) {
            this.params = new PopupController.Params(context);
        }

        /**
         * 开始构建
         */
        public CustomPopupWindow build() {
            // 1、创建 CustomPopup
            final CustomPopupWindow popup = new CustomPopupWindow(params.context);

            // 2、apply 参数到 PopupController
            params.apply(popup.controller);

            // The listener gets the content only for layout-resource popups; apply has already
            // inflated it, so initView can look up child views.
            if (initListener != null && params.layoutRes != 0) {
                initListener.initView(popup.controller.contentView, params.layoutRes);
            }

            PopupViewAdapter.adapt(popup.controller.contentView);

            return popup;
        }

        /**
         * 设置动画
         *
         * @param animationStyle 动画
         */
        public PopupBuilder setAnimationStyle(int animationStyle) {
            // Without this flag, apply leaves the window's animation unchanged.
            params.hasAnimStyle = true;
            params.animStyle = animationStyle;
            return this;
        }

        /**
         * 设置背景透明度
         *
         * @param alpha 值为：0.0-1.0
         */
        public PopupBuilder setBackgroundAlpha(float alpha) {
            // Applied to the whole activity window at build time, not just to the popup's
            // background.
            params.hasAlpha = true;
            params.alpha = alpha;
            return this;
        }

        /**
         * 设置是否处理焦点
         */
        public PopupBuilder setFocusable(boolean focus) {
            params.focusable = focus;
            return this;
        }

        /**
         * 设置 LayoutRes
         */
        public PopupBuilder setLayoutRes(int layoutRes) {
            // Layout resource and custom view are mutually exclusive, and the last setter wins.
            params.customView = null;
            params.layoutRes = layoutRes;
            return this;
        }

        /**
         * 初始化 View 事件
         */
        public PopupBuilder setInitListener(InitListener listener) {
            initListener = listener;
            return this;
        }

        /**
         * 设置 size
         *
         * @param width  宽度
         * @param height 高度
         */
        public PopupBuilder setSize(int width, int height) {
            // Both values must be nonzero to take effect; if either is 0, PopupController falls
            // back to wrap content for both.
            params.width = width;
            params.height = height;
            return this;
        }

    }

    public interface InitListener {
        void initView(View view, int layoutRes);
    }

}
