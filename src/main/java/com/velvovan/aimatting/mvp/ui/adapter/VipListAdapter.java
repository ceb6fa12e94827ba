/*
 * Shows VIP price options and tracks a single selected row. Each row shows the bean's mark and its
 * price after a yuan sign, and its background follows the bean's box flag. Tapping a row sets that
 * bean's flag, clears the flag on the previously selected bean and redraws both rows.
 * selectedPosition is shared by all holders, records the current choice, and starts at -1 for
 * none.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.mvp.model.entity.VipBean;

import java.util.ArrayList;
import java.util.List;

public class VipListAdapter extends DefaultAdapter<VipBean> {
    /**
     * -1 means nothing has been selected yet; getSelectedPosition returns this value as it is.
     */
    private int selectedPosition = -1;

    public VipListAdapter() {
        super(new ArrayList<>());
    }

    /**
     * 获取当前的选中的位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public BaseHolder<VipBean> getHolder(View v, int viewType) {
        return new VipListHolder(v);
    }

    public void replaceData(List<VipBean> mInfos) {
        // A null argument becomes an empty list; a non-null list is stored as given.
        this.mInfos = new ArrayList<>();
        if (mInfos != null) {
            this.mInfos = mInfos;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_vip_price;
    }


    class VipListHolder extends BaseHolder<VipBean> {
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;

        public VipListHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(final VipBean data, final int position) {
            tv_day.setText(data.getMark());
            tv_price.setText("￥" + data.getPrice());
            // Both branches set a background because a recycled holder keeps whatever background
            // it showed last.
            if (data.isBox()) {
                ll_bg.setBackgroundResource(R.drawable.rect_f5c269_8);
            } else {
                ll_bg.setBackgroundResource(R.drawable.rect_f4f4f4_8);
            }

            ll_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 判断当前点击的位置是否是选中的位置
                     */
                    if (selectedPosition == -1) {
                        selectedPosition = position;
                        data.setBox(true);
                       //更新当前点击的position
                        notifyItemChanged(position);
                    } else {
                        // Example: with row 0 selected, tapping row 2 clears row 0's flag, sets
                        // row 2's, redraws both rows and stores 2; tapping row 0 while it is
                        // already selected changes nothing.
                        if (selectedPosition != position) {
                            mInfos.get(selectedPosition).setBox(false);
                            mInfos.get(position).setBox(true);
                           //更新之前选中的position
                            notifyItemChanged(selectedPosition);
                            //更新当前position
                            notifyItemChanged(position);
                            selectedPosition = position;
                        }
                    }
                }
            });
        }

    }
}
