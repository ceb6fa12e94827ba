/*
 * Shows a grid of ID-photo size presets and starts the gallery or camera path with the chosen
 * size. Tapping a preset stores its width and height and opens a bottom popup with gallery and
 * camera choices. Tapping the custom item opens a centred size dialog; confirming it stores a
 * PictureBean and then opens the same popup. Both paths pass width, height and an optional
 * pictureBean extra to the next activity. OnCreate, driven by the lifecycle ON_CREATE event,
 * builds the adapter before requesting the list, because the list result is written straight into
 * that adapter.
 */
package com.velvovan.aimatting.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.ImageEngineUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.contract.IdPhotoModel;
import com.velvovan.aimatting.contract.StyleListView;
import com.velvovan.aimatting.dialog.CustomPopupWindow;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.IDPhotoBean;
import com.velvovan.aimatting.mvp.model.entity.PictureBean;
import com.velvovan.aimatting.mvp.ui.activity.CameraActivity;
import com.velvovan.aimatting.mvp.ui.activity.EditImgActivity;
import com.velvovan.aimatting.mvp.ui.adapter.IDPhotoListAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IDPhotoPresenter extends BasePresenter<IdPhotoModel, StyleListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    /**
     * Created in initAdapter; loadPictureList's success callback writes into it, so initAdapter
     * must run first.
     */
    IDPhotoListAdapter adapter;

    /**
     * Preset width and height from the tapped item. The custom item sets both to 0, and they are
     * sent as the intent extras either way.
     */
    private int width;
    private int height;
    /**
     * Custom size from the confirmed size dialog. A preset tap clears it, so a stale custom size
     * cannot override a preset.
     */
    private PictureBean selectedPicture;
    /**
     * Holds only the most recently built popup. Showing the photo popup after the size dialog
     * replaces this reference, and dismissPopup and the dialog buttons act on whatever is stored
     * here.
     */
    CustomPopupWindow popupWindow;

    @Inject
    public IDPhotoPresenter(IdPhotoModel model, StyleListView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void OnCreate() {
        // The order matters: the adapter must exist before the list request can deliver data into
        // it.
        initAdapter();
        loadPictureList();
    }

    /**
     * PictureSelector图片选择器从图库中选择图片
     */
    public void pickImageFromGallery() {
        // Opens the gallery for a single image in four columns, with no camera entry, cropping
        // with frame and grid shown, and compression only above the size threshold.
        PictureSelector.create(mRootView.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineUtils.getInstance())
                .imageSpanCount(4)
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(2048)// 小于2048kb的图片不压缩
                .showCropFrame(true)
                .showCropGrid(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single selection, so only the first result exists. The compressed path
                        // is empty when no compression happened, as with images under 2048 KB. In
                        // that case a crop is used, and with no crop the Android Q copy on SDK
                        // above 28 and the crop path below.
                        String path = result.get(0).getCompressPath();
                        if (TextUtils.isEmpty(path)) {
                            //判断如果大于28说明是安卓10及以上
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !result.get(0).isCut()) {
                                path = result.get(0).getAndroidQToPath();
                            } else {
                                path = result.get(0).getCutPath();
                            }
                        }
                        Intent intent = new Intent(mRootView.getActivity(), EditImgActivity.class);
                        intent.putExtra("path", path);
                        // width and height come from the preset item clicked; they are 0 after the
                        // custom item.
                        intent.putExtra("width", width);
                        intent.putExtra("height", height);
                        Log.d(TAG, "onResult: "+new Gson().toJson(selectedPicture));
                        // selectedPicture is set by the custom size dialog and cleared by a preset
                        // item.
                        if (selectedPicture != null) {
                            intent.putExtra("pictureBean", selectedPicture);
                        }
                        // The editor is started even when none of the three path fields held a
                        // value; the path extra is then empty or null.
                        ArmsUtils.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 销毁弹窗
     */
    public void dismissPopup() {
        // The reference is null until the first popup is built.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 获取证件照列表
     */
    public void loadPictureList() {
        mModel.GetProfilePictureList()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<IDPhotoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<IDPhotoBean>> data) {
                        // Replaces the adapter's contents with the whole list from the response.
                        adapter.setData(data.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void initAdapter() {
        adapter = new IDPhotoListAdapter();
        mRootView.getRecyclerView().setAdapter(adapter);
        // A four-column grid, matching the preset tiles.
        mRootView.getRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 4));
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                IDPhotoBean bean = (IDPhotoBean) data;
                // The custom tile is identified by its title text, not by an id or a position.
                if (bean.getTitle().equals("自定义")) {
                    // Zeroes the size, but leaves selectedPicture as it was until the dialog's
                    // confirm button replaces it.
                    width = height = 0;
                    showSizeDialog();
                } else {
                    selectedPicture = null;
                    width = bean.getWide();
                    height = bean.getHigh();
                    // Presets skip the size dialog and go straight to the gallery-or-camera popup.
                    showPhotoPopup(mRootView.getActivity());
                }
            }
        });
    }

    /**
     * 显示相册选择弹窗
     */
    public void showPhotoPopup(Context context) {
        CustomPopupWindow.PopupBuilder builder = new CustomPopupWindow.PopupBuilder(context);
        //配置PopupWindow
        builder.setLayoutRes(R.layout.popup_id_photo);
        builder.setBackgroundAlpha(0.5f);
        builder.setFocusable(true);
        builder.setAnimationStyle(-1);
        builder.setInitListener((view, layoutResId) -> {
                    TextView tvAlbum = view.findViewById(R.id.tv_album);
                    TextView tvAuto = view.findViewById(R.id.tv_auto);
                    tvAlbum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The gallery path has no login check; only the camera choice requires
                            // a user id.
                            pickImageFromGallery();
                        }
                    });
                    tvAuto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A missing user id blocks the camera path with a toast, and the popup
                            // stays open.
                            if (UserSession.getUserId() == null)
                                ToastUtils.show("请登录账户");
                            else {
                                Intent intent = new Intent(mRootView.getActivity(), CameraActivity.class);
                                intent.putExtra("width", width);
                                intent.putExtra("height", height);
                                if (selectedPicture != null) {
                                    intent.putExtra("pictureBean", selectedPicture);
                                }
                                ArmsUtils.startActivity(intent);
                            }
                        }
                    });
                });
        builder.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow = builder.build();
        // The cast requires the context to be an Activity; both callers pass
        // mRootView.getActivity().
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示自定义宽高弹窗
     */
    public void showSizeDialog() {
        // Builds the custom size dialog, centred on the decor view. Confirming it sets
        // selectedPicture and then opens the photo popup.
        CustomPopupWindow.PopupBuilder builder = new CustomPopupWindow.PopupBuilder(mRootView.getActivity());
        //配置PopupWindow
        builder.setLayoutRes(R.layout.dialog_size);
        builder.setBackgroundAlpha(0.5f);
        builder.setFocusable(true);
        builder.setAnimationStyle(-1);
        builder.setInitListener(new CustomPopupWindow.InitListener() {
                    @Override
                    public void initView(View view, int layoutResId) {
                        Log.d(TAG, "getChildView: ");
                        TextView tvCancel = view.findViewById(R.id.tv_cancel);
                        TextView tvDetermine = view.findViewById(R.id.tv_determine);

                        TextView tvTips = view.findViewById(R.id.tv_tips);
                        EditText edWidth = view.findViewById(R.id.ed_width);
                        EditText edHeight = view.findViewById(R.id.ed_height);
                        EditText edDip = view.findViewById(R.id.ed_dip);


                        RadioButton rbMillimeter = view.findViewById(R.id.rb_millimeter);
                        // Millimetres are the default unit each time the dialog opens.
                        rbMillimeter.setChecked(true);
                        TextWatcher textWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // These locals shadow the presenter's width and height fields, so
                                // typing only updates the tip text. Each change re-parses all
                                // three fields and treats an empty field as 0; for example 35, 45
                                // and 300 in millimetres show "35*45mm--300" followed by the
                                // resolution label.
                                int width = edWidth.getText().toString().equals("") ? 0 : Integer.parseInt(edWidth.getText().toString());
                                int height = edHeight.getText().toString().equals("") ? 0 : Integer.parseInt(edHeight.getText().toString());
                                int dip = edDip.getText().toString().equals("") ? 0 : Integer.parseInt(edDip.getText().toString());
                                if (rbMillimeter.isChecked()) {
                                    tvTips.setText(width + "*" + height + "mm--" + dip + "分辨率");
                                } else {
                                    tvTips.setText(width + "*" + height + "px--" + dip + "分辨率");
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        };
                        // The same watcher serves all three fields, so editing any of them
                        // rebuilds the whole tip.
                        edWidth.addTextChangedListener(textWatcher);
                        edHeight.addTextChangedListener(textWatcher);
                        edDip.addTextChangedListener(textWatcher);


                        // The listener fires whenever the millimetre button's state changes in
                        // either direction, so switching units in either direction clears all
                        // fields and the tip.
                        rbMillimeter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                edWidth.setText("");
                                edHeight.setText("");
                                edDip.setText("");
                                tvTips.setText("");
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                            }
                        });
                        tvDetermine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only emptiness is checked here, so the parse calls below rely on
                                // the fields holding digits.
                                if (!validateInputs(edWidth, edHeight, edDip)) {
                                    return;
                                }
                                int wide = Integer.parseInt(edWidth.getText().toString());
                                int high = Integer.parseInt(edHeight.getText().toString());
                                int pixel = Integer.parseInt(edDip.getText().toString());
                                if (rbMillimeter.isChecked()) {
                                    // The first argument records the unit: true for millimetres,
                                    // false for pixels.
                                    selectedPicture = new PictureBean(true, wide, high, pixel);
                                } else {
                                    selectedPicture = new PictureBean(false, wide, high, pixel);
                                }
                                // The dialog is dismissed before the photo popup is built, because
                                // building it overwrites popupWindow; width and height remain 0 on
                                // this path.
                                popupWindow.dismiss();
                                showPhotoPopup(mRootView.getActivity());
                            }
                        });
                    }
                });

        builder.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow = builder.build();
        popupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 对必填输入框进行非空验证
     *
     * @param views 输入框数组
     * @return 全部不为空时返回true
     */
    public boolean validateInputs(EditText... views) {
        // Stops at the first empty field and shows a single toast. An empty argument list returns
        // true.
        for (EditText view : views) {
            if (view.getText().toString().equals("")) {
                ToastUtils.show("输入数据不完整");
                return false;
            }
        }
        return true;
    }
}
