/*
 * View contract exposing the host Activity and a FragmentManager through obtainFragmentManager;
 * MainComponent's Builder takes it.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IView;

public interface MainView extends IView {
    Activity getActivity();
    FragmentManager obtainFragmentManager();
}
