/*
 * Binding for fragment_hot, with one FrameLayout and two RecyclerViews, each looked up by its
 * field name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentHotBinding extends BaseBinding {

    public FrameLayout flAd;
    public RecyclerView rvHot, rvTab;

    public FragmentHotBinding(View root) {
        super(root);
    }
}
