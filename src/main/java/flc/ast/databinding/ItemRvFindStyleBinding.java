package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fucen.woyao.dafa.R;

public class ItemRvFindStyleBinding extends BaseBinding {

    public ImageView a, b;
    public TextView c, d, e, f, g, h;

    public ItemRvFindStyleBinding(View root) {
        super(root, R.id.ivGood, R.id.ivAvatar, R.id.tvNum, R.id.tvDesc, R.id.tvGood, R.id.tvUser,
                R.id.tvForward, R.id.tvName);
    }
}
