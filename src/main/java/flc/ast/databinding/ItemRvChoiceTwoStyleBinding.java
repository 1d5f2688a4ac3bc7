package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fucen.woyao.dafa.R;

public class ItemRvChoiceTwoStyleBinding extends BaseBinding {

    public ImageView a, b;
    public TextView c, d;

    public ItemRvChoiceTwoStyleBinding(View root) {
        super(root, R.id.ivThumb, R.id.ivBadge, R.id.tvMark, R.id.tvName);
    }
}
