/*
 * Two lists share one click handler: a horizontal tab list of the server's child tags, and a
 * vertical NewAdapter list of the chosen tag's resources. initData loads the tags and then at once
 * loads the first tag's resources. Tapping a tab highlights it and reloads the list from that
 * tag's hashid. A tapped resource row opens PlotDetailActivity with the score shown in that row.
 */
package flc.ast.fragment.hot;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PlotDetailActivity;
import flc.ast.adapter.HeightTabAdapter;
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.FragmentHeightBinding;

import fucen.woyao.dafa.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.a;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Hot › Top rated: tabs of the server's child tags; the chosen tag's resources fill the list.
 */
public class HeightFragment extends BaseNoModelFragment<FragmentHeightBinding> {

    private HeightTabAdapter mHeightTabAdapter;
    private NewAdapter mNewAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_height;
    }

    @Override
    public void initView() {
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mHeightTabAdapter = new HeightTabAdapter();
        mDataBinding.rvTab.setAdapter(mHeightTabAdapter);
        // Both adapters report to the same onItemClickCallback, which tells them apart by type.
        mHeightTabAdapter.setOnItemClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mNewAdapter = new NewAdapter();
        mDataBinding.rvList.setAdapter(mNewAdapter);
        mNewAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkResApi.getChildTagList(this, "http://api.resource.example/api/tag/getChildTagList/Ht5gRk9PwQd", new a<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> data) {
                if (success && !ObjectUtils.isEmpty(data)) {
                    mHeightTabAdapter.setList(data);
                    // selectPosition is not set here; the list shows tag 0 whatever the tab
                    // adapter highlights before the first tap.
                    getData(data.get(0).getHashid());
                }
            }
        });
    }

    private void getData(String hashId) {
        StkResApi.getTagResourceList(this, "http://api.resource.example/api/tag/getTagResourceList/" + hashId, StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                // Any success goes to setList, so even an empty result replaces the previous tab's
                // rows. A failed request keeps the old rows while the newly tapped tab stays
                // highlighted.
                if (success) {
                    mNewAdapter.setList(data);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Because both lists share this handler, the adapter's type decides whether a tab or a
        // resource was tapped.
        if (adapter instanceof HeightTabAdapter) {
            mHeightTabAdapter.selectPosition = position;
            mHeightTabAdapter.notifyDataSetChanged();
            getData(mHeightTabAdapter.getItem(position).getHashid());
        } else if (adapter instanceof NewAdapter) {
            TextView tvMark = view.findViewById(R.id.tvMark);
            // The score is taken from the row's own tvMark, since NewAdapter redraws it on each
            // bind and keeps no copy.
            PlotDetailActivity.start(mContext, mNewAdapter.getItem(position), tvMark.getText().toString());
        }
    }
}
