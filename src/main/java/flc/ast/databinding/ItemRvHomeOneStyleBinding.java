package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fucen.woyao.dafa.R;

public class ItemRvHomeOneStyleBinding extends BaseBinding {

    public LinearLayout a;
    public ImageView b;
    public TextView c, d;

    public ItemRvHomeOneStyleBinding(View root) {
        super(root, R.id.llCard, R.id.ivThumb, R.id.tvDesc, R.id.tvName);
    }
}
