/*
 * Runs the screen where a picture is picked and a photo size is chosen. On ON_CREATE it sets up a
 * horizontal size list, loads the sizes from the model and opens a single-image gallery; the
 * picked path is shown and kept in selectedPath. Tapping a new size moves the highlight from the
 * old row to the new one, parses the size's pixel text as width*height, and starts
 * ConfirmPhotoActivity for a result with the width, the height and selectedPath. Cancelling the
 * gallery closes the screen.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velvovan.aimatting.app.PathConstants;
import com.velvovan.aimatting.app.utils.ImageEngineUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.contract.ImageListView;
import com.velvovan.aimatting.contract.PhotoListModel;
import com.velvovan.aimatting.mvp.model.entity.PhotoListResp;
import com.velvovan.aimatting.mvp.ui.activity.ConfirmPhotoActivity;
import com.velvovan.aimatting.mvp.ui.adapter.CuttingAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CuttingPresenter extends BasePresenter<PhotoListModel, ImageListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Created with the presenter, bound to the RecyclerView in initRecyclerView, and filled by
     * loadPhotoList.
     */
    CuttingAdapter adapter = new CuttingAdapter();
    /**
     * Index of the highlighted row, or -1 while none is picked. It lets a click clear the old
     * highlight and ignore a repeat tap on the same row.
     */
    private int selectedPosition = -1;
    /**
     * Path of the picked picture; null until the gallery returns, and passed to the crop screen as
     * it is.
     */
    private String selectedPath;


    @Inject
    public CuttingPresenter(PhotoListModel model, ImageListView view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void OnCreate() {
        // The list is set up before loading, so the loaded rows land in an adapter that is already
        // attached.
        initRecyclerView();
        loadPhotoList();
        selectPhoto();
    }
    private void selectPhoto() {
        Log.d(TAG, "getPhoto: ");
        PictureSelector.create(mRootView.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineUtils.getInstance())
                .imageSpanCount(4)
                .isCamera(false)
                .isCompress(true)
                .minimumCompressSize(2048)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String  img;
                        // Single selection gives one item. A compressed copy is preferred;
                        // otherwise, above Android 9 (P), the copy made for scoped storage is
                        // used, and on older versions the plain path.
                        if (result.get(0).isCompressed()){
                            img = result.get(0).getCompressPath();
                        }else {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                img = result.get(0).getAndroidQToPath();
                            } else {
                                img = result.get(0).getPath();
                            }
                        }
                        selectedPath = img;
                        Glide.with(mRootView.getActivity())
                                .load(img)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(mRootView.getImageView());
                    }
                    @Override
                    public void onCancel() {
                        mRootView.killMyself();
                    }
                });
    }

    private void initRecyclerView() {
        mRootView.getRecyclerView().setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mRootView.getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRootView.getRecyclerView().setLayoutManager(manager);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // A second tap on the highlighted row returns early, so the crop screen is not
                // opened again for it.
                if (selectedPosition == position) {
                    return;
                }
                // The pixel text is width*height, so "295*413" gives width 295 and height 413. The
                // star is escaped because split takes a regex.
                String[] pixel = ((PhotoListResp.Data)data).getPixel().split("\\*");
                int width = Integer.parseInt(pixel[0]);
                int height = Integer.parseInt(pixel[1]);
                // The first pick only sets the new box. Later picks also clear the old row, and
                // both rows are redrawn.
                if (selectedPosition == -1){
                    adapter.getInfos().get(position).setBox(true);
                    adapter.notifyItemChanged(position);
                }else {
                    adapter.getInfos().get(position).setBox(true);
                    adapter.getInfos().get(selectedPosition).setBox(false);
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemChanged(selectedPosition);
                }
                selectedPosition = position;
                Intent intent = new Intent(mRootView.getActivity(), ConfirmPhotoActivity.class);
                intent.putExtra("width", width);
                intent.putExtra("height", height);
                intent.putExtra(PathConstants.pathImagePath,selectedPath);
                // The crop result comes back to the activity under request code 1.
                mRootView.getActivity().startActivityForResult(intent, 1);
            }
        });
    }

    private void loadPhotoList() {
        mModel.GetProfilePicture()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoListResp>(errorHandler) {
                    @Override
                    public void onNext(PhotoListResp photoListResp) {
                        // Replaces the rows rather than appending them.
                        adapter.replaceData(photoListResp.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the handler is not held past the screen.
        this.errorHandler = null;
    }
}
