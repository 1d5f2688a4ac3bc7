package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fucen.woyao.dafa.R;

public class ActivityMyCollectBinding extends BaseBinding {

    public FrameLayout a;
    public RecyclerView b;
    public TextView c, d;

    public ActivityMyCollectBinding(View root) {
        super(root, R.id.flAd, R.id.rvCollect, R.id.tvBack, R.id.tvEmpty);
    }
}
