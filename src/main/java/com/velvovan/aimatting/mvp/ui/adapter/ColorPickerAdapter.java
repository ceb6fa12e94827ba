/*
 * Shows a fixed palette of colour swatches in a RecyclerView and reports the one tapped.
 * resolveColors turns a list of colour resource ids into resolved colour ints, and the public
 * constructor binds that palette. Each view holder paints its swatch from the list by position. A
 * click looks up the same list at the holder's adapter position and passes the value to the
 * listener given through setListener.
 */
package com.velvovan.aimatting.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.aimatting.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {


    private LayoutInflater inflater;

    private List<Integer> colors;

    private ColorSelectListener listener;

    public static List<Integer> resolveColors(Context context) {
        List<Integer> list = new ArrayList<>();

        // The order of this array is the order of swatches on screen, so the first cell shows
        // R.color.white and the twelfth shows R.color.c_80FFFF.
        int[] colorIds = new int[]{R.color.white, R.color.c_1B1A2E, R.color.c_58C3B6, R.color.c_5391A7,
                R.color.c_707070, R.color.c_FF946A, R.color.violet_color_picker,
                R.color.c_F5B757, R.color.c_red, R.color.c_8DD6CD,R.color.c_7D7DFF,R.color.c_80FFFF};
        for (int i = 0; i < colorIds.length; i++) {
            list.add(ContextCompat.getColor(context, colorIds[i]));
        }

        return list;
    }

    /**
     * Package-private; it takes an already resolved colour list and keeps that reference, so
     * changes made to the list later show up after the adapter is refreshed.
     */
    ColorPickerAdapter(Context context, List<Integer> colors) {
        inflater = LayoutInflater.from(context);
        this.colors = colors;
    }

    public ColorPickerAdapter(Context context) {
        this(context, resolveColors(context));
        inflater = LayoutInflater.from(context);

    }

    @Override
    public void onBindViewHolder(final ColorViewHolder holder, final int position) {
        holder.colorView.setBackgroundColor(colors.get(position));

    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {

        View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_picker_view);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The colour is read when the click happens, using the holder's current
                        // adapter position, so it matches the swatch shown even if items have
                        // moved since binding; with no listener set, the click is ignored.
                        listener.onColorSelected(colors.get(getAdapterPosition()));
                    }
                }
            });
        }
    }


    public interface ColorSelectListener {
        void onColorSelected(int color);
    }
}
