/*
 * Binding for fragment_choiceness. The BannerViewPager's type argument is erased, so reflection
 * sets the field whatever it holds; StkResBean only types callers' code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.bean.StkResBean;

public class FragmentChoicenessBinding extends BaseBinding {

    public BannerViewPager<StkResBean> banner;
    public FrameLayout flAd1, flAd2;
    public RecyclerView rvOne, rvThree, rvTwo;

    public FragmentChoicenessBinding(View root) {
        super(root);
    }
}
