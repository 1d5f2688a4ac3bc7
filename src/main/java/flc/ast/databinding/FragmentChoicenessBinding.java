package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BannerViewPager;

import fucen.woyao.dafa.R;

import stark.common.bean.StkResBean;

public class FragmentChoicenessBinding extends BaseBinding {

    public BannerViewPager<StkResBean> a;
    public FrameLayout b, c;
    public RecyclerView d, e, f;

    public FragmentChoicenessBinding(View root) {
        super(root, R.id.banner, R.id.flAd1, R.id.flAd2, R.id.rvOne, R.id.rvThree, R.id.rvTwo);
    }
}
