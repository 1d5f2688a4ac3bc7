/*
 * Shows the resources saved in CollectManager as a vertical list, where the user can remove an
 * item or open it in detail. getCollectData reads the current collect list and either fills the
 * adapter or swaps the list for the empty view. It runs from initData and again on every onResume,
 * so collect changes made elsewhere appear when the user returns. A tap on a row's tvCollect
 * removes that item and reloads the list. A tap on any other part of the row opens
 * PlotDetailActivity with the row's bean and its tvMark text.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.ActivityMyCollectBinding;
import flc.ast.manager.CollectManager;

import fucen.woyao.dafa.R;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

public class MyCollectActivity extends BaseAc<ActivityMyCollectBinding> {

    private NewAdapter mNewAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.flAd);
        mDataBinding.tvBack.setOnClickListener(this);
        mNewAdapter = new NewAdapter();
        mDataBinding.rvCollect.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvCollect.setAdapter(mNewAdapter);
        mNewAdapter.setOnItemClickListener(this);
        mNewAdapter.showCollect = true;
        // Registers tvCollect as a child click target, so its taps arrive through the child
        // listener and not the row listener.
        mNewAdapter.addChildClickViewIds(R.id.tvCollect);
        mNewAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getCollectData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads here because the detail screen can add or remove collects while this screen is
        // in the background.
        getCollectData();
    }

    // Shows the collected list, or the empty view when nothing is collected
    private void getCollectData() {
        List<StkResBean> collectList = CollectManager.getInstance().getCollectList();

        if (ObjectUtils.isEmpty(collectList)) {
            mNewAdapter.getData().clear();
            mDataBinding.rvCollect.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvCollect.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mNewAdapter.setList(collectList);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on tvCollect removes the item if it is still collected. The reload then drops the
        // row or, if the list is now empty, shows tvEmpty.
        if (view.getId() == R.id.tvCollect) {
            if (CollectManager.getInstance().isCollect(mNewAdapter.getItem(position))) {
                CollectManager.getInstance().del(mNewAdapter.getItem(position));
                mNewAdapter.notifyDataSetChanged();
            }
            getCollectData();
        } else {
            // The score text shown in the row becomes the detail screen's mark, which
            // PlotDetailActivity parses as a number.
            TextView textView = view.findViewById(R.id.tvMark);
            PlotDetailActivity.start(mContext, mNewAdapter.getItem(position), textView.getText().toString());
        }
    }
}
