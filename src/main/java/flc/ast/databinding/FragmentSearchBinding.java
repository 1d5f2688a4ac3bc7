package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fucen.woyao.dafa.R;

public class FragmentSearchBinding extends BaseBinding {

    public RecyclerView a;
    public TextView b;

    public FragmentSearchBinding(View root) {
        super(root, R.id.rvSearch, R.id.tvEmpty);
    }
}
