/*
 * Binding for fragment_fire; FireFragment gives rvList a vertical layout manager and a NewAdapter.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentFireBinding extends BaseBinding {

    public RecyclerView rvList;

    public FragmentFireBinding(View root) {
        super(root);
    }
}
