package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fucen.woyao.dafa.R;

public class FragmentFindBinding extends BaseBinding {

    public ImageView a, b;
    public LinearLayout c, d, e;
    public FrameLayout f, g;
    public RecyclerView h, i, j;
    public TextView k, l, m, n;

    public FragmentFindBinding(View root) {
        super(root, R.id.ivShow1, R.id.ivShow2, R.id.llSection, R.id.llShow1, R.id.llShow2,
                R.id.flAd1, R.id.flAd2, R.id.rvCommit, R.id.rvBanner, R.id.rvFast, R.id.tvDesc1,
                R.id.tvDesc2, R.id.tvName1, R.id.tvName2);
    }
}
