/*
 * View contract exposing a PhotoEditorView, a FragmentManager and the host Activity like
 * PhotoEditView, with a title TextView in place of the PhotoEditor and the editing flag.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public interface TitledEditView extends IView {
    PhotoEditorView getPhotoEditorView();
    FragmentManager obtainFragmentManager();
    Activity getActivity();
    TextView getTitleView();
}
