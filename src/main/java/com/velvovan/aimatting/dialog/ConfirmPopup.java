/*
 * Shows a centered confirmation popup as soon as it is constructed, with a cancel action and a
 * confirm action. The constructor stores the callback and then builds and shows the popup. While
 * building, the builder calls initView to wire both buttons. Cancel only dismisses the popup,
 * while confirm runs the callback first and then dismisses.
 */
package com.velvovan.aimatting.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.velvovan.aimatting.R;

public class ConfirmPopup implements CustomPopupWindow.InitListener {

    /**
     * Called only from the confirm button and never null-checked, so a null callback fails at the
     * moment of the tap.
     */
    private ConfirmCallback callback;
    CustomPopupWindow popup;

    public ConfirmPopup(Context context, ConfirmCallback callback) {
        this.callback = callback;
        createPopup(context);
    }


    @Override
    public void initView(View contentView, int layoutRes) {

        // Listeners run only on a click, which comes after build has returned and popup has been
        // assigned, so popup is non-null inside them.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also restores the activity window alpha that the builder dimmed to
                // 0.5.
                popup.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
                popup.dismiss();
            }
        });
    }

    public void createPopup(Context context) {
        CustomPopupWindow.PopupBuilder builder = new CustomPopupWindow.PopupBuilder(context);
        builder.setLayoutRes(R.layout.dialog_confirm)
                .setBackgroundAlpha(0.5f)
                .setFocusable(true)
                .setAnimationStyle(-1).setInitListener(this::initView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popup = builder.build();
        // The context must be an Activity, or the cast throws ClassCastException; the decor view
        // serves as the anchor for centering.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public  interface  ConfirmCallback{
        public void  onConfirm();
    }

}
