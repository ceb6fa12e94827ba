/*
 * Lists photo-size options, each showing a title and a pixel value, and marks the chosen one.
 * replaceData refills the adapter's own list, and each ViewHolder picks a highlighted or plain
 * background from the item's box flag.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.mvp.model.entity.PhotoListResp;

import java.util.ArrayList;
import java.util.List;

public class CuttingAdapter extends DefaultAdapter<PhotoListResp.Data> {
    public CuttingAdapter() {
        super(new ArrayList<PhotoListResp.Data>());
    }

    /**
     * Keeps the existing list object and copies datas into it, so the caller may reuse datas
     * afterwards; a null datas throws at addAll after the list has already been cleared.
     */
    public void replaceData(List<PhotoListResp.Data> datas) {
        this.mInfos.clear();
        this.mInfos.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<PhotoListResp.Data> getHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_cut_rv;
    }

    class ViewHolder extends BaseHolder<PhotoListResp.Data> {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.px)
        TextView px;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(PhotoListResp.Data data, int position) {
            title.setText(data.getTitle());
            // A pixel value of 295 shows as "295px".
            px.setText(data.getPixel() + "px");
            // Both branches set the background and the selected state of both texts, because a
            // recycled row would otherwise keep the previous item's look.
            if (data.isBox()) {
                itemView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.cutting_size_rv, null));
                title.setSelected(true);
                px.setSelected(true);
            } else {
                itemView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.commonly_size_rv, null));
                title.setSelected(false);
                px.setSelected(false);
            }
        }
    }
}
