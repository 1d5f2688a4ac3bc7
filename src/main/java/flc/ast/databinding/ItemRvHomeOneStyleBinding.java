/*
 * Row binding for item_rv_home_one_style: a LinearLayout, an image and two texts, each found by
 * findViewById from the row root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemRvHomeOneStyleBinding extends BaseBinding {

    public LinearLayout llCard;
    public ImageView ivThumb;
    public TextView tvDesc, tvName;

    public ItemRvHomeOneStyleBinding(View root) {
        super(root);
    }
}
