/*
 * Row binding for item_rv_find_style. Every field, including both images, needs an id of the same
 * name, or construction throws IllegalStateException.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemRvFindStyleBinding extends BaseBinding {

    public ImageView ivGood, ivAvatar;
    public TextView tvNum, tvDesc, tvGood, tvUser, tvForward, tvName;

    public ItemRvFindStyleBinding(View root) {
        super(root);
    }
}
