/*
 * Binds ranked StkResBean rows with a thumbnail, the name, a random score and, for the first four
 * adapter positions, a badge image.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvChoiceTwoStyleBinding;

import fucen.woyao.dafa.R;

import java.text.DecimalFormat;
import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ChoiceTwoAdapter extends BaseDBRVAdapter<StkResBean, ItemRvChoiceTwoStyleBinding> {
    public ChoiceTwoAdapter() {
        super(R.layout.item_rv_choice_two_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChoiceTwoStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvChoiceTwoStyleBinding mDBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(mDBinding.ivThumb);
        mDBinding.tvName.setText(item.getName());
        DecimalFormat formatDF = new DecimalFormat("#.#");
        // Uses the same score rule as the other choice adapters: a value from 7.5 to 10 with one
        // decimal, redrawn on every bind.
        mDBinding.tvMark.setText(formatDF.format(Math.min(7.5 + new Random().nextDouble() * 2.6, 10)));
        // The badge follows the holder's current position, so positions 0 to 3 get atop1 to atop4.
        // Later positions set resource 0, which clears any badge a recycled holder still carries
        // from a top position.
        switch (holder.getAdapterPosition()) {
            case 0:
                mDBinding.ivBadge.setImageResource(R.drawable.atop1);
                break;
            case 1:
                mDBinding.ivBadge.setImageResource(R.drawable.atop2);
                break;
            case 2:
                mDBinding.ivBadge.setImageResource(R.drawable.atop3);
                break;
            case 3:
                mDBinding.ivBadge.setImageResource(R.drawable.atop4);
                break;
            default:
                mDBinding.ivBadge.setImageResource(0);
                break;
        }
    }
}
