/*
 * Drives a figure-cutout editor screen. On create it adds the style panel to the bottom container.
 * Once the editor view is laid out, it asks the model to charge one use. Only if the server
 * answers with the exact success message does it segment the picture named by the intent's "path"
 * extra. A successful segmentation puts the extracted foreground onto the editor and sets the
 * editor source to a white bitmap of the view's size. switchFragment and selectFragment swap the
 * bottom panel between the style and erase fragments, tracking the visible one in currentFragment.
 * saveImage needs the foreground from segmentation; it writes a PNG and closes the screen on
 * success.
 */
package com.velvovan.aimatting.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.FileUtils;
import com.velvovan.aimatting.app.utils.AppStateUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.contract.PhotoEditView;
import com.velvovan.aimatting.contract.TimesDeductModel;
import com.velvovan.aimatting.dialog.LoadingDialog;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.ui.fragment.AddStyleFragment;
import com.velvovan.aimatting.mvp.ui.fragment.EraseBackgroundFragment;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.io.File;
import java.io.IOException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FigureMattingPresenter extends BasePresenter<TimesDeductModel, PhotoEditView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Set only in the segmentation success callback; saveImage reads null as "no cutout yet".
     */
    public Bitmap foregroundBitmap;

    /**
     * Both panels are created with the presenter and reused, so after the first add, switching
     * only hides and shows them.
     */
    AddStyleFragment styleFragment = AddStyleFragment.newInstance();
    EraseBackgroundFragment matteFragment = EraseBackgroundFragment.newInstance();
    /**
     * The panel now shown in the bottom container, set by addDefaultFragment and switchFragment;
     * switchFragment dereferences it, so addDefaultFragment must have run first.
     */
    private Fragment currentFragment;

    public FigureMattingPresenter(TimesDeductModel model, PhotoEditView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void OnCreate() {
        // The image path comes from the launching intent's "path" extra and is captured here for
        // the posted call below.
        String imagePath = mRootView.getActivity().getIntent().getStringExtra("path");
        addDefaultFragment();
        // Posted to the editor view, so it runs once the view is laid out (the backdrop takes its size).
        mRootView.getPhotoEditorView().post(() -> checkQuotaAndSegment(imagePath));
    }

    public void segmentForeground(String imgPath) {
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setExact(true)
                .setAnalyzerType(0)
                .create();
        MLImageSegmentationAnalyzer analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        // The whole file is decoded into a frame before analysis; the result arrives later in the
        // listeners registered below.
        Task<MLImageSegmentation> task = analyzer
                .asyncAnalyseFrame(
                        MLFrame.fromBitmap(
                                BitmapFactory.decodeFile(imgPath))
                );
// 创建一个分割异步识别结果处理器。
        task.addOnSuccessListener(new OnSuccessListener<MLImageSegmentation>() {
            @Override
            public void onSuccess(MLImageSegmentation mlImageSegmentation) {
                Log.d(TAG, "onSuccess: " + mlImageSegmentation.getForeground());
                // Stored before it is shown, so saveImage can tell that a cutout exists.
                foregroundBitmap = mlImageSegmentation.getForeground();
                mRootView.getPhotoEditor().addImage(foregroundBitmap);
                // The white backdrop takes the editor view's current width and height, which is
                // why OnCreate posts the work until after layout; a zero size would make
                // createBitmap throw.
                Bitmap background = Bitmap.createBitmap(mRootView.getPhotoEditorView().getWidth(), mRootView.getPhotoEditorView().getHeight(), Bitmap.Config.ARGB_8888);
                background.eraseColor(Color.parseColor("#ffffff"));
                mRootView.getPhotoEditorView().getSource().setImageBitmap(background);
            }
        });
// 当识别失败时，执行的回调方法。
        task.addOnFailureListener(new OnFailureListener() {
            // Failure is told to the user. foregroundBitmap stays null, so saveImage refuses to
            // save.
            @Override
            public void onFailure(Exception e) {
                ToastUtils.show("抠图失败请重新选择图片");
            }
        });
    }

    /**
     * Panels are hidden rather than removed, so each keeps its state; only the first showing of a
     * panel is added to the back stack.
     */
    public void switchFragment(Fragment targetFragment) {
        // Back takes back a first add, which shows the default panel again.
        if (!currentFragment.isAdded()) {
            currentFragment = styleFragment;
        }
        // Choosing the panel that is already visible changes nothing.
        if (currentFragment == targetFragment) {
            return;
        }
        if (!targetFragment.isAdded()) {
            // 隐藏当前fragment
            mRootView.obtainFragmentManager().beginTransaction().hide(currentFragment).add(R.id.fl_bottom, targetFragment).addToBackStack(null).commit();
        } else {
            mRootView.obtainFragmentManager().beginTransaction().hide(currentFragment).show(targetFragment).commit();
        }
        currentFragment = targetFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * Adds the style panel as the first visible panel unless it is already added; the null check
     * recreates it if the field was cleared.
     */
    public void addDefaultFragment() {
        if (styleFragment == null) {
            styleFragment = AddStyleFragment.newInstance();
        }
        if (!styleFragment.isAdded()) {
            mRootView.obtainFragmentManager().beginTransaction().add(R.id.fl_bottom, styleFragment).commit();
            currentFragment = styleFragment;
        }
    }

    /**
     * One use is charged through the model before any segmentation; the request is bound to the
     * view's lifecycle, so a response arriving after the screen is gone is dropped.
     */
    public void checkQuotaAndSegment(String imagePath) {
        mModel.minustimes(UserSession.getUserId(), "Ai智能抠图软件")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        Log.d(TAG, "onNext: ");
                        String msg = baseBean.getMsg();
                        // Only this exact message counts as a successful charge; it marks usage
                        // and starts segmentation. Any other non-null message is shown as is, and
                        // a null message does nothing.
                        if ("操作成功".equals(msg)) {
                            AppStateUtils.setTimesUsed(true);
                            segmentForeground(imagePath);
                        } else if (msg != null) {
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber passes the error to the shared handler first, then
                        // the user gets a network hint.
                        super.onError(t);
                        ToastUtils.show("请检查网络！");
                    }

                });
    }

    /**
     * Type 1 shows the erase panel and type 2 the style panel; any other value is ignored.
     */
    public void selectFragment(int type) {
        if (type == 1) {
            switchFragment(matteFragment);
        } else if (type == 2) {
            switchFragment(styleFragment);
        }
    }

    @SuppressLint("MissingPermission")
    public void saveImage(PhotoEditor photoEditor) {
        // The dialog is shown before any check, so every exit path below dismisses it.
        LoadingDialog.showDefault(mRootView.getActivity());
        if (foregroundBitmap == null) {
            LoadingDialog.dismissDialog();
            ToastUtils.show("抠图未完成");
            return;
        }
        // When not in editing mode, the white backdrop is replaced by a transparent one (the editor
        // saves only with a source bitmap) so it is not part of the saved image.
        if (!mRootView.isEditing()) {

            mRootView.getPhotoEditorView().getSource().setImageBitmap(Bitmap.createBitmap(mRootView.getPhotoEditorView().getWidth(), mRootView.getPhotoEditorView().getHeight(), Bitmap.Config.ARGB_8888));
        }

        // The name is the current millisecond time under the save directory from Api;
        // createNewFile does not create missing parent directories, and that case ends in the
        // IOException branch.
        File file = new File(Api.SAVE_IMG_PATH + System.currentTimeMillis() + ".png");

        try {
            file.createNewFile();
            Log.d(TAG, "preservation: " + file.getAbsolutePath());
            //保存图片
            photoEditor.saveAsFile(file.getAbsolutePath(), new PhotoEditor.OnSaveListener() {
                @Override
                public void onFailure(Exception exception) {
                    Log.e("PhotoEditor", "Failed to save Image");
                    // Removes the empty file made by createNewFile, so a failed save leaves
                    // nothing behind.
                    FileUtils.deleteFile(file.getAbsolutePath());
                    LoadingDialog.dismissDialog();
                    ToastUtils.show("保存失败");
                }

                @Override
                public void onSuccess(String imagePath) {
                    ToastUtils.show("保存成功");
                    Uri contentUri = Uri.fromFile(file);
                    // The media scanner broadcast makes the new PNG appear in the gallery; the
                    // screen then closes itself.
                    mRootView.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
                    LoadingDialog.dismissDialog();
                    mRootView.killMyself();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            LoadingDialog.dismissDialog();
            ToastUtils.show("保存失败");
        }
    }
}
