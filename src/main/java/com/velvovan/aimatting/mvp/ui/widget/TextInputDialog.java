/*
 * Shows an alert holding one text field prefilled with the given text; on confirm, the edited text
 * and the colour code passed to show go to the listener, and cancel only closes the alert.
 */
package com.velvovan.aimatting.mvp.ui.widget;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Edits the text of a placed text view. The listener gets the new text and the colour passed to
 * show, unchanged.
 */
public class TextInputDialog {

    public interface TextInputListener {
        void onTextInputConfirmed(String text, int colorCode);
    }

    private TextInputListener listener;

    public static TextInputDialog show(AppCompatActivity activity, String text, int colorCode) {
        TextInputDialog dialog = new TextInputDialog();
        EditText editText = new EditText(activity);
        editText.setText(text);
        // The listener is read when the button is tapped, not here, so setListener after show
        // still takes effect; it must be set by then.
        new AlertDialog.Builder(activity)
                .setView(editText)
                .setPositiveButton("确定", (d, which) -> dialog.listener.onTextInputConfirmed(editText.getText().toString(), colorCode))
                .setNegativeButton("取消", null)
                .show();
        return dialog;
    }

    public void setListener(TextInputListener listener) {
        this.listener = listener;
    }
}
