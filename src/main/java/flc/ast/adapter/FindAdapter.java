/*
 * Binds feed-style StkResBean rows whose counts come from the item id, and whose user name and
 * avatar come from local resources chosen by position. The like count and the ivGood selection
 * reflect CollectManager at bind time, so rows must be rebound to show collect changes. Positions
 * beyond the name array or the fifteen avatars pick a random entry, which can change each time the
 * row is rebound.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvFindStyleBinding;
import flc.ast.manager.CollectManager;

import fucen.woyao.dafa.R;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class FindAdapter extends BaseDBRVAdapter<StkResBean, ItemRvFindStyleBinding> {
    public FindAdapter() {
        super(R.layout.item_rv_find_style, 0);
    }

    /**
     * Fifteen avatar drawables, so positions 0 to 14 each use their own index.
     */
    public int[] imageResIds = new int[]{
            R.drawable.img1,
            R.drawable.img2,
            R.drawable.img3,
            R.drawable.img4,
            R.drawable.img5,
            R.drawable.img6,
            R.drawable.img7,
            R.drawable.img8,
            R.drawable.img9,
            R.drawable.img10,
            R.drawable.img11,
            R.drawable.img12,
            R.drawable.img13,
            R.drawable.img14,
            R.drawable.img15
    };

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFindStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvFindStyleBinding mDBinding = holder.getDataBinding();
        // Both counts come from the id: id 7250 shows 250 here and 7262 as forwards. Ids below
        // 7000 give negative numbers.
        mDBinding.tvNum.setText((item.getId() - 7000) + "");
        mDBinding.tvForward.setText((item.getId() + 12) + "");
        // Collected items show id + 1 likes, so id 7250 reads 7251 when collected and 7250 when
        // not.
        if (CollectManager.getInstance().isCollect(item)) {
            mDBinding.ivGood.setSelected(true);
            mDBinding.tvGood.setText((item.getId() + 1) + "");
        } else {
            mDBinding.ivGood.setSelected(false);
            mDBinding.tvGood.setText(item.getId() + "");
        }
        // Positions beyond the name list get a random name
        String[] nameArr = getContext().getResources().getStringArray(R.array.name_arr);
        if (holder.getAdapterPosition() <= nameArr.length - 1) {
            mDBinding.tvUser.setText(nameArr[holder.getAdapterPosition()]);
        } else {
            int n = new Random().nextInt(nameArr.length);
            mDBinding.tvUser.setText(nameArr[n]);
        }
        mDBinding.tvName.setText(item.getName());
        mDBinding.tvDesc.setText(item.getDesc());
        // With fifteen images, position 14 gets img15 and position 20 gets a random one of the
        // fifteen.
        if (holder.getAdapterPosition() <= imageResIds.length - 1) {
            mDBinding.ivAvatar.setImageResource(imageResIds[holder.getAdapterPosition()]);
        } else {
            int n = new Random().nextInt(imageResIds.length);
            mDBinding.ivAvatar.setImageResource(imageResIds[n]);
        }
    }
}
