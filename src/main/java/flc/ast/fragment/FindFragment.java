/*
 * Builds a discovery page from three tagged resource lists fetched through StkResApi: a banner
 * carousel, a three-column grid with two highlighted cards, and a horizontal row whose items can
 * be collected or shared. initView creates the adapters and registers this fragment as their click
 * listener, and the request callbacks later fill those adapters, so initView must have run before
 * any result arrives. The banner and grid load in initData, while the row reloads on every
 * onResume. Every tap ends in PlotDetailActivity with a score string, either read from the item's
 * tvMark view or drawn at random between 7.5 and 10.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PlotDetailActivity;
import flc.ast.adapter.ChoiceThreeAdapter;
import flc.ast.adapter.FindAdapter;
import flc.ast.adapter.FindOneAdapter;
import flc.ast.databinding.FragmentFindBinding;
import flc.ast.manager.CollectManager;
import flc.ast.view.FastRightSlideLayoutManager;

import fucen.woyao.dafa.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;

import stark.common.api.StkResApi;
import stark.common.base.a;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;

public class FindFragment extends BaseNoModelFragment<FragmentFindBinding> {

    private FindOneAdapter mFindOneAdapter;
    private FindAdapter mFindAdapter;
    private ChoiceThreeAdapter mChoiceThreeAdapter;

    /**
     * Items behind the cards llShow1 and llShow2, drawn from the grid's result list; the two draws
     * are independent, so both cards may show the same item.
     */
    private StkResBean mShowBean1;
    private StkResBean mShowBean2;

    /**
     * Loads the banner list. A successful but empty result leaves the current banner untouched,
     * and a failure toasts the server message.
     */
    private void getBannerData() {
        StkResApi.getTagResourceList(this, "http://api.resource.example/api/tag/getTagResourceList/CoN7p7w32u2", StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    if (ObjectUtils.isEmpty(data)) {
                        return;
                    }
                    mFindOneAdapter.setList(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Loads the horizontal row. Unlike the other two requests, a failure here shows nothing to the
     * user and keeps whatever the row held before.
     */
    private void getCommitData() {
        StkResApi.getTagResourceList(this, "http://api.resource.example/api/tag/getTagResourceList/uQJEmjuILqF", StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    if (ObjectUtils.isEmpty(data)) {
                        return;
                    }
                    // Caps the row at six random items; for example, 20 results give a random 6,
                    // while 4 results are all shown as they are.
                    if (data.size() >= 6) {
                        mFindAdapter.setList(RandomUtil.randomGetItems(data, 6));
                    } else {
                        mFindAdapter.setList(data);
                    }
                }
            }
        });
    }

    private void getFastData() {
        StkResApi.getTagResourceList(this, "http://api.resource.example/api/tag/getTagResourceList/SCxgbggMj2e", StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                // Fills the three-column grid and the two highlighted cards. An empty result hides
                // section llSection and toasts the message. A non-empty result makes the section
                // visible again.
                if (success) {
                    if (ObjectUtils.isEmpty(data)) {
                        mDataBinding.llSection.setVisibility(View.GONE);
                        ToastUtils.showShort(msg);
                        return;
                    }
                    mDataBinding.llSection.setVisibility(View.VISIBLE);
                    // Same capping as the row but with nine, which fills three full lines of the
                    // three-column grid: 15 results give 9 random items, 7 give all 7.
                    if (data.size() >= 9) {
                        mChoiceThreeAdapter.setList(RandomUtil.randomGetItems(data, 9));
                    } else {
                        mChoiceThreeAdapter.setList(data);
                    }
                    // Each card draws from the full result rather than from the nine in the grid,
                    // so a card may show an item the grid does not.
                    mShowBean1 = RandomUtil.randomGetItems(data, 1).get(0);
                    mShowBean2 = RandomUtil.randomGetItems(data, 1).get(0);
                    mDataBinding.tvName1.setText(mShowBean1.getName());
                    mDataBinding.tvDesc1.setText(mShowBean1.getDesc());
                    Glide.with(getContext()).load(mShowBean1.getThumbUrl()).into(mDataBinding.ivShow1);

                    mDataBinding.tvName2.setText(mShowBean2.getName());
                    mDataBinding.tvDesc2.setText(mShowBean2.getDesc());
                    Glide.with(getContext()).load(mShowBean2.getThumbUrl()).into(mDataBinding.ivShow2);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Only the banner and grid load here; the row is fetched from onResume instead.
        getBannerData();
        getFastData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flAd1);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flAd2);
        // The banner list uses FastRightSlideLayoutManager instead of a plain linear one.
        mDataBinding.rvBanner.setLayoutManager(new FastRightSlideLayoutManager());
        mFindOneAdapter = new FindOneAdapter();
        mDataBinding.rvBanner.setAdapter(mFindOneAdapter);
        mFindOneAdapter.setOnItemClickListener(this);

        mDataBinding.rvFast.setLayoutManager(new GridLayoutManager(mContext, 3));
        mChoiceThreeAdapter = new ChoiceThreeAdapter();
        mDataBinding.rvFast.setAdapter(mChoiceThreeAdapter);
        mChoiceThreeAdapter.setOnItemClickListener(this);

        mDataBinding.rvCommit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFindAdapter = new FindAdapter();
        mDataBinding.rvCommit.setAdapter(mFindAdapter);
        // FindAdapter gets both listeners; addChildClickViewIds marks llGood and llForward as
        // child click targets, which onItemClickCallback tells apart by view id.
        mFindAdapter.setOnItemChildClickListener(this);
        mFindAdapter.setOnItemClickListener(this);
        mFindAdapter.addChildClickViewIds(R.id.llGood, R.id.llForward);

        // The two cards are plain views, so their taps arrive in onClickCallback rather than in
        // the adapter callback.
        mDataBinding.llShow1.setOnClickListener(this);
        mDataBinding.llShow2.setOnClickListener(this);
    }

    /**
     * mShowBean1 and mShowBean2 stay null until getFastData succeeds, so taps on the cards before
     * then do nothing.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llShow1:
                if (mShowBean1 != null) {
                    DecimalFormat df = new DecimalFormat("#.#");
                    // nextDouble lies in [0, 1), so 7.5 plus 2.6 times it runs from 7.5 to just
                    // under 10.1, capped at 10 and shown with at most one decimal; for example 0.5
                    // gives "8.8" and 0.99 gives 10.074, capped to "10".
                    PlotDetailActivity.start(mContext, mShowBean1, df.format(Math.min(7.5 + new Random().nextDouble() * 2.6, 10)));
                }
                break;
            case R.id.llShow2:
                if (mShowBean2 != null) {
                    DecimalFormat df = new DecimalFormat("#.#");
                    PlotDetailActivity.start(mContext, mShowBean2, df.format(Math.min(7.5 + new Random().nextDouble() * 2.6, 10)));
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        if (adapter instanceof FindOneAdapter) {
            DecimalFormat df = new DecimalFormat("#.#");
            // Banner taps get a fresh random score each time, using the same formula as the cards.
            PlotDetailActivity.start(mContext, mFindOneAdapter.getItem(pos), df.format(Math.min(7.5 + new Random().nextDouble() * 2.6, 10)));
        } else if (adapter instanceof ChoiceThreeAdapter) {
            TextView tvMark = view.findViewById(R.id.tvMark);
            // Reuses the score already printed in the grid cell, so the detail page shows the
            // number the user saw.
            PlotDetailActivity.start(mContext, mChoiceThreeAdapter.getItem(pos), tvMark.getText().toString());
        } else if (adapter instanceof FindAdapter) {
            // llGood toggles the item in CollectManager: a collected item is removed, any other is
            // added, and notifyDataSetChanged then redraws every row so the shown state follows.
            if (view.getId() == R.id.llGood) {
                if (CollectManager.getInstance().isCollect(mFindAdapter.getItem(pos))) {
                    CollectManager.getInstance().del(mFindAdapter.getItem(pos));
                } else {
                    CollectManager.getInstance().add(mFindAdapter.getItem(pos));
                }
                mFindAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.llForward) {
                // Shares the tips string followed by the item's URL as plain text.
                IntentUtil.shareText(mContext, getString(R.string.short_info_text_tips) + mFindAdapter.getItem(pos).getUrl());
            } else {
                // Any other view in the row counts as a tap on the item itself and opens the
                // detail page with a random score.
                DecimalFormat df = new DecimalFormat("#.#");
                PlotDetailActivity.start(mContext, mFindAdapter.getItem(pos), df.format(Math.min(7.5 + new Random().nextDouble() * 2.6, 10)));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the row each time the fragment resumes, so returning from the detail page can
        // show a different random six.
        getCommitData();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_find;
    }

}
