/*
 * Binds string tab titles and styles the tab at selectPosition larger, in a heavier font and in an
 * accent colour.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvTabTitleStyleBinding;

import fucen.woyao.dafa.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HomeTabAdapter extends BaseDBRVAdapter<String, ItemRvTabTitleStyleBinding> {

    /**
     * Position of the selected tab, 0 by default. Rows restyle only when they are rebound after it
     * changes.
     */
    public int selectPosition;

    public HomeTabAdapter() {
        super(R.layout.item_rv_tab_title_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTabTitleStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvTabTitleStyleBinding mDBinding = holder.getDataBinding();
        mDBinding.tvTitle.setText(item);
        if (selectPosition == holder.getAdapterPosition()) {
            // Resources.getFont exists only from API 26. On older devices the layout's typeface
            // stays, and only size and colour mark the selection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mDBinding.tvTitle.setTypeface(getContext().getResources().getFont(R.font.heavy));
            }
            // setTextSize with a plain number uses sp: 18 for the selected tab, 15 for the rest.
            mDBinding.tvTitle.setTextSize(18);
            mDBinding.tvTitle.setTextColor(Color.parseColor("#6150FF"));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mDBinding.tvTitle.setTypeface(getContext().getResources().getFont(R.font.bold));
            }
            mDBinding.tvTitle.setTextSize(15);
            mDBinding.tvTitle.setTextColor(Color.parseColor("#58538B"));
        }
    }
}
