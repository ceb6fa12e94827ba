/*
 * Fills a horizontal list with the color adapter's default colors and, on a tap, applies that
 * color to the view's background color target. initView must run before any taps, since it creates
 * the adapter and installs the listener.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.contract.BackColorView;
import com.velvovan.aimatting.contract.BackgroundScreenModel;
import com.velvovan.aimatting.mvp.ui.adapter.ColorAdapter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BackgroundPresenter extends BasePresenter<BackgroundScreenModel, BackColorView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Created in initView; getColors is indexed by the tapped position, so the list order and the
     * array order must match.
     */
    ColorAdapter colorAdapter;


    @Inject
    public BackgroundPresenter(BackgroundScreenModel model, BackColorView rootView) {
        super(model, rootView);
    }

    public void initView() {
        this.colorAdapter = new ColorAdapter();
        colorAdapter.addDefaultColors();
        mRootView.getRecyclerView().setAdapter(colorAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRootView.getRecyclerView().setLayoutManager(layoutManager);

        colorAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Example: tapping position 2 calls setColor with getColors()[2].
                mRootView.getBackColor().setColor(colorAdapter.getColors()[position]);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
