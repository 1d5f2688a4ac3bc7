package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import fucen.woyao.dafa.R;

public class ItemRvHeightTabStyleBinding extends BaseBinding {

    public View a;
    public TextView b;

    public ItemRvHeightTabStyleBinding(View root) {
        super(root, R.id.vIndicator, R.id.tvName);
    }
}
