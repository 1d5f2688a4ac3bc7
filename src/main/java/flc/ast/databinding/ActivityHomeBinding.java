package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import fucen.woyao.dafa.R;

public class ActivityHomeBinding extends BaseBinding {

    public TextView a, b, c, d;

    public ActivityHomeBinding(View root) {
        super(root, R.id.tvFind, R.id.tvHome, R.id.tvHot, R.id.tvMy);
    }
}
