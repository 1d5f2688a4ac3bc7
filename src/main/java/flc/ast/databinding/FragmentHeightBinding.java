package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fucen.woyao.dafa.R;

public class FragmentHeightBinding extends BaseBinding {

    public RecyclerView a, b;

    public FragmentHeightBinding(View root) {
        super(root, R.id.rvTab, R.id.rvList);
    }
}
