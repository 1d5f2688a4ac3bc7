/*
 * Built from layouts through its two-argument constructor. setMark passes the value unchanged to
 * setRating, so fitting a mark to the bar's range is up to the caller.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Five stars that show a mark out of 5.
 */
public class RatingStarView extends RatingBar {

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMark(float mark) {
        setRating(mark);
    }
}
