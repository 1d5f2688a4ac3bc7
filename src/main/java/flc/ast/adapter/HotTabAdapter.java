/*
 * Binds string tab titles and marks the one at selectPosition with a larger size and an accent
 * colour, without changing the font.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvHotStyleBinding;

import fucen.woyao.dafa.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HotTabAdapter extends BaseDBRVAdapter<String, ItemRvHotStyleBinding> {

    /**
     * Adapter position of the selected tab, starting at 0. Set it and rebind rows to move the
     * highlight.
     */
    public int selectPosition;

    public HotTabAdapter() {
        super(R.layout.item_rv_hot_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvHotStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvHotStyleBinding mDBinding = holder.getDataBinding();
        mDBinding.tvTitle.setText(item);
        if (selectPosition == holder.getAdapterPosition()) {
            // Sizes are sp values: 18 for the selected tab and 15 for unselected ones.
            mDBinding.tvTitle.setTextSize(18);
            mDBinding.tvTitle.setTextColor(Color.parseColor("#6150FF"));
        } else {
            mDBinding.tvTitle.setTextSize(15);
            mDBinding.tvTitle.setTextColor(Color.parseColor("#82828E"));
        }
    }
}
