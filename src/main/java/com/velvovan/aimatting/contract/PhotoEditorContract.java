/*
 * View contract with the same three getters as EditorView; DaggerGeneralMattingComponent hands it
 * to the general matting presenter as its view.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public interface PhotoEditorContract extends IView {
    PhotoEditorView getPhotoEditorView();
    ja.burhanrashid52.photoeditor.PhotoEditor getPhotoEditor();
    Activity getActivity();
}
