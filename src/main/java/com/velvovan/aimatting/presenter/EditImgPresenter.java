/*
 * Drives the photo editing screen: a picture is checked for a face, the person is cut out of it,
 * and the edited result is saved as an id photo. detectFace decodes and caps the picture and runs
 * face detection. Only when at least one face is found does it call segmentImage, which puts the
 * foreground into resultBitmap and the editor view. rotateImage and saveImage both need
 * resultBitmap and only toast or return until segmentation has succeeded. The bottom panel
 * switches between a background fragment and a formal wear fragment, tracked in currentFragment,
 * and the target size comes either from the intent width and height or from a serialized
 * pictureBean.
 */
package com.velvovan.aimatting.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.face.MLFace;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.BitmapIoUtils;
import com.velvovan.aimatting.app.utils.BitmapTransformUtils;
import com.velvovan.aimatting.app.utils.FileUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.contract.EditImgScreenModel;
import com.velvovan.aimatting.contract.TitledEditView;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.PictureBean;
import com.velvovan.aimatting.mvp.ui.fragment.BackgroundFragment;
import com.velvovan.aimatting.mvp.ui.fragment.FormalWearFragment;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EditImgPresenter extends BasePresenter<EditImgScreenModel, TitledEditView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Default bottom panel, added by addDefaultFragment at ON_CREATE.
     */
    BackgroundFragment editFragment = BackgroundFragment.newInstance();
    /**
     * Panel now shown in R.id.fl_bottom; switchFragment hides it before showing another one.
     */
    private Fragment currentFragment;
    /**
     * Cut-out foreground. It is null until segmentation succeeds and is replaced on each rotation.
     */
    public Bitmap resultBitmap;
    /**
     * Read from the intent only when the width extra is 0, and it picks the sizing branch in
     * saveImage.
     */
    private PictureBean pictureBean;
    /**
     * Target size from the intent, read at ON_CREATE; 0 when the extra is missing, and a width of
     * 0 switches to pictureBean.
     */
    private int width;
    private int height;
    /**
     * Decoded picture shared by detectFace and segmentImage.
     */
    private Bitmap sourceBitmap;
    FormalWearFragment formalWearFragment = FormalWearFragment.newInstance();

    @Inject
    public EditImgPresenter(EditImgScreenModel model, TitledEditView view) {
        super(model, view);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void OnCreate() {
        // The panel is added before the intent is read, so it appears whichever size branch is
        // taken.
        addDefaultFragment();
        width = mRootView.getActivity().getIntent().getIntExtra("width", 0);
        height = mRootView.getActivity().getIntent().getIntExtra("height", 0);
        // A width of 0 means the size came in pictureBean, which the intent must then carry, since
        // it is dereferenced. The title shows that size in mm when isMethod is true and in px
        // otherwise, e.g. 25mm*35mm.
        if (width == 0) {
            pictureBean = (PictureBean) mRootView.getActivity().getIntent().getSerializableExtra("pictureBean");
            mRootView.getTitleView().setText(width + "mm*" + height + "mm");
            if (pictureBean.isMethod()) {
                mRootView.getTitleView().setText(pictureBean.getWidth() + "mm*" + pictureBean.getHeight() + "mm");
            } else {
                mRootView.getTitleView().setText(pictureBean.getWidth() + "px*" + pictureBean.getHeight() + "px");
            }
        } else {
            mRootView.getTitleView().setText(width + "mm*" + height + "mm");
        }
    }

    public void detectFace(String path) {
        MLFaceAnalyzer analyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer();
        // The longer edge is capped at 1280 before analysis.
        sourceBitmap  = loadScaledBitmap(path);
        BitmapTransformUtils.compressAndSample(mRootView.getActivity(), sourceBitmap);
        // 创建一个帧对象用于分析。将android.graphics.Bitmap传递为要分析的位图。
        // 将bitmap.Bitmap类型的JPG、JPEG、PNG等图片转换为MLframe对象。
        MLFrame frame = sourceBitmap == null ? MLFrame.fromBitmap(sourceBitmap = BitmapFactory.decodeFile(path)) :
                MLFrame.fromBitmap(sourceBitmap);
        Task<List<MLFace>> objectTask = analyzer.asyncAnalyseFrame(frame);
        objectTask.addOnSuccessListener(list -> {
            // A null or empty face list closes the screen, so segmentation runs only on pictures
            // with a face.
            if (list == null || list.size() < 1) {
                ToastUtils.show("未检测到人脸！");
                mRootView.killMyself();
                return;
            }
            segmentImage();
        });
        objectTask.addOnFailureListener(e -> ToastUtils.show("检测人脸失败"));
    }

    public void segmentImage() {
        // Exact mode is on, and analyzer type 0 is passed as it stands.
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setExact(true)
                .setAnalyzerType(0)
                .create();
        MLImageSegmentationAnalyzer analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        // Reads the bitmap that detectFace left in sourceBitmap, so this must run after
        // detectFace.
        MLFrame frame = MLFrame.fromBitmap(sourceBitmap);
        Task<MLImageSegmentation> fetcher = analyzer.asyncAnalyseFrame(frame);
        fetcher.addOnSuccessListener(new OnSuccessListener<MLImageSegmentation>() {
            @Override
            public void onSuccess(MLImageSegmentation segmentation) {
                Log.d(TAG, "onSuccess: " + segmentation.getForeground());
                // Kept in resultBitmap so rotateImage and saveImage can use it.
                resultBitmap = segmentation.foreground;
                mRootView.getPhotoEditorView().getSource().setImageBitmap(segmentation.getForeground());
            }
        });
        fetcher.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.d(TAG, "onFailure: ");
            }
        });

    }

    /**
     * 加载背景
     */
    public void addDefaultFragment() {
        // Recreated if null. The add is skipped when the panel is already added, so a repeat call
        // does not add a second copy.
        if (editFragment == null) {
            editFragment = BackgroundFragment.newInstance();
        }
        if (!editFragment.isAdded()) {
            mRootView.obtainFragmentManager().beginTransaction()
                    .add(R.id.fl_bottom, editFragment).commit();
            currentFragment = editFragment;
        }
    }

    /**
     * 旋转
     */
    public void rotateImage() {
        // There is nothing to rotate before segmentation succeeds.
        if (resultBitmap == null) {
            return;
        }
        //旋转图片
        resultBitmap = BitmapTransformUtils.rotate(resultBitmap, 90);
        mRootView.getPhotoEditorView().getSource().setImageBitmap(resultBitmap);
    }

    /**
     * 选择碎片
     */
    public void selectFragment(int position) {
        // Positions 1 and 2 map to the two panels, and any other value is ignored.
        switch (position) {
            case 1:
                switchFragment(editFragment);
                break;
            case 2:
                switchFragment(formalWearFragment);
                break;
        }
    }

    /**
     * 切换碎片
     */
    public void switchFragment(Fragment fragment) {
        // Back takes back a first add, which shows the default fragment again.
        if (!currentFragment.isAdded()) {
            currentFragment = editFragment;
        }
        // The same panel needs no transaction.
        if (currentFragment == fragment) {
            return;
        }
        // The first showing adds the panel; once it is added, later switches only hide and show.
        if (!fragment.isAdded()) {
            mRootView.obtainFragmentManager()
                    .beginTransaction()
                    .hide(currentFragment)
                    .add(R.id.fl_bottom, fragment)
                    .addToBackStack(null)
                    .commit();
        } else {
            mRootView.obtainFragmentManager()
                    .beginTransaction()
                    .hide(currentFragment).show(fragment)
                    .commit();
        }
        currentFragment = fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 保存图片
     */
    public void saveImage(PhotoEditor photoEditor) {
        // Without a cut-out a toast is shown and nothing is written.
        if (resultBitmap == null) {
            ToastUtils.show("抠图失败请重新选择图片或拍照");
            return;
        }
        try {
            // The file is written only when WRITE_EXTERNAL_STORAGE is granted.
            int result = ContextCompat.checkSelfPermission(mRootView.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result != PackageManager.PERMISSION_GRANTED) {
            } else {
                // Named by the current time in milliseconds, so repeated saves get distinct names.
                final File file = new File(Api.SAVE_IMG_PATH + System.currentTimeMillis() + ".png");
                // The directory must exist before createNewFile, which throws IOException
                // otherwise.
                FileUtils.createDir(Api.SAVE_IMG_PATH);
                file.createNewFile();
                // The editor writes its composed image to the file, and the listener runs after
                // that.
                photoEditor.saveAsFile(file.getAbsolutePath(), new PhotoEditor.OnSaveListener() {
                    @Override
                    public void onSuccess(@NonNull String imagePath) {
                        Uri uri = Uri.fromFile(file);
                        // The media scan broadcast lets the gallery list the new file.
                        mRootView.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        // The saved file is read back and resized to the target size before the id
                        // photo is written.
                        Bitmap bitmap = BitmapTransformUtils.decodeFile(file.getAbsolutePath());
                        boolean saved;
                        // With isMethod set, the pictureBean size goes through zoomByMm, and
                        // without it through zoom. Both save at its dpi. With no pictureBean, the
                        // intent width and height go through zoomByMm.
                        if (pictureBean != null) {
                            if (pictureBean.isMethod()) {
                                mRootView.getTitleView().setText(pictureBean.getWidth() + "mm*" + pictureBean.getHeight() + "mm");
                                saved = BitmapIoUtils.saveIdPhotoWithDpi(mRootView.getActivity(),
                                        BitmapTransformUtils.zoomByMm(bitmap,
                                                pictureBean.getWidth(),
                                                pictureBean.getHeight(), mRootView.getActivity()),
                                        pictureBean.getDip());
                            } else {
                                saved = BitmapIoUtils.saveIdPhotoWithDpi(mRootView.getActivity(),
                                        BitmapTransformUtils.zoom(bitmap,
                                                pictureBean.getWidth(),
                                                pictureBean.getHeight()),
                                        pictureBean.getDip());
                            }
                        } else {
                            saved = BitmapIoUtils.saveIdPhoto(mRootView.getActivity(),
                                    BitmapTransformUtils.zoomByMm(bitmap,
                                            width,
                                            height, mRootView.getActivity()));
                        }
                        // A failed write keeps the screen open, so the user can try again.
                        if (!saved) {
                            ToastUtils.show(mRootView.getActivity(), "保存失败");
                            return;
                        }
                        ToastUtils.show(mRootView.getActivity(),"保存成功");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        // A failed editor write is only logged, and the screen stays open.
                        Log.e("PhotoEditor", "Failed to save Image");
                    }
                });
            }
        } catch (IOException e) {
            // An IOException from createNewFile ends here with a failure toast.
            e.printStackTrace();
            ToastUtils.show(mRootView.getActivity(), "保存失败");
        }
    }

    /** Decodes the picture with its longer edge capped at 1280. */
    public Bitmap loadScaledBitmap(String imgPath) {
        return BitmapTransformUtils.capLongerEdge(BitmapTransformUtils.decodeFile(imgPath), 1280);
    }
}
