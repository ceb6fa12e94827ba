/*
 * Lists background images in a RecyclerView using the formal row layout. setData swaps the whole
 * list and redraws. Each BgHolder draws an outline around items whose box flag is set and loads
 * the image url with Glide.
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
import com.velvovan.aimatting.mvp.model.entity.BgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 背景图片
 *
 * ================================================
 */
public class BgAdapter extends DefaultAdapter<BgBean> {
    public BgAdapter() {
        super(new ArrayList<BgBean>());
    }
    /**
     * Every viewType gets a BgHolder, matching the single layout returned below.
     */
    @Override
    public BaseHolder<BgBean> getHolder(View v, int viewType) {
        return new BgHolder(v);
    }

    /**
     * Lets go of the current list, leaving its items as they are, then keeps the given list by
     * reference. Null gives an empty list.
     */
    public void setData(List<BgBean> mInfos) {
        this.mInfos = new ArrayList<>();
        if (mInfos != null) {
            this.mInfos=mInfos;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.formal;
    }

    class BgHolder extends BaseHolder<BgBean> {

        @BindView(R.id.replace_cloth)
        ImageView replace_cloth;
        @BindView(R.id.re_bg)
        RelativeLayout reBg;

        public BgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(BgBean item, int position) {
            // Both branches set the background because rows are recycled: without resetting to 0,
            // a row last used for a boxed item would keep its outline.
            if(item.isIsbox()){
                reBg.setBackgroundResource(R.drawable.rect_f47983_line);
            }else{
                reBg.setBackgroundResource(0);
            }
            Glide.with(itemView)
                    .load(item.getImgurl())
                    .into(replace_cloth);
        }
    }
}
