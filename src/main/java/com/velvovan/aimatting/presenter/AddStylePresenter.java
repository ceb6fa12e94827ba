/*
 * Drives one horizontal picker that shows either sticker or background thumbnails in the
 * RecyclerView owned by the view. initView must run first: it builds both adapters, attaches the
 * layout manager with the sticker list, and installs the click listeners. loadStickers and
 * loadBackgrounds then fill those adapters from the model, and switchAdapter swaps which adapter
 * the list shows. Each list keeps its own selected index, so a choice in one survives switching to
 * the other. Every tap is forwarded to the view's add-style listener as a sticker image or a
 * background URL.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.app.utils.RxSchedulerUtils;
import com.velvovan.aimatting.contract.AddStyleView;
import com.velvovan.aimatting.contract.BackgroundStickerModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.BgBean;
import com.velvovan.aimatting.mvp.model.entity.ListBean;
import com.velvovan.aimatting.mvp.model.entity.StickersBean;
import com.velvovan.aimatting.mvp.ui.adapter.BgAdapter;
import com.velvovan.aimatting.mvp.ui.adapter.StickersAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class AddStylePresenter extends BasePresenter<BackgroundStickerModel, AddStyleView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Both adapters stay null until initView creates them, so the load and switch methods depend
     * on it having run.
     */
    private StickersAdapter stickersAdapter;

    private BgAdapter bgAdapter;

    /**
     * Index of the highlighted sticker, or -1 before any sticker is tapped; the adapter items
     * carry the matching isbox flag.
     */
    private int selectedStickerPos = -1;
    /**
     * Same role as selectedStickerPos for the background list, kept separately so the two
     * selections never interfere.
     */
    private int selectedBgPos = -1;

    @Inject
    public AddStylePresenter(BackgroundStickerModel model, AddStyleView rootView) {
        super(model, rootView);
    }


    /**
     * Only 1 picks stickers; any other value, such as 0 or 2, shows backgrounds.
     */
    public void switchAdapter(int index) {
        if (index == 1) {
            mRootView.getRecyclerView().setAdapter(stickersAdapter);
        } else {
            mRootView.getRecyclerView().setAdapter(bgAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadBackgrounds() {
        // The schedulers transformer binds threading to the view, and onNext replaces the whole
        // background list with the response's data field.
        mModel.getBgimg().compose(RxSchedulerUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<List<BgBean>>>(errorHandler) {
            @Override
            public void onNext(BaseBean<List<BgBean>> bean) {
                Log.d(TAG, "onNext: " + new Gson().toJson(bean));
                bgAdapter.setData(bean.getData());
            }
        });
    }

    public void loadStickers(){
        // Same flow as loadBackgrounds, but the response is a ListBean whose list field feeds the
        // sticker adapter.
        mModel.getStickers().compose(RxSchedulerUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<ListBean<StickersBean>>(errorHandler) {
            @Override
            public void onNext(ListBean<StickersBean> bean) {
                Log.d(TAG, "onNext: " + new Gson().toJson(bean));
                stickersAdapter.setData(bean.getList());
            }
        });
    }

    public void initView() {
        stickersAdapter = new StickersAdapter();
        bgAdapter = new BgAdapter();


        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);


        mRootView.getRecyclerView().setLayoutManager(layoutManager);
        // Stickers are shown first, and a later switchAdapter call with any index other than 1
        // moves the list to backgrounds.
        mRootView.getRecyclerView().setAdapter(stickersAdapter);

        stickersAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Log.d(TAG, "onItemClick: stickersAdapter");
                StickersBean bean = (StickersBean) data;
                // Single selection: with nothing chosen yet, only the tapped item is marked and
                // redrawn.
                if (selectedStickerPos == -1) { //当前没有选中的位置，选中当前的状态
                    //当前位置对象的状态变化
                    stickersAdapter.getItem(position).setIsbox(true);
                    selectedStickerPos = position;
                    stickersAdapter.notifyItemChanged(position);
                } else {
                    //通知之前的选中变为非选中
                    stickersAdapter.getItem(selectedStickerPos).setIsbox(false);
                    // Example: with 2 selected and 5 tapped, item 2 is cleared, item 5 is set,
                    // rows 5 and 2 are redrawn, and then selectedStickerPos becomes 5. Tapping the
                    // already selected row clears and re-sets the same item, so it stays selected.
                    stickersAdapter.getItem(position).setIsbox(true);
                    stickersAdapter.notifyItemChanged(position);
                    stickersAdapter.notifyItemChanged(selectedStickerPos);
                    selectedStickerPos = position;
                }
                // Reported on every tap, including a repeat tap on the sticker that is already
                // selected.
                mRootView.getAddStyleListener().onStyleAdded(bean.getStickImg());
            }
        });


        bgAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Same single-selection bookkeeping as the sticker list, tracked in selectedBgPos.
                if (selectedBgPos == -1) { //当前没有选中的位置，选中当前的状态
                    //当前位置对象的状态变化
                    bgAdapter.getItem(position).setIsbox(true);
                    selectedBgPos = position;
                    bgAdapter.notifyItemChanged(position);
                } else {
                    //通知之前的选中变为非选中
                    bgAdapter.getItem(selectedBgPos).setIsbox(false);
                    bgAdapter.getItem(position).setIsbox(true);
                    bgAdapter.notifyItemChanged(position);
                    bgAdapter.notifyItemChanged(selectedBgPos);
                    selectedBgPos = position;
                }
                // The click data is cast to BgBean, and its image URL is what the listener
                // receives.
                mRootView.getAddStyleListener().onBackgroundSelected(((BgBean) data).getImgurl());
            }
        });
    }
}
