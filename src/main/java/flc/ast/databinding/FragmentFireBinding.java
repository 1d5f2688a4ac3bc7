package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fucen.woyao.dafa.R;

public class FragmentFireBinding extends BaseBinding {

    public RecyclerView a;

    public FragmentFireBinding(View root) {
        super(root, R.id.rvList);
    }
}
