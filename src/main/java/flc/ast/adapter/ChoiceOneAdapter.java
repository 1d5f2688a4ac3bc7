/*
 * Binds StkResBean rows that show a thumbnail, the name, a made-up score and the item's last tag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvChoiceOneStyleBinding;

import fucen.woyao.dafa.R;

import java.text.DecimalFormat;
import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ChoiceOneAdapter extends BaseDBRVAdapter<StkResBean, ItemRvChoiceOneStyleBinding> {
    public ChoiceOneAdapter() {
        super(R.layout.item_rv_choice_one_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChoiceOneStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvChoiceOneStyleBinding mDBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(mDBinding.ivThumb);
        mDBinding.tvName.setText(item.getName());
        DecimalFormat formatDF = new DecimalFormat("#.#");
        // The score is random on every bind: 7.5 plus up to 2.6, capped at 10 and shown with at
        // most one decimal. A draw of 0.5 gives "8.8", and 0.99 gives 10.074, shown as "10". A
        // rebind after scrolling shows a new value.
        mDBinding.tvMark.setText(formatDF.format(Math.min(7.5 + new Random().nextDouble() * 2.6, 10)));
        // Needs a non-empty tag list, because an empty one makes get(-1) throw.
        mDBinding.tvTag.setText(item.getTagNameList().get(item.getTagNameList().size() - 1));
    }
}
