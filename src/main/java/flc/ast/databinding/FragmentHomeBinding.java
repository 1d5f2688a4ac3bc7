/*
 * Binding for fragment_home: HomeFragment reads the trimmed text of etSearch when tvSearch is
 * clicked, and lays rvTab out horizontally.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentHomeBinding extends BaseBinding {

    public EditText etSearch;
    public RecyclerView rvTab;
    public TextView tvSearch;

    public FragmentHomeBinding(View root) {
        super(root);
    }
}
