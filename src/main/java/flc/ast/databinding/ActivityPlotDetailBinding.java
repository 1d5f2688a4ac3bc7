/*
 * Binding for activity_plot_detail. ivBack and ivDetail are declared as TextView, so the views
 * under those ids must be TextViews for BaseBinding's field.set to succeed. rsvMark holds the
 * layout's RatingStarView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.RatingStarView;

public class ActivityPlotDetailBinding extends BaseBinding {

    public TextView ivBack, ivDetail;
    public ImageView ivThumb;
    public FrameLayout flAd;
    public RecyclerView rvGuess;
    public RatingStarView rsvMark;
    public TextView tvCollect, tvDesc, tvMark, tvShow, tvTag2, tvTag1, tvName;

    public ActivityPlotDetailBinding(View root) {
        super(root);
    }
}
