package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import fucen.woyao.dafa.R;

public class ItemRvHotStyleBinding extends BaseBinding {

    public TextView a;

    public ItemRvHotStyleBinding(View root) {
        super(root, R.id.tvTitle);
    }
}
