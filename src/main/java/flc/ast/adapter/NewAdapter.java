/*
 * Binds StkResBean rows into item_rv_new_style through ItemRvNewStyleBinding, filling each row in
 * convert as it is bound. The score is drawn again on every bind and is never kept on the bean, so
 * a rebound row can show a different value. Screens that pass the score on read it from the row's
 * tvMark.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvNewStyleBinding;

import fucen.woyao.dafa.R;

import java.text.DecimalFormat;
import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

/**
 * Rows with thumbnail, name, description, a random score and the collect button.
 */
public class NewAdapter extends BaseDBRVAdapter<StkResBean, ItemRvNewStyleBinding> {

    /**
     * True shows tvCollect in its collected state, for lists of collected items; false hides it.
     */
    public boolean showCollect;

    public NewAdapter() {
        super(R.layout.item_rv_new_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvNewStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvNewStyleBinding mDBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(mDBinding.ivThumb);
        mDBinding.tvName.setText(item.getName());
        mDBinding.tvDesc.setText(item.getDesc());
        DecimalFormat formatDF = new DecimalFormat("#.#");
        // Same draw as the other rows: 7.5 plus up to 2.6, capped at 10, one decimal.
        mDBinding.tvMark.setText(formatDF.format(Math.min(7.5 + new Random().nextDouble() * 2.6, 10)));
        // showCollect is read only at bind time, so changing it shows only after the rows are
        // bound again.
        mDBinding.tvCollect.setVisibility(showCollect ? View.VISIBLE : View.GONE);
        mDBinding.tvCollect.setSelected(showCollect);
    }
}
