/*
 * Feeds a RecyclerView of album images. Each item is a string handed to Glide as the image source,
 * and every row uses the same layout and an AlbumHolder.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.aimatting.R;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends DefaultAdapter<String> {
    public AlbumAdapter() {
        super(new ArrayList<String>());
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new AlbumHolder(v);
    }

    /**
     * Null gives an empty list. Otherwise the caller's list is kept by reference, so later changes
     * to it show after the next notify.
     */
    public void setData(List<String> mInfos) {
        this.mInfos = new ArrayList<>();
        if (mInfos != null) {
           this.mInfos=mInfos;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.itme_album;
    }

    class AlbumHolder extends BaseHolder<String> {

        @BindView(R.id.img_album)
        ImageView img;

        public AlbumHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(String item, int position) {
            // Glide ties the load to itemView, and loading into img replaces any earlier request
            // on a recycled row.
            Glide.with(itemView)
                    .load(item)
                    .into(img);

        }
    }
}
