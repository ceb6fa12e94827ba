/*
 * Applies popup settings to a PopupWindow and holds its content view. Params gathers content,
 * size, focus, alpha and animation, and apply pushes them into the controller in that order.
 * Content comes first, so a missing layout throws IllegalArgumentException before the activity
 * window is dimmed. setLayoutRes and setCustomView each clear the other source and re-inflate, so
 * whichever is called last decides the content.
 */
package com.velvovan.aimatting.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {

    private Context context;
    private PopupWindow popupWindow;
    private Window window;

    private View customView;

    private int layoutRes;

    /**
     * Public so CustomPopupWindow can read its measured size and pass it to the init listener;
     * null until content has been inflated.
     */
    public View contentView;

    public PopupController(Context context, PopupWindow popup) {
        this.context = context;
        this.popupWindow = popup;
    }


    private void inflateContent() {
        if (layoutRes != 0) {
            // Inflated with a null parent, so the root's layout attributes are not applied; the
            // window size comes from applySize instead.
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        } else {
            // With neither source set, contentView keeps its earlier value, which may be null.
            if (customView != null) contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    private void setAnimStyle(int animStyle) {
        popupWindow.setAnimationStyle(animStyle);
    }


    private void applyFocusable(boolean focus) {
        // The transparent drawable gives the window a background without covering the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A non-focusable popup is still made touchable so that its own views respond.
        if (!focus) {
            popupWindow.setTouchable(true);
        }
        // Outside touches and focus follow the same flag.
        popupWindow.setOutsideTouchable(focus);
        popupWindow.setFocusable(focus);
    }

    /**
     * 设置宽高
     */
    private void applySize(int width, int height) {
        // For example, (MATCH_PARENT, WRAP_CONTENT), i.e. (-1, -2), is applied as given, but (500,
        // 0) falls back to wrap content on both sides and the 500 is dropped.
        if (width != 0 && height != 0) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Dims the entire Activity window, not just the popup; the context must be an Activity, or the
     * cast throws.
     */
    public void setBackgroundAlpha(float alpha) {
        //设置背景透明
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public void setLayoutRes(int layoutRes) {
        this.customView = null;
        this.layoutRes = layoutRes;
        inflateContent();
    }

    public void setCustomView(View view) {
        this.customView = view;
        this.layoutRes = 0;
        inflateContent();
    }

    public static class Params {
        public Context context;

        public int layoutRes; // ContentView 的 layoutId
        public View customView; // 自定义 contentView

        public int width = 0; //  宽
        public int height = 0;// 高

        public boolean focusable = true; // 是否获取焦点，默认为 true

        public boolean hasAlpha; // 是否需要给背景設置透明

        public float alpha;

        public boolean hasAnimStyle;

        public int animStyle;

        public Params(Context context) {
            this.context = context;
        }


        /**
         * 设置参数
         */
        public void apply(PopupController controller) {

            // A custom view takes precedence over layoutRes when both are set.
            if (customView != null) {
                controller.setCustomView(customView);
            } else {
                if (layoutRes != 0) {
                    controller.setLayoutRes(layoutRes);
                } else {
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
            }
            // 设置宽高
            controller.applySize(width, height);
            // 设置焦点
            controller.applyFocusable(focusable);
            // 设置背景透明度
            if (hasAlpha) {
                controller.setBackgroundAlpha(alpha);
            }
            // 设置动画
            if (hasAnimStyle) {
                controller.setAnimStyle(animStyle);
            }

        }
    }
}
