package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fucen.woyao.dafa.R;

public class ItemRvChoiceOneStyleBinding extends BaseBinding {

    public ImageView a;
    public TextView b, c, d;

    public ItemRvChoiceOneStyleBinding(View root) {
        super(root, R.id.ivThumb, R.id.tvMark, R.id.tvTag, R.id.tvName);
    }
}
