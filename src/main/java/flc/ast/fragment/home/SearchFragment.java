/*
 * Runs a keyword search against a fixed tag resource set and lets the user open a result. The key
 * travels from newInstance through the "data" argument into mSearchKey in initView. initData then
 * calls getData, whose callback fills the grid adapter.
 */
package flc.ast.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PlotDetailActivity;
import flc.ast.adapter.ChoiceThreeAdapter;
import flc.ast.databinding.FragmentSearchBinding;

import fucen.woyao.dafa.R;

import stark.common.api.StkResApi;
import stark.common.base.a;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResSetBean;

/**
 * Shows search results for mSearchKey in a 3-column grid. View tvEmpty and list rvSearch are
 * swapped depending on whether the result holds any articles.
 */
public class SearchFragment extends BaseNoModelFragment<FragmentSearchBinding> {
    private ChoiceThreeAdapter mChoiceThreeAdapter;
    /**
     * Public and read when the request is built, so getData always sends the current value;
     * initView sets it from the arguments.
     */
    public String mSearchKey;

    @Override
    public int onCreate() {
        return R.layout.fragment_search;
    }

    public static SearchFragment newInstance(String data) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Public, so it can be called again to repeat the search; each non-empty success replaces the
     * adapter list rather than appending to it.
     */
    public void getData() {
        String url = "http://api.example/api/tag/getTagResourceSetsList/Qm3dprhdlEP";
        StkResApi.getTagResourceSetsList(this, url, mSearchKey,
            StkResApi.createParamMap(1, 20), new a<StkResSetBean>() {
                @Override
                public void onResult(boolean isSuccess, String msg, @Nullable StkResSetBean data) {
                    // On failure neither view's visibility changes, so the previous state stays on
                    // screen.
                    if (isSuccess) {
                        if (!ObjectUtils.isEmpty(data.articleList)) {
                            mDataBinding.tvEmpty.setVisibility(View.GONE);
                            mDataBinding.rvSearch.setVisibility(View.VISIBLE);
                            mChoiceThreeAdapter.setList(data.articleList);
                        } else {
                            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                            mDataBinding.rvSearch.setVisibility(View.GONE);

                        }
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
        mSearchKey = getArguments().getString("data");
        mChoiceThreeAdapter = new ChoiceThreeAdapter();
        mDataBinding.rvSearch.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDataBinding.rvSearch.setAdapter(mChoiceThreeAdapter);
        mChoiceThreeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // When FastClickUtil.isFastClick() reports true, the tap is dropped before any activity is
        // started.
        if (FastClickUtil.isFastClick()) return;
        // The item view must contain a tvMark TextView; its text is forwarded together with the
        // clicked item.
        TextView tvMark = view.findViewById(R.id.tvMark);
        PlotDetailActivity.start(mContext, mChoiceThreeAdapter.getItem(position),tvMark.getText().toString());
    }
}
