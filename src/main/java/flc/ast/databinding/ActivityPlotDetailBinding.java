package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.RatingStarView;

import fucen.woyao.dafa.R;

public class ActivityPlotDetailBinding extends BaseBinding {

    public TextView a, b;
    public ImageView c;
    public FrameLayout d;
    public RecyclerView e;
    public RatingStarView f;
    public TextView g, h, i, j, k, l, m;

    public ActivityPlotDetailBinding(View root) {
        super(root, R.id.ivBack, R.id.ivDetail, R.id.ivThumb, R.id.flAd, R.id.rvGuess, R.id.rsvMark,
                R.id.tvCollect, R.id.tvDesc, R.id.tvMark, R.id.tvShow, R.id.tvTag2, R.id.tvTag1,
                R.id.tvName);
    }
}
