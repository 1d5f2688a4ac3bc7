/*
 * Pages through a plain RecyclerView with a PagerSnapHelper in this stub, unlike the banner
 * library, which wraps a ViewPager2. This is why the tests can read pages from the first child
 * view.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the banner library's pager (not served): a horizontal RecyclerView that shows a
 * page at a time, loops when asked and turns the page every 3 s when auto-play is on. A page tap
 * reports the page's position in the list.
 */
public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final RecyclerView mPager;
    private final LinearLayoutManager mLayoutManager;
    private final List<T> mData = new ArrayList<>();
    private BaseBannerAdapter<T> mAdapter;
    private boolean mAutoPlay;
    private boolean mCanLoop;
    private OnPageClickListener mOnPageClickListener;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int next = mLayoutManager.findFirstVisibleItemPosition() + 1;
            mPager.smoothScrollToPosition(mCanLoop ? next : next % mData.size());
            postDelayed(this, 3000);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mPager.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(mPager);
        addView(mPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        return this;
    }

    public void create(List<T> data) {
        mData.clear();
        mData.addAll(data);
        mPager.setAdapter(new Pages());
        // a looping pager starts far from both ends, on a page of the first item
        int middle = Integer.MAX_VALUE / 2;
        mPager.scrollToPosition(mCanLoop && !mData.isEmpty() ? middle - middle % mData.size() : 0);
        play();
    }

    private void play() {
        removeCallbacks(mNextPage);
        if (mAutoPlay && mData.size() > 1 && isAttachedToWindow()) {
            postDelayed(mNextPage, 3000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }

    private class Pages extends RecyclerView.Adapter<BaseViewHolder> {

        @Override
        public int getItemCount() {
            return mCanLoop && !mData.isEmpty() ? Integer.MAX_VALUE : mData.size();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(mAdapter.b(viewType), parent, false);
            page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return new BaseViewHolder(page);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            int real = position % mData.size();
            mAdapter.a(holder, mData.get(real), real, mData.size());
            holder.itemView.setOnClickListener(v -> {
                if (mOnPageClickListener != null) {
                    mOnPageClickListener.onPageClick(v, real);
                }
            });
        }
    }
}
