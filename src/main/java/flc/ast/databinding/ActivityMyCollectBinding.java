/*
 * Binding for activity_my_collect, created through its View constructor. BaseBinding sets each
 * field from the R.id of the same name, or null if the layout lacks that id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ActivityMyCollectBinding extends BaseBinding {

    public FrameLayout flAd;
    public RecyclerView rvCollect;
    public TextView tvBack, tvEmpty;

    public ActivityMyCollectBinding(View root) {
        super(root);
    }
}
