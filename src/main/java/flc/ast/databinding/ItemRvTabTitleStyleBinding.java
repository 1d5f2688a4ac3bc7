/*
 * Row binding for item_rv_tab_title_style, whose one TextView is tvTitle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

public class ItemRvTabTitleStyleBinding extends BaseBinding {

    public TextView tvTitle;

    public ItemRvTabTitleStyleBinding(View root) {
        super(root);
    }
}
