/*
 * Row binding for item_rv_choice_three_style. It has the same fields as the one-style row but is
 * matched against its own layout's views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemRvChoiceThreeStyleBinding extends BaseBinding {

    public ImageView ivThumb;
    public TextView tvMark, tvTag, tvName;

    public ItemRvChoiceThreeStyleBinding(View root) {
        super(root);
    }
}
