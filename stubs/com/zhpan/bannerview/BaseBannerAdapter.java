/*
 * Extends nothing in this stub, unlike the library's adapter, which is itself a RecyclerView
 * adapter; BannerViewPager's inner adapter calls a and b.
 */
package com.zhpan.bannerview;

/**
 * Stand-in for the banner library's page adapter (not served).
 */
public abstract class BaseBannerAdapter<T> {

    public abstract void a(BaseViewHolder holder, T data, int position, int pageSize);

    public abstract int b(int viewType);
}
