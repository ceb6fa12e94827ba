/*
 * View contract exposing the photoeditor library's PhotoEditorView and PhotoEditor, a
 * FragmentManager, the host Activity, and an isEditing boolean the presenter can query.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public interface PhotoEditView extends IView {
    PhotoEditorView getPhotoEditorView();
    ja.burhanrashid52.photoeditor.PhotoEditor getPhotoEditor();
    FragmentManager obtainFragmentManager();
    Activity getActivity();
    boolean isEditing();
}
