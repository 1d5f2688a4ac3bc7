/*
 * Row binding for item_rv_choice_two_style: two images and two texts, with no tvTag unlike the
 * other choice rows.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemRvChoiceTwoStyleBinding extends BaseBinding {

    public ImageView ivThumb, ivBadge;
    public TextView tvMark, tvName;

    public ItemRvChoiceTwoStyleBinding(View root) {
        super(root);
    }
}
