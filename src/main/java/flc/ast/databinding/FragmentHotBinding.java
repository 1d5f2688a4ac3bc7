package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import fucen.woyao.dafa.R;

public class FragmentHotBinding extends BaseBinding {

    public FrameLayout a;
    public RecyclerView b, c;

    public FragmentHotBinding(View root) {
        super(root, R.id.flAd, R.id.rvHot, R.id.rvTab);
    }
}
