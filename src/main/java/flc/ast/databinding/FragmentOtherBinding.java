package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import fucen.woyao.dafa.R;

public class FragmentOtherBinding extends BaseBinding {

    public FrameLayout a, b;
    public RecyclerView c, d;

    public FragmentOtherBinding(View root) {
        super(root, R.id.flAd1, R.id.flAd2, R.id.rvTwo, R.id.rvThree);
    }
}
