/*
 * Builds one child page per entry of home_tab_hash and adds them all to flContent with the first
 * shown. The horizontal HomeTabAdapter, labelled from home_tab_list, switches between them. Tab
 * position i shows mFragmentList element i, so the two arrays must line up in order and length.
 * mFragmentList is the one list every showHide call works over. The first search adds a
 * SearchFragment to the end of it, and later searches reuse that page.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.HomeTabAdapter;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.home.ChoicenessFragment;
import flc.ast.fragment.home.OtherFragment;
import flc.ast.fragment.home.SearchFragment;

import fucen.woyao.dafa.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Home tab: tag tabs over their pages, and a search whose results take the page's place.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private HomeTabAdapter mHomeTabAdapter;
    private List<Fragment> mFragmentList;
    private SearchFragment mSearchFragment;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The first tab shows ChoicenessFragment, each other one the tag at its place in home_tab_hash.
        String[] hashes = getResources().getStringArray(R.array.home_tab_hash);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new ChoicenessFragment());
        for (int i = 1; i < hashes.length; i++) {
            mFragmentList.add(OtherFragment.newInstance(hashes[i]));
        }
        // Index 0 is shown at start; the other pages are added hidden.
        FragmentUtils.add(getChildFragmentManager(), mFragmentList, R.id.flContent, 0);

        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mHomeTabAdapter = new HomeTabAdapter();
        mDataBinding.rvTab.setAdapter(mHomeTabAdapter);
        mHomeTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.home_tab_list)));
        // Tab taps come back to onItemClickCallback, and the search button's clicks come back to
        // onClickCallback.
        mHomeTabAdapter.setOnItemClickListener(this);
        mDataBinding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSearch) {
            // Trimming means a key of only spaces counts as empty and shows the tip instead of
            // searching.
            search(mDataBinding.etSearch.getText().toString().trim());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mHomeTabAdapter.selectPosition = position;
        // notifyDataSetChanged rebinds every tab so the old highlight clears along with the new
        // one being drawn.
        mHomeTabAdapter.notifyDataSetChanged();
        // The search page, once made, is the last of mFragmentList, so a tab hides it too.
        FragmentUtils.showHide(position, mFragmentList);
    }

    private void search(String key) {
        if (key.isEmpty()) {
            ToastUtils.showShort(R.string.search_empty_tips);
            return;
        }
        // Only the first search creates and adds the page. Appending it to mFragmentList is what
        // lets later tab taps hide it. Later searches give the existing page the new key and
        // reload it instead of adding another fragment.
        if (mSearchFragment == null) {
            mSearchFragment = SearchFragment.newInstance(key);
            mFragmentList.add(mSearchFragment);
            FragmentUtils.add(getChildFragmentManager(), mSearchFragment, R.id.flContent);
        } else {
            mSearchFragment.mSearchKey = key;
            mSearchFragment.getData();
        }
        // Shows the search page and hides every tab page. selectPosition is left as it was, so the
        // tab highlight does not move.
        FragmentUtils.showHide(mSearchFragment, mFragmentList);
    }
}
