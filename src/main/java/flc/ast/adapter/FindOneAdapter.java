/*
 * Binds wide StkResBean cards with a thumbnail, name and description, and sets each card's width
 * from the screen width.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvHomeOneStyleBinding;

import fucen.woyao.dafa.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class FindOneAdapter extends BaseDBRVAdapter<StkResBean, ItemRvHomeOneStyleBinding> {
    public FindOneAdapter() {
        super(R.layout.item_rv_home_one_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvHomeOneStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvHomeOneStyleBinding mDBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(mDBinding.ivThumb);
        // Item takes 80% of the screen width
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8f);
        // The cast truncates, so a 1080-pixel screen gives 864 and a 1081-pixel one also gives
        // 864. The value replaces the width in llCard's existing layout params.
        mDBinding.llCard.getLayoutParams().width = width;
        mDBinding.tvName.setText(item.getName());
        mDBinding.tvDesc.setText(item.getDesc());
    }
}
