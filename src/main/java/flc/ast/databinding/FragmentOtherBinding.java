/*
 * Binding for fragment_other. Fields are matched to ids by name, so the order in which they are
 * declared does not matter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentOtherBinding extends BaseBinding {

    public FrameLayout flAd1, flAd2;
    public RecyclerView rvTwo, rvThree;

    public FragmentOtherBinding(View root) {
        super(root);
    }
}
