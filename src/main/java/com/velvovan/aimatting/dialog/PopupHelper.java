/*
 * Builds and shows a centered popup that is full width and wraps its content's height, with the
 * given layout and init listener. The activity window is dimmed to half alpha. The popup is
 * returned so the caller can dismiss it later.
 */
package com.velvovan.aimatting.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class PopupHelper {

    public static CustomPopupWindow showAtCenter(Context context, int layoutResource, CustomPopupWindow.InitListener init) {
        CustomPopupWindow.PopupBuilder builder = new CustomPopupWindow.PopupBuilder(context);
        builder.setLayoutRes(layoutResource).setBackgroundAlpha(0.5f)
                .setFocusable(true)
                .setAnimationStyle(-1)
                .setInitListener(init)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CustomPopupWindow popup = builder.build();
        // The context must be an Activity, because its decor view is used as the anchor.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popup;
    }

}
