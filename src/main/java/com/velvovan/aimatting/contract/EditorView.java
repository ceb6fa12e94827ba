/*
 * View contract exposing a PhotoEditorView, a PhotoEditor from the same photoeditor library, and
 * the host Activity.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public interface EditorView extends IView {
    PhotoEditorView getPhotoEditorView();
    ja.burhanrashid52.photoeditor.PhotoEditor getPhotoEditor();
    Activity getActivity();
}
