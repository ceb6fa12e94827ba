/*
 * Logs each fragment lifecycle callback through Timber, and changes two things besides logging.
 * Every created fragment is set to retain its instance. Every destroyed fragment is handed to the
 * RefWatcher kept in the Arms app component's extras. GlobalConfiguration registers this logger
 * for all fragments.
 */
package com.velvovan.aimatting.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

/**
 * 记录 Fragment 生命周期
 */
public class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Every callback logs the fragment's toString, a dash and the callback name at info level;
     * where that output goes depends on the Timber trees planted elsewhere.
     */
    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        Timber.i(f.toString() + " - " + "onFragmentActivityCreated");
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        Timber.i(f.toString() + " - " + "onFragmentAttached");

    }

    /**
     * Runs for every fragment these callbacks are registered for, so retaining the instance
     * applies app-wide, not to chosen fragments.
     */
    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        Timber.i(f.toString() + " - " + "onFragmentCreated");

        // Fragment 在因配置发生改变而重新创建时保留实例
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - " + "onFragmentDestroyed");
        // Reads the value AppDelegate.onCreate stored under the same keep-key,
        // RefWatcher.DISABLED; this relies on that entry existing and on f.getActivity() still
        // being non-null when the fragment is destroyed.
        RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()));
        // Called for every destroyed fragment; with the DISABLED watcher that AppDelegate stores,
        // the call starts no leak analysis.
        refWatcher.watch(f);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - " + "onFragmentDetached");
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - " + "onFragmentPaused");
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - " + "onFragmentResumed");
    }

    @Override
    public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
        Timber.i(f.toString() + " - " + "onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - " + "onFragmentStarted");

    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - " + "onFragmentStopped");

    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        Timber.i(f.toString() + " - " + "onFragmentViewCreated");
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - " + "onFragmentViewDestroyed");
    }
}
