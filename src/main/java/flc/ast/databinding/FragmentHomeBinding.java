package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fucen.woyao.dafa.R;

public class FragmentHomeBinding extends BaseBinding {

    public EditText a;
    public RecyclerView b;
    public TextView c;

    public FragmentHomeBinding(View root) {
        super(root, R.id.etSearch, R.id.rvTab, R.id.tvSearch);
    }
}
