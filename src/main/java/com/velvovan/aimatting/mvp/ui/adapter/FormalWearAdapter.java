/*
 * Shows clothing choices in a RecyclerView, reusing the formal row layout. replaceData swaps the
 * list and redraws. Each holder outlines the item whose box flag is set and loads its image with
 * Glide, showing a loading drawable until it arrives.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.mvp.model.entity.Clothes;

import java.util.ArrayList;
import java.util.List;

public class FormalWearAdapter extends DefaultAdapter<Clothes.Data> {
    public FormalWearAdapter() {
        super(new ArrayList<Clothes.Data>());
    }

    /**
     * mInfos is non-null after construction, so the first call always takes newData by reference,
     * and the caller's list becomes the adapter's list.
     */
    public void replaceData(List<Clothes.Data> newData) {
        if (mInfos != null) {
            mInfos = newData;
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<Clothes.Data> getHolder(View v, int viewType) {
        return new FormalWearHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.formal;
    }

    class FormalWearHolder extends BaseHolder<Clothes.Data> {
        @BindView(R.id.replace_cloth)
        ImageView replace_cloth;
        @BindView(R.id.re_bg)
        RelativeLayout reBg;

        public FormalWearHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Clothes.Data item, int position) {
            // The else branch clears the outline with 0, so a recycled row does not keep a
            // previous item's border.
            if (item.isIsbox()) {
                reBg.setBackgroundResource(R.drawable.rect_f47983_line);
            } else {
                reBg.setBackgroundResource(0);
            }
            Glide.with(itemView)
                    .load(item.getImgurl())
                    .placeholder(R.drawable.logding)//图式占位
                    .into(replace_cloth);
        }
    }
}
