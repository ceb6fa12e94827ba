/*
 * Lists text colors with a single selection: replaceData swaps in a new list and resets the
 * selection to row 0, setData draws each swatch and its border from the item's isSelect flag, and
 * a tap moves that flag from the old row to the tapped one. selectedPosition is the shared state
 * that tells a tap which row to clear.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.mvp.model.entity.TextColorBean;

import java.util.ArrayList;
import java.util.List;

public class TextColorAdapter extends DefaultAdapter<TextColorBean> {

    /**
     * Starts at 0, so the first row counts as selected before any tap; replaceData sets it back to
     * 0.
     */
    public int selectedPosition = 0;

    public TextColorAdapter() {
        // Starts with an empty list so the adapter can be attached before any data arrives.
        super(new ArrayList<>());
    }
    /**
     * A null argument leaves an empty list; otherwise the passed list itself is kept, so later
     * changes to that list show up here.
     */
    public void replaceData(List<TextColorBean> mInfos) {
        this.mInfos = new ArrayList<>();
        if (mInfos != null) {
            this.mInfos = mInfos;
        }
        // Only the index is reset; any isSelect flags already set in the new items are left as
        // given.
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<TextColorBean> getHolder(View v, int viewType) {
        return new TextColorHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_font_color;
    }

    /**
     * 获取选中的位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    class TextColorHolder extends BaseHolder<TextColorBean> {
        @BindView(R.id.text_fondcolor)
        TextView textFondcolor;
        @BindView(R.id.ll_add_border)
        LinearLayout llAddBorder;

        public TextColorHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(TextColorBean textColorBean, int position) {
            if (textColorBean != null) {
                // Row 0 uses a fixed drawable. Other rows treat getColor() as a color resource id,
                // not an ARGB value.
                if (position == 0) {
                    textFondcolor.setBackgroundResource(R.drawable.rect_ffffff_on);
                } else {
                    textFondcolor.setBackgroundColor(textFondcolor.getResources().getColor(textColorBean.getColor()));
                }

                // Both branches set a background, so a recycled row never keeps another row's
                // border.
                if (textColorBean.isSelect()){
                    llAddBorder.setBackgroundResource(R.drawable.border_5391a7);
                }else {
                    llAddBorder.setBackgroundResource(R.drawable.border_00000000);
                }
                textFondcolor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The old row is cleared before the new one is marked, so only one item
                        // has isSelect set. Tapping the selected row just redraws it.
                        // selectedPosition must index a row in mInfos.
                        if (selectedPosition != position) {
                            mInfos.get(selectedPosition).setSelect(false);
                            notifyItemChanged(selectedPosition);
                        }
                        // Example: with row 0 selected, tapping row 3 clears row 0, marks row 3,
                        // redraws both rows and leaves selectedPosition at 3.
                        mInfos.get(position).setSelect(true);
                        notifyItemChanged(position);
                        selectedPosition = position;
                    }
                });
            }
        }

    }
}
