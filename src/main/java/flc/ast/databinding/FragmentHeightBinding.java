/*
 * Binding for fragment_height: rvTab scrolls horizontally over the child tags, and rvList shows
 * the chosen tag's resources.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentHeightBinding extends BaseBinding {

    public RecyclerView rvTab, rvList;

    public FragmentHeightBinding(View root) {
        super(root);
    }
}
