/*
 * Binding for fragment_search: a RecyclerView and a TextView, each found under the id that shares
 * its field's name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentSearchBinding extends BaseBinding {

    public RecyclerView rvSearch;
    public TextView tvEmpty;

    public FragmentSearchBinding(View root) {
        super(root);
    }
}
