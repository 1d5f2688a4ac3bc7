/*
 * Row binding for item_rv_new_style. NewAdapter fills its image and texts and shows or hides
 * tvCollect according to showCollect.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemRvNewStyleBinding extends BaseBinding {

    public ImageView ivThumb;
    public TextView tvCollect, tvDesc, tvMark, tvName;

    public ItemRvNewStyleBinding(View root) {
        super(root);
    }
}
