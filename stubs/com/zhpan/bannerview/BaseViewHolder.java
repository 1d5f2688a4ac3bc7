package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the banner library's page holder (not served); a keeps the views a page has looked
 * up, by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public final SparseArray<View> a = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
