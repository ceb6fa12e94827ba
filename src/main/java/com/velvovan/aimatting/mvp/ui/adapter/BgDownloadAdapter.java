/*
 * Shows downloadable background images: it reuses BgAdapter's data handling but supplies its own
 * holder, which loads each image with Glide, shows a download icon when an item is not yet
 * downloaded, and forwards taps on that icon to a listener. The caller sets the listener and
 * decides what a download does.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.mvp.model.entity.BgBean;

/**
 * Keeps BgAdapter's list handling but uses its own row layout and holder. Its BgHolder hides the
 * parent's class of the same name.
 */
public class BgDownloadAdapter extends BgAdapter {
    /**
     * A single listener shared by all rows; setListener replaces any earlier one.
     */
    private ItemClickListener listener;
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseHolder<BgBean> getHolder(View v, int viewType) {
        // Returns this class's BgHolder, which is bound against itme_bg below.
        return new BgHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.itme_bg;
    }

    class BgHolder extends BaseHolder<BgBean> {

        @BindView(R.id.img_bg)
        ImageView img_bg;

        @BindView(R.id.img_load)
        ImageView img_load;

        public BgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(BgBean item, int pos) {
            // The download icon shows only for items not yet downloaded. INVISIBLE keeps its space
            // so rows stay aligned, and both branches set it so recycled rows are reset.
            if(item.isDownload()){
                img_load.setVisibility(View.INVISIBLE);
            }else{
                img_load.setVisibility(View.VISIBLE);
            }
            // Loading into the same ImageView replaces any earlier Glide request on it, so a
            // recycled row does not show a stale image.
            Glide.with(itemView)
                    .load(item.getImgurl())
                    .into(img_bg);

            // Reports the image URL and bound position. The listener must be set before any
            // download icon is tapped.
            img_load.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDownloadClick(item.getImgurl(),pos);
                }
            });

        }
    }


    /**
     * Receives the image URL and row position of a tapped download icon.
     */
    public interface ItemClickListener {
        void onDownloadClick(String pic,int pos);
    }
}
