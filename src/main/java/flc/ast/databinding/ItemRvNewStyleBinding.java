package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fucen.woyao.dafa.R;

public class ItemRvNewStyleBinding extends BaseBinding {

    public ImageView a;
    public TextView b, c, d, e;

    public ItemRvNewStyleBinding(View root) {
        super(root, R.id.ivThumb, R.id.tvCollect, R.id.tvDesc, R.id.tvMark, R.id.tvName);
    }
}
