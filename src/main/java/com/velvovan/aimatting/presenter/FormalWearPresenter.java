/*
 * Backs a horizontal clothing picker. setupAdapter builds the list and its click handling,
 * loadClothes fetches one category into a cache, and showClothes switches the list between the two
 * cached categories. A single selectedIndex marks the highlighted row of the list on screen.
 * Clicking a new row moves the highlight and passes its image URL to the view's listener.
 * shownType decides whether a finished download goes straight into the list.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.contract.ClothesModel;
import com.velvovan.aimatting.contract.FormalWearView;
import com.velvovan.aimatting.mvp.model.entity.Clothes;
import com.velvovan.aimatting.mvp.ui.adapter.FormalWearAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class FormalWearPresenter extends BasePresenter<ClothesModel, FormalWearView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    FormalWearAdapter adapter;

    /**
     * Caches for type 1 and for every other type; each load replaces the whole list with the
     * server's list object.
     */
    List<Clothes.Data> typeOneItems = new ArrayList<>();
    List<Clothes.Data> typeTwoItems = new ArrayList<>();

    /**
     * Position of the highlighted row in the shown list, or -1 when none is highlighted.
     */
    private int selectedIndex = -1;
    /**
     * Category now in the list; it starts at 1, so a type-1 load fills the list even before
     * showClothes is called.
     */
    private int shownType = 1;


    public FormalWearPresenter(ClothesModel model, FormalWearView rootView) {
        super(model, rootView);

    }


    /**
     * setupAdapter must run first. The request retries twice, one second apart. Type 1 fills the
     * first cache and any other value fills the second; the list shows it only if its tab is shown.
     */
    public void loadClothes(int type) {
        // Results are observed on the main thread, so the adapter is only touched there; binding
        // to the view's lifecycle drops results that arrive after it is destroyed.
        mModel.getClothes(type).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(d -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Clothes>(errorHandler) {
                    @Override
                    public void onNext(Clothes clothes) {
                        if (type == 1) {
                            typeOneItems = clothes.getDataList();
                        } else {
                            typeTwoItems = clothes.getDataList();
                        }
                        // A load for the hidden category only updates its cache; showClothes puts
                        // it on screen later.
                        if (type == shownType)
                            adapter.replaceData(clothes.getDataList());
                    }

                });
    }

    public void setupAdapter() {
        adapter = new FormalWearAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRootView.getRecyclerView().setLayoutManager(layoutManager);
        mRootView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Clothes.Data item = (Clothes.Data) data;
                // Clicking the highlighted row again does nothing, and the listener is not called.
                if (selectedIndex == position) {
                    return;
                }

                // On a first selection only the new row is marked and redrawn. Otherwise the old
                // row is unmarked as well, and both rows are redrawn before the index moves.
                if (selectedIndex == -1) {
                    adapter.getItem(position).setIsbox(true);
                    selectedIndex = position;
                    adapter.notifyItemChanged(position);
                } else {
                    adapter.getItem(position).setIsbox(true);
                    adapter.getItem(selectedIndex).setIsbox(false);
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemChanged(selectedIndex);
                    selectedIndex = position;
                }

                // The listener gets the clicked item's image URL once per new selection.
                mRootView.getFormalWearListener().onWearSelected(item.getImgurl());
            }
        });
    }

    public void showClothes(int type) {
        // The selection belongs to the list being left.
        if (selectedIndex != -1) adapter.getItem(selectedIndex).setIsbox(false);
        // Reset, so the first click in the newly shown list counts as a fresh selection.
        selectedIndex = -1;
        shownType = type;
        if (type == 1) {
            adapter.replaceData(typeOneItems);
        } else {
            adapter.replaceData(typeTwoItems);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
