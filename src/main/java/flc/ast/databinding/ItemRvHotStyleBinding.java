/*
 * Row binding for item_rv_hot_style, holding only the tvTitle text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

public class ItemRvHotStyleBinding extends BaseBinding {

    public TextView tvTitle;

    public ItemRvHotStyleBinding(View root) {
        super(root);
    }
}
