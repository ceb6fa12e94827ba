/*
 * Lets the user place text on an image. initData decodes the file named by the "path" extra into a
 * PhotoEditorView, wraps it in a PhotoEditor and listens for edits. The add button takes the typed
 * text and the presenter's selected colour, places the text on the image and clears the field.
 * Tapping existing text opens TextInputDialog, and the new text and colour are applied to that
 * same view. The save button hands the editor to the presenter, and cancel closes the screen.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.BitmapTransformUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.di.DaggerAddTextComponent;
import com.velvovan.aimatting.contract.AddTextView;
import com.velvovan.aimatting.presenter.AddTextPresenter;
import com.velvovan.aimatting.mvp.ui.widget.TextInputDialog;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;

public class AddTextActivity extends BaseActivity<AddTextPresenter> implements AddTextView {
    @BindView(R.id.photoEditorView)
    PhotoEditorView photoEditorView;

    @BindView(R.id.re_color)
    RecyclerView reColor;
    @BindView(R.id.ed_text)
    EditText edText;
    /**
     * Created in initData; onClick and the edit listener both use it, so they depend on initData
     * having run first.
     */
    PhotoEditor editor;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_text;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null if the extra is absent; the value is passed straight to the decode helper.
        String path = getIntent().getStringExtra("path");
        // The presenter sets up its adapter before the editor exists; it reaches the colour list
        // through getRecyclerView.
        mPresenter.initAdapter();

        PhotoEditor.Builder editorBuilder = new PhotoEditor.Builder(this, photoEditorView);
        // Lets pinch gestures resize added text as well as move it.
        editorBuilder.setPinchTextScalable(true)
        ;
        editor = editorBuilder.build();
        // The decoded bitmap becomes the editor's background; how a bad path is handled depends on
        // BitmapTransformUtils.
        photoEditorView.getSource().setImageBitmap(BitmapTransformUtils.decodeFile(path));
        editor.setOnPhotoEditorListener(new OnPhotoEditorListener() {
            @Override
            public void onEditTextChangeListener(View view, String text, int colorCode) {
                Log.d(TAG, "修改文字: 1");
                // Runs when the user taps text that was already added; the dialog opens with that
                // text and its current colour.
                TextInputDialog dialog = TextInputDialog.show((AppCompatActivity) getActivity(), text, colorCode);
                dialog.setListener(new TextInputDialog.TextInputListener() {
                    @Override
                    public void onTextInputConfirmed(String editedText, int textColor) {
                        TextStyleBuilder textStyleBuilder = new TextStyleBuilder();
                        textStyleBuilder.withTextColor(textColor);
                        // Replaces the tapped view's text and colour in place, so no new text view
                        // is added.
                        editor.editText(view, editedText, textStyleBuilder);
                    }
                });
            }

            @Override
            public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
                Log.d(TAG, "onEditTextChangeListener: 3");
            }

            @Override
            public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
                Log.d(TAG, "onEditTextChangeListener: 2");

            }

            @Override
            public void onStartViewChangeListener(ViewType viewType) {
                Log.d(TAG, "onEditTextChangeListener: 4" + viewType);

            }

            @Override
            public void onStopViewChangeListener(ViewType viewType) {
                Log.d(TAG, "onEditTextChangeListener: 5" + viewType);

            }

            @Override
            public void onTouchSourceImage(MotionEvent motionEvent) {
            }
        });


    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddTextComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public RecyclerView getRecyclerView() {
        // Exposes the colour list so the presenter can attach its adapter to it.
        return reColor;
    }

    @OnClick({R.id.tv_preservation, R.id.btn_addText, R.id.img_cancel})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_preservation:
                // The presenter saves whatever the editor currently holds, including any text that
                // was added.
                mPresenter.saveImage(editor);
                break;
            case R.id.img_cancel:
                finish();
                break;
            case R.id.btn_addText:
                String text = edText.getText().toString();
                // Empty input shows a prompt and returns early, so no blank text view is created;
                // a string of spaces still passes this check.
                if(text.equals("")){
                    ToastUtils.show("请输入文本");
                    return;
                }
                Log.d(TAG, "onClick: " + mPresenter.getSelectedColor());
                // getSelectedColor yields a colour resource id, which getColor turns into the ARGB
                // value that addText expects.
                editor.addText(text, getResources().getColor(mPresenter.getSelectedColor()));
                // Clearing the field keeps a second tap from adding the same text again.
                edText.setText("");

                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter access to this activity through the view interface; the edit dialog
        // is also opened from it.
        return this;
    }


}
