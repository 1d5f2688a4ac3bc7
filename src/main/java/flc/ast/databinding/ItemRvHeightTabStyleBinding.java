/*
 * Row binding for item_rv_height_tab_style; vIndicator is a plain View, so any view type under
 * that id fits.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

public class ItemRvHeightTabStyleBinding extends BaseBinding {

    public View vIndicator;
    public TextView tvName;

    public ItemRvHeightTabStyleBinding(View root) {
        super(root);
    }
}
