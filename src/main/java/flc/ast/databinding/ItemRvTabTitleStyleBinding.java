package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import fucen.woyao.dafa.R;

public class ItemRvTabTitleStyleBinding extends BaseBinding {

    public TextView a;

    public ItemRvTabTitleStyleBinding(View root) {
        super(root, R.id.tvTitle);
    }
}
