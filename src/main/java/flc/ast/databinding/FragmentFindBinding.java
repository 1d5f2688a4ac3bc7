/*
 * Binding for fragment_find: two images, three LinearLayouts, two FrameLayouts, three
 * RecyclerViews and four texts. Each field is found by its name in R.id, so renaming a field means
 * renaming its id too.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentFindBinding extends BaseBinding {

    public ImageView ivShow1, ivShow2;
    public LinearLayout llSection, llShow1, llShow2;
    public FrameLayout flAd1, flAd2;
    public RecyclerView rvCommit, rvBanner, rvFast;
    public TextView tvDesc1, tvDesc2, tvName1, tvName2;

    public FragmentFindBinding(View root) {
        super(root);
    }
}
