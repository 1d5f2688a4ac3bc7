/*
 * Builds a home page from an auto-playing banner and three lists, each filled by its own tag
 * resource request. initView creates the adapters and layout managers. initData then starts four
 * independent requests whose callbacks write into those adapters, so responses can land in any
 * order and one failing does not block the others. Each list registers the fragment as its click
 * listener, and onItemClickCallback opens PlotDetailActivity with the tapped item and the text of
 * its tvMark view.
 */
package flc.ast.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhpan.bannerview.BannerViewPager;

import flc.ast.activity.PlotDetailActivity;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.ChoiceOneAdapter;
import flc.ast.adapter.ChoiceThreeAdapter;
import flc.ast.adapter.ChoiceTwoAdapter;
import flc.ast.databinding.FragmentChoicenessBinding;

import fucen.woyao.dafa.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.a;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;

public class ChoicenessFragment extends BaseNoModelFragment<FragmentChoicenessBinding> {
    /**
     * Adapters for rvOne, rvTwo and rvThree. They are created in initView and used from the
     * network callbacks, so they must exist before any response arrives.
     */
    private ChoiceOneAdapter mChoiceOneAdapter;
    private ChoiceTwoAdapter mChoiceTwoAdapter;
    private ChoiceThreeAdapter mChoiceThreeAdapter;
    /**
     * Replaced with a fresh instance each time setBannerViewPager runs.
     */
    private BannerAdapter mBannerAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_choiceness;
    }

    /**
     * The banner is built only when the call succeeds and ObjectUtils.isEmpty(data) is false; on failure the
     * server message is shown as a toast and the banner is left untouched.
     */
    private void getBannerData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/DIxcQYdWv7C",
            StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
                @Override
                public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> data) {
                    if (isSuccess) {
                        if (!ObjectUtils.isEmpty(data)) {
                            // Only a non-empty list reaches the banner; a successful but empty
                            // response shows nothing and raises no toast.
                            setBannerViewPager(data);
                        }
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            });
    }

    /**
     * Fills rvOne. The callback does not check isSuccess and replaces the list only when data is
     * non-empty, so a failed or empty response keeps whatever items were shown before.
     */
    private void getOneData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/P4HvZiAutmL",
            StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
                @Override
                public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> data) {
                    if (!ObjectUtils.isEmpty(data)) {
                        mChoiceOneAdapter.setList(data);
                    }
                }
            });
    }

    /**
     * Same pattern as getOneData, but for rvTwo and its own tag.
     */
    private void getTwoData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/7eWGqPW6Yrf",
            StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
                @Override
                public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> data) {
                    if (!ObjectUtils.isEmpty(data)) {
                        mChoiceTwoAdapter.setList(data);
                    }
                }
            });
    }

    private void getThreeData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/uQJEmjuILqF",
            StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
                @Override
                public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> data) {
                    if (!ObjectUtils.isEmpty(data)) {
                        // rvThree is a 3-column grid, so at most nine items (three full rows) are
                        // shown. With 20 results, nine are picked through
                        // RandomUtil.randomGetItems; with 5 results, all five are set as returned.
                        if (data.size() >= 9) {
                            mChoiceThreeAdapter.setList(RandomUtil.randomGetItems(data, 9));
                        } else {
                            mChoiceThreeAdapter.setList(data);

                        }
                    }
                }
            });
    }

    private void setBannerViewPager(List<StkResBean> list) {
        // Builds the banner pages from list with auto-play and looping turned on; the adapter and
        // options are set before create(list) hands over the pages.
        mBannerAdapter = new BannerAdapter();
        mDataBinding.banner.setAdapter(mBannerAdapter)
                .setAutoPlay(true)
                .setCanLoop(true)
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                    }
                })
                .create(list);
    }

    @Override
    public void initData() {
        // The four requests start together, and none waits for another.
        getBannerData();
        getOneData();
        getTwoData();
        getThreeData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.flAd1);
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.flAd2);
        // rvOne and rvTwo scroll horizontally, while rvThree is a 3-column grid. Passing this as
        // the click listener lets one callback serve all three adapters.
        mChoiceOneAdapter = new ChoiceOneAdapter();
        mDataBinding.rvOne.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvOne.setAdapter(mChoiceOneAdapter);
        mChoiceOneAdapter.setOnItemClickListener(this);

        mDataBinding.rvTwo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mChoiceTwoAdapter = new ChoiceTwoAdapter();
        mDataBinding.rvTwo.setAdapter(mChoiceTwoAdapter);
        mChoiceTwoAdapter.setOnItemClickListener(this);

        mDataBinding.rvThree.setLayoutManager(new GridLayoutManager(mContext, 3));
        mChoiceThreeAdapter = new ChoiceThreeAdapter();
        mDataBinding.rvThree.setAdapter(mChoiceThreeAdapter);
        mChoiceThreeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter type decides which list's item is passed on. The clicked item view must
        // contain a tvMark TextView, because its shown text travels to PlotDetailActivity
        // alongside the item.
        if (adapter instanceof ChoiceOneAdapter) {
            TextView tvMark = view.findViewById(R.id.tvMark);
            PlotDetailActivity.start(mContext, mChoiceOneAdapter.getItem(position),tvMark.getText().toString());
        } else if (adapter instanceof ChoiceTwoAdapter) {
            TextView tvMark = view.findViewById(R.id.tvMark);
            PlotDetailActivity.start(mContext, mChoiceTwoAdapter.getItem(position),tvMark.getText().toString());
        } else if (adapter instanceof ChoiceThreeAdapter) {
            TextView tvMark = view.findViewById(R.id.tvMark);
            PlotDetailActivity.start(mContext, mChoiceThreeAdapter.getItem(position),tvMark.getText().toString());
        }

    }
}
