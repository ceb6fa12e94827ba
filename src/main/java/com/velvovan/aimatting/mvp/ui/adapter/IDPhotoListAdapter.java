/*
 * Lists ID photo formats, each row showing an icon, a title and a size. setData swaps the backing
 * list and redraws, and each IDPhotoListHolder fills its views from one IDPhotoBean.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.mvp.model.entity.IDPhotoBean;

import java.util.ArrayList;
import java.util.List;

public class IDPhotoListAdapter extends DefaultAdapter<IDPhotoBean> {

    public IDPhotoListAdapter() {
        super(new ArrayList<IDPhotoBean>());
    }

    @Override
    public BaseHolder<IDPhotoBean> getHolder(View v, int viewType) {
        return new IDPhotoListHolder(v);
    }

    /**
     * Lets go of the current list, leaving its items as they are, then keeps the given list by
     * reference. Null gives an empty list.
     */
    public void setData(List<IDPhotoBean> mInfos) {
        this.mInfos = new ArrayList<>();
        if (mInfos != null) {
            this.mInfos=mInfos;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_photo_list;
    }

    class IDPhotoListHolder extends BaseHolder<IDPhotoBean> {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.ll_photo)
        LinearLayout llPhoto;
        public IDPhotoListHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(IDPhotoBean item, int position) {
            tvTitle.setText(item.getTitle());
            // Joins width, height and unit with no spaces: wide 25, high 35 and unit "mm" give
            // "25*35mm".
            tvSize.setText(item.getWide()+"*"+item.getHigh()+item.getUnit());
            // Glide is tied to the item's Context here rather than to the view, so the request
            // follows that context's lifecycle.
            Glide.with(itemView.getContext())
                    .load(item.getImgurl())
                    .into(imgIcon);

        }
    }


}
