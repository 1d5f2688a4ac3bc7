/*
 * Keeps one horizontal scroll position, mOffset in pixels, and one card width, mItemWidth,
 * measured from item 0. onLayoutChildren measures that width, clamps mOffset between 0 and
 * maxOffset, and calls fill. scrollHorizontallyBy clamps the requested dx, moves mOffset and
 * rebuilds the visible cards with fill. fill places card i at paddingLeft + i × mItemWidth −
 * mOffset and recycles every scrapped card it did not attach again.
 */
package flc.ast.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays the carousel's cards out side by side from the left, all as wide as the first, and scrolls
 * them horizontally. Only the cards in view are attached.
 */
public class FastRightSlideLayoutManager extends RecyclerView.LayoutManager {

    private int mOffset;
    private int mItemWidth;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached card is scrapped first, so fill rebuilds the visible set from nothing.
        detachAndScrapAttachedViews(recycler);
        if (state.getItemCount() == 0) {
            // With no items the offset goes back to 0, so a later non-empty list starts at the
            // left edge.
            mOffset = 0;
            return;
        }
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        // At least 1 so that fill's mOffset / mItemWidth never divides by zero when the first card
        // measures 0 wide.
        mItemWidth = Math.max(1, getDecoratedMeasuredWidth(first));
        // Item 0 was fetched only to measure it; recycling it returns it so fill can fetch it
        // again.
        recycler.recycleView(first);
        // Clamped again because the item count or width may have changed since the last scroll.
        // For example, 3 cards 300 wide in a 720-wide area give maxOffset 180, so a stored offset
        // of 500 becomes 180.
        mOffset = Math.max(0, Math.min(mOffset, maxOffset(state)));
        fill(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            // With no cards there is nothing to move. This also keeps fill from running before
            // onLayoutChildren has set mItemWidth.
            return 0;
        }
        // dx is cut so that mOffset stays between 0 and maxOffset, and returning less than dx
        // tells RecyclerView an edge was reached. For example, with mOffset 150 and maxOffset 180,
        // a dx of 100 consumes only 30.
        int consumed = Math.max(-mOffset, Math.min(dx, maxOffset(state) - mOffset));
        mOffset += consumed;
        detachAndScrapAttachedViews(recycler);
        fill(recycler, state);
        return consumed;
    }

    private int maxOffset(RecyclerView.State state) {
        // The strip's total width minus the width between the paddings, never below 0; when every
        // card fits, the list cannot scroll.
        return Math.max(0, state.getItemCount() * mItemWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    /** Attaches the cards that overlap the visible width at the current offset. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int right = getWidth() - getPaddingRight();
        // Starts at the first card that can still be partly visible. With mOffset 450 and width
        // 300 it starts at card 1, whose left edge is paddingLeft − 150.
        for (int i = mOffset / mItemWidth; i < state.getItemCount(); i++) {
            int left = getPaddingLeft() + i * mItemWidth - mOffset;
            // Stops at the first card that begins at or past the right padding edge.
            if (left >= right) {
                break;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, getPaddingTop(), left + mItemWidth, getPaddingTop() + getDecoratedMeasuredHeight(child));
        }
        // Iterates over a copy because recycleView removes views from the scrap list. The scraps
        // left at this point are cards that are now off screen.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
