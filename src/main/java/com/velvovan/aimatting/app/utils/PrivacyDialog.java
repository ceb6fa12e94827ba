/*
 * Shows a modal privacy consent dialog and records consent. The static showDialog keeps one
 * current instance, replaces any instance that is showing, and builds a dialog only for an
 * Activity that is not finishing. Agreeing requires the checkbox; the dialog is then dismissed,
 * the current time in milliseconds is stored as the consent mark, and the listener is called.
 * Declining hides the dialog body behind a second prompt from PrivacyUtils and restores it when
 * the user returns.
 */
package com.velvovan.aimatting.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.mvp.ui.activity.PrivacyPolicyActivity;
import com.velvovan.aimatting.mvp.ui.activity.UserAgreementActivity;

import java.lang.ref.WeakReference;

public class PrivacyDialog extends Dialog implements DialogInterface.OnCancelListener {
    private WeakReference<Context> activityRef;
    /**
     * Written only inside the synchronized static methods; volatile makes the latest value visible
     * to any thread that reads it.
     */
    private static volatile PrivacyDialog instance;

    public PrivacyDialog(Context context,OnAgreeListener listener) {
        super(context, R.style.CustomProgressDialog);
        activityRef = new WeakReference<>(context);
        setupViews(context,listener);
    }

    private void setupViews(Context context, OnAgreeListener listener) {
        activityRef = new WeakReference<>(context);
        View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.layout_private_dialog,null);
        Button btn_determine = view.findViewById(R.id.btn_determine);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView tv_text = view.findViewById(R.id.tv_text);
        LinearLayout LL_dialog = view.findViewById(R.id.LL_dialog);
        TextView tv_AppName = view.findViewById(R.id.tv_AppName);
        CheckBox cb_tx = view.findViewById(R.id.cb_tx);
        // The ? is a placeholder that is replaced by the app name from resources.
        String temp = "　　欢迎使用?！";
        tv_AppName.setText(temp.replace("?",context.getResources().getString(R.string.app_name)));

        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Touches outside are ignored, and the key listener below consumes every key, including
        // back. showDialog later sets the cancelable flag, but the back key still never reaches
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;// 返回true,按返回键对话框不会消失
            }
        });
        setOnCancelListener(this);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the content panel is hidden and the dialog itself stays open, so onReturn
                // can make the panel visible again.
                LL_dialog.setVisibility(View.GONE);
                PrivacyUtils.showCancelDialog(context, new PrivacyUtils.AgreementCallback() {
                    @Override
                    public void onReturn() {

                        PrivacyUtils.dismissCancelDialog();
                        LL_dialog.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        btn_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cb_tx.isChecked()) {
                    ToastUtils.show(context, "请勾选用户协议和隐私政策");
                    return;
                }
                // Dismisses the static instance, which is this dialog when it was opened through
                // show or showDialog.
                PrivacyDialog.dismissDialog();
                UserSession.setPrivacyAgreement(String.valueOf(System.currentTimeMillis()));

                listener.onAgree();
            }
        });
        setAgreementLinks(context, tv_text); //设置超链接
    }

    public interface OnAgreeListener {
        void onAgree();
    }

    public static synchronized void show(Context context,OnAgreeListener listener) {
        showDialog(context, listener, true);
    }

    public static synchronized void showDialog(Context context,OnAgreeListener listener, boolean isCancel) {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // A null or non-Activity context creates nothing, and instance keeps the earlier, already
        // dismissed dialog.
        if (context != null && context instanceof Activity) {
            instance = new PrivacyDialog(context,listener);
            instance.setCancelable(isCancel);
            // The isFinishing check keeps a window from being shown on an Activity that is
            // closing.
            if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
                instance.show();
            }
        }
    }

    public static synchronized void dismissDialog() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // Cleared even when nothing was showing, so no reference to a closed dialog remains.
        instance = null;
    }


    @Override
    public void onCancel(DialogInterface dialog) {

    }

    //设置超链接
    public void setAgreementLinks(Context context, TextView textView) {

        // The link ranges below are fixed character offsets into this string: 44 to 51 and 52 to
        // 58, end exclusive, so 7 and 6 characters. Changing the string text means moving these
        // offsets, and a string shorter than 58 characters makes setSpan throw.
        String sureStr = context.getResources().getString(R.string.ab);
        SpannableStringBuilder spannable = new SpannableStringBuilder(sureStr);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        spannable.setSpan(new ClickableSpan() {//用户协议
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, UserAgreementActivity.class);
                intent.putExtra("Agreement", "用户协议");
                // This link starts its activity through ArmsUtils, while the second link uses the
                // dialog's context directly.
                ArmsUtils.startActivity(intent);
            }
        }, 44, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ClickableSpan() {//隐私政策
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                intent.putExtra("Agreement", "隐私政策");
                context.startActivity(intent);
            }
        }, 52, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c_21B878)),
                44, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c_21B878)),
                52, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
    }
}
