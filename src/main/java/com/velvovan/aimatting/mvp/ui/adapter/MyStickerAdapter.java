/*
 * Reuses StickersAdapter's list handling but binds each sticker into item_img, which shows the
 * sticker image and a load overlay. The overlay is visible only while the bean reports that it is
 * not loaded. Tapping the overlay hands the sticker's image path and its bound position to the
 * listener given to setListener.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.mvp.model.entity.StickersBean;

public class MyStickerAdapter extends StickersAdapter {
    private StickerClickListener listener;

    public void setListener(StickerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_img;
    }

    @Override
    public BaseHolder<StickersBean> getHolder(View v, int viewType) {
        return new StickerHolder(v);
    }

    class StickerHolder extends BaseHolder<StickersBean> {
        @BindView(R.id.img_stickers)
        ImageView img_stickers;
        @BindView(R.id.img_load)
        ImageView img_load;

        public StickerHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(final StickersBean bean, final int position) {
            if (bean.isLoad()) {
                img_load.setVisibility(View.INVISIBLE);
            } else {
                img_load.setVisibility(View.VISIBLE);
            }
            Glide.with(itemView).load(bean.getStickImg()).into(img_stickers);
            // The handler captures the bean and position from this bind; because setData runs
            // again on every rebind, a recycled holder gets a new handler with current values.
            img_load.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onStickerClick(bean.getStickImg(), position);
                }
            });
        }

    }

    public interface StickerClickListener {
        void onStickerClick(String stickImg, int position);
    }
}
