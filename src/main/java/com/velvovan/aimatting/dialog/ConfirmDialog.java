/*
 * Shows a two-button dialog built from dialog_config2: confirm calls the ConfirmListener passed in
 * and then closes, while cancel only closes. The title and listener are stored at construction and
 * read in onCreate, so they must be set before the dialog is first shown.
 */
package com.velvovan.aimatting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvovan.aimatting.R;

/**
 * Confirm/cancel dialog with an optional title. Outside touches are ignored, but the back key
 * still cancels.
 */
public class ConfirmDialog extends Dialog {

    private ConfirmListener callback;
    private String title;

    public ConfirmDialog(Context context, ConfirmListener callback, String title) {
        // The MyDialog style is applied through the superclass constructor, before any content is
        // set.
        super(context, R.style.MyDialog);
        this.callback = callback;
        this.title = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content has to be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.dialog_config2);
        setCanceledOnTouchOutside(false);
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView determineView = findViewById(R.id.tv_determine);
        TextView titleView = findViewById(R.id.tv_title);
        // A null title leaves the layout's own text in place.
        if (this.title != null)
            titleView.setText(title);
        determineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm runs the callback before dismissing, so the callback must be non-null.
                callback.onConfirm();
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }




    /**
     * Implemented by the caller; onConfirm runs only on the confirm click, never on cancel, back
     * or dismiss.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
