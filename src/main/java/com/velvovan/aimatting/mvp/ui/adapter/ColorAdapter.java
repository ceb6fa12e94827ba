/*
 * Offers colour choices in a RecyclerView. addDefaultColors appends four icon-and-title items
 * (blank, white, blue, red), and colors holds four color resources in the same order, so default
 * item i pairs with colors[i].
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.mvp.model.entity.ColorBean;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends DefaultAdapter<ColorBean> {
    /**
     * Holds color resource ids, not color values, so callers must resolve them through resources
     * before use.
     */
    int[] colors = {com.velvovan.aimatting.R.color.c_00000000, R.color.white, R.color.c_3C8CDC, R.color.c_red};

    public ColorAdapter() {
        super(new ArrayList<ColorBean>());
    }
    public void addDefaultColors() {
        List<ColorBean> arrayList = new ArrayList<ColorBean>();
        arrayList.add(new ColorBean(com.velvovan.aimatting.R.drawable.icon_nothing, "空白"));
        arrayList.add(new ColorBean(com.velvovan.aimatting.R.drawable.icon_while, "白色"));
        arrayList.add(new ColorBean(com.velvovan.aimatting.R.drawable.icon_blue, "蓝色"));
        arrayList.add(new ColorBean(com.velvovan.aimatting.R.drawable.icon_red, "红色"));
        // Appends rather than replaces: a second call leaves eight items while colors still has
        // four, so only positions 0 to 3 have a matching entry.
        mInfos.addAll(arrayList);
       notifyDataSetChanged();
    }

    public int[] getColors() {
        return colors;
    }

    @Override
    public BaseHolder<ColorBean> getHolder(View v, int viewType) {
        return new ColorHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_color;
    }

    class ColorHolder extends BaseHolder<ColorBean> {

        @BindView(R.id.img_color)
        ImageView img_color;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ColorHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ColorBean item, int position) {
            // The icons set in addDefaultColors are drawable resource ids, which Glide accepts as
            // a source.
            Glide.with(itemView)
                    .load(item.getIcon_img())
                    .into(img_color);
            tv_title.setText(item.getTitle());

        }
    }

}
