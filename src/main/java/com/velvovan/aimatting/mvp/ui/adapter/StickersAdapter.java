/*
 * Lists StickersBean items in a RecyclerView, with each row built from the formal layout. Its
 * holder loads the sticker image with Glide and outlines the cell when the bean is flagged as
 * boxed. The list starts empty, and setData replaces it as a whole and redraws every row.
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
import com.velvovan.aimatting.mvp.model.entity.StickersBean;

import java.util.ArrayList;
import java.util.List;

public class StickersAdapter extends DefaultAdapter<StickersBean> {

    public StickersAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<StickersBean> getHolder(View view, int viewType) {
        return new StickersHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.formal;
    }

    public void setData(List<StickersBean> mInfos) {
        // A null argument leaves an empty list in mInfos; a non-null list is stored as given, not
        // copied.
        this.mInfos = new ArrayList<>();
        if (mInfos != null) {
            this.mInfos = mInfos;
        }
        notifyDataSetChanged();
    }

    class StickersHolder extends BaseHolder<StickersBean> {
        @BindView(R.id.replace_cloth)
        ImageView replace_cloth;
        @BindView(R.id.re_bg)
        RelativeLayout reBg;

        public StickersHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(StickersBean bean, int position) {
            if (bean.isIsbox()) {
                reBg.setBackgroundResource(R.drawable.rect_f47983_line);
            } else {
                // Resource id 0 clears the background, which is needed because a recycled holder
                // may still carry the outline from an earlier boxed item.
                reBg.setBackgroundResource(0);
            }
            Glide.with(itemView).load(bean.getStickImg()).into(replace_cloth);
        }

    }

}
