/*
 * Sets up a horizontal row of twelve text colors and saves the finished photo editor canvas as a
 * PNG. initAdapter must run before getSelectedColor, because both use the same colorAdapter, and
 * the row it shows comes from createColorList with the first entry preselected. saveImage writes
 * through PhotoEditor into the save folder, asks the media scanner to index the new file, and then
 * closes the view.
 */
package com.velvovan.aimatting.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.FileUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.contract.AddTextScreenModel;
import com.velvovan.aimatting.contract.AddTextView;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.TextColorBean;
import com.velvovan.aimatting.mvp.ui.adapter.TextColorAdapter;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddTextPresenter extends BasePresenter<AddTextScreenModel, AddTextView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Created in initAdapter; its selected position indexes the same color order that
     * createColorList uses.
     */
    private TextColorAdapter colorAdapter;


    @Inject
    public AddTextPresenter(AddTextScreenModel model, AddTextView rootView) {
        super(model, rootView);
    }

    /**
     * Returns a color resource id, not a resolved color value, taken from the array in the same
     * order as createColorList. A position of 12 or more falls back to the first entry. For
     * example, position 3 returns the fourth id, and position 12 returns the first.
     */
    public int getSelectedColor() {
        int[] arr = new int[]{R.color.white, R.color.c_1B1A2E, R.color.c_58C3B6, R.color.c_5391A7, R.color.c_707070, R.color.c_FF946A,
                R.color.violet_color_picker, R.color.c_F5B757, R.color.c_red, R.color.c_8DD6CD, R.color.c_7D7DFF, R.color.c_80FFFF};
        if (12 <= colorAdapter.getSelectedPosition()) {
            return arr[0];
        }
        Log.d(TAG, "getColor: " + colorAdapter.getSelectedPosition());
        return arr[colorAdapter.getSelectedPosition()];
    }

    /**
     * Builds one bean per array entry in array order and marks only index 0 as selected, so the
     * row opens with the first color chosen. The loop bound of 12 matches the array length and the
     * limit checked in getSelectedColor.
     */
    public List<TextColorBean> createColorList() {
        int[] arr = new int[]{R.color.white, R.color.c_1B1A2E, R.color.c_58C3B6, R.color.c_5391A7, R.color.c_707070, R.color.c_FF946A,
                R.color.violet_color_picker, R.color.c_F5B757, R.color.c_red, R.color.c_8DD6CD, R.color.c_7D7DFF, R.color.c_80FFFF};
        List<TextColorBean> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            TextColorBean bean = new TextColorBean();
            bean.setColor(arr[i]);
            if (i == 0) {
                bean.setSelect(true);
            }
            list.add(bean);
        }
        return list;
    }


    public void initAdapter() {
        colorAdapter = new TextColorAdapter();
        mRootView.getRecyclerView().setAdapter(colorAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRootView.getRecyclerView().setLayoutManager(layoutManager);
        colorAdapter.replaceData(createColorList());
        // A zero change duration removes the item-change animation, so selection changes redraw
        // rows at once.
        mRootView.getRecyclerView().getItemAnimator().setChangeDuration(0L);
    }

    /**
     * 保存图像
     */
    @SuppressLint("MissingPermission")
    public void saveImage(PhotoEditor photoEditor) {
        //创建文件
        FileUtils.createDir(Api.SAVE_IMG_PATH);
        // Api.SAVE_IMG_PATH is used as a plain string prefix, so it needs a trailing separator for
        // the file to land inside the directory created above.
        final File file = new File(Api.SAVE_IMG_PATH + System.currentTimeMillis() + ".png");
        // The name is the current time in milliseconds, giving <SAVE_IMG_PATH><millis>.png. The
        // empty file is created before PhotoEditor writes to that path. If creation throws,
        // nothing is saved and the user is told.
        try {
            file.createNewFile();
            Log.d(TAG, "preservation: " + file.getAbsolutePath());
            // These callbacks run after PhotoEditor finishes writing. On failure only a log entry
            // is made and the screen stays open.
            PhotoEditor.OnSaveListener saveListener = new PhotoEditor.OnSaveListener() {
                @Override
                public void onFailure(Exception exception) {
                    Log.e("PhotoEditor", "Failed to save Image");
                }

                @Override
                public void onSuccess(String imagePath) {
                    Uri path = Uri.fromFile(file);
                    // The scan broadcast on the file URI gets the new PNG indexed by the media
                    // store before the screen closes.
                    mRootView.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, path));
                    mRootView.killMyself();
                }
            };
            photoEditor.saveAsFile(file.getAbsolutePath(), saveListener);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show("保存失败");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
