/*
 * Binds banner pages by loading each StkResBean's thumbnail URL with Glide into the page's
 * RoundImageView, with every page using the same item layout.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import fucen.woyao.dafa.R;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class BannerAdapter extends BaseBannerAdapter<StkResBean> {
    /**
     * Runs once per bound page. The ivImg view in the layout must be a RoundImageView, or the cast
     * fails.
     */
    @Override
    public void a(BaseViewHolder holder, StkResBean data, int position, int pageSize) {
        // Look the image view up once and cache it in the holder
        View view = holder.a.get(R.id.ivImg);
        if (view == null) {
            view = holder.itemView.findViewById(R.id.ivImg);
            holder.a.put(R.id.ivImg, view);
        }
        RoundImageView ivImg = (RoundImageView) view;
        Glide.with(ivImg.getContext())
                .load(data.getThumbUrl())
                .into(ivImg);
    }

    /**
     * Returns the same layout for every view type.
     */
    @Override
    public int b(int viewType) {
        return R.layout.item_banner_style;
    }
}
