/*
 * Builds the three tab fragments once and adds them all to flFragment. It switches tabs by showing
 * one fragment and hiding the rest. mTabs and mFragmentList keep the same order, so a tab's index
 * in mTabs is also its fragment's index. Clicks from every tab and from tvMy arrive in
 * onClickCallback, and tvMy starts MyCollectActivity instead of switching.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.activity.MyCollectActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.HotFragment;

import fucen.woyao.dafa.R;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.IntentUtil;

/**
 * The launcher: a bottom bar switches Home, Find and Hot; its Collect item opens the collected list.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private List<Fragment> mFragmentList;
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // In the order of mTabs: Home, Find, Hot.
        mFragmentList = Arrays.asList(new HomeFragment(), new FindFragment(), new HotFragment());
        // The final 0 is the index shown at start; the other fragments are added hidden.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flFragment, 0);
        mTabs = new TextView[]{mDataBinding.tvHome, mDataBinding.tvFind, mDataBinding.tvHot};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvMy.setOnClickListener(this);
        selectTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvMy) {
            startActivity(IntentUtil.getIntent(mContext, MyCollectActivity.class));
        } else {
            // The clicked view is the same instance stored in mTabs, so indexOf gives 0 to 2. Only
            // the tabs and tvMy are registered with this listener.
            selectTab(Arrays.asList(mTabs).indexOf(view));
        }
    }

    private void selectTab(int pos) {
        FragmentUtils.showHide(pos, mFragmentList);
        for (int i = 0; i < mTabs.length; i++) {
            // The chosen index gets the first colour and the others the second; selectTab(1)
            // colours only tvFind with the first.
            mTabs[i].setTextColor(Color.parseColor(i == pos ? "#6150FF" : "#82828E"));
        }
    }
}
