/*
 * Binds StkTagResBean tabs and draws the one at selectPosition with a visible indicator and white
 * text, while the others get a hidden indicator and gray text.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvHeightTabStyleBinding;

import fucen.woyao.dafa.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class HeightTabAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvHeightTabStyleBinding> {

    /**
     * Adapter position of the highlighted tab, 0 by default, so the first tab starts selected. The
     * caller changes it and must rebind the affected rows for the highlight to move.
     */
    public int selectPosition;

    public HeightTabAdapter() {
        super(R.layout.item_rv_height_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvHeightTabStyleBinding> holder, StkTagResBean item) {
        super.convert(holder, item);
        ItemRvHeightTabStyleBinding mDBinding = holder.getDataBinding();
        if (selectPosition == holder.getAdapterPosition()) {
            mDBinding.vIndicator.setVisibility(View.VISIBLE);
            mDBinding.tvName.setTextColor(Color.WHITE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so tab height does not
            // change with selection.
            mDBinding.vIndicator.setVisibility(View.INVISIBLE);
            mDBinding.tvName.setTextColor(Color.parseColor("#868686"));
        }
        mDBinding.tvName.setText(item.getName());
    }
}
