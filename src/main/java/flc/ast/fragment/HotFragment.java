/*
 * Shows the hot page: a horizontal resource list loaded once from a tagged StkResApi endpoint, and
 * a tab bar that switches between two child fragments stacked in flContainer. A tap on a resource
 * opens PlotDetailActivity with the score text printed in that item. A tap on a tab marks it
 * selected and shows the matching child fragment while hiding the other.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PlotDetailActivity;
import flc.ast.adapter.ChoiceTwoAdapter;
import flc.ast.adapter.HotTabAdapter;
import flc.ast.databinding.FragmentHotBinding;
import flc.ast.fragment.hot.FireFragment;
import flc.ast.fragment.hot.HeightFragment;

import fucen.woyao.dafa.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.a;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class HotFragment extends BaseNoModelFragment<FragmentHotBinding> {

    /**
     * Child pages in tab order: tapping tab i shows the fragment at index i.
     */
    private List<Fragment> mFragmentList;

    private ChoiceTwoAdapter mChoiceTwoAdapter;
    private HotTabAdapter mHotTabAdapter;

    /**
     * Fills the horizontal list. A successful but empty result keeps the current list, and a
     * failure toasts the server message.
     */
    private void getData() {
        StkResApi.getTagResourceList(this, "http://api.resource.example/api/tag/getTagResourceList/cUis0Usbyau", StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    if (ObjectUtils.isEmpty(data)) {
                        return;
                    }
                    mChoiceTwoAdapter.setList(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flAd);
        mFragmentList = new ArrayList<>();
        mDataBinding.rvHot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mChoiceTwoAdapter = new ChoiceTwoAdapter();
        mDataBinding.rvHot.setAdapter(mChoiceTwoAdapter);
        mChoiceTwoAdapter.setOnItemClickListener(this);

        // The order here must match R.array.hot_title_list, with tab 0 showing HeightFragment and
        // tab 1 FireFragment, and the titles must not outnumber these two fragments.
        mFragmentList.add(new HeightFragment());
        mFragmentList.add(new FireFragment());
        // Adds both fragments to the child manager at once, with index 0 shown and the other
        // hidden.
        FragmentUtils.add(getChildFragmentManager(), mFragmentList, R.id.flContainer, 0);

        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mHotTabAdapter = new HotTabAdapter();
        mDataBinding.rvTab.setAdapter(mHotTabAdapter);
        mHotTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.hot_title_list)));
        mHotTabAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        if (adapter instanceof HotTabAdapter) {
            // remember the selected tab
            mHotTabAdapter.selectPosition = pos;
            // Rebinds every tab so each one is redrawn against the new selectPosition.
            mHotTabAdapter.notifyDataSetChanged();
            FragmentUtils.showHide(pos, mFragmentList);
        } else if (adapter instanceof ChoiceTwoAdapter) {
            TextView tvMark = view.findViewById(R.id.tvMark);
            // Passes the score already displayed in the item's tvMark, so the detail page matches
            // the list.
            PlotDetailActivity.start(mContext, mChoiceTwoAdapter.getItem(pos), tvMark.getText().toString());
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_hot;
    }

}
