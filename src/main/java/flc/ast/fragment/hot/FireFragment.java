/*
 * Loads one fixed tag's resources into a vertical NewAdapter list and opens PlotDetailActivity for
 * a tapped row. The list is filled only when the request succeeds with a non-empty result, so a
 * failure or an empty reply leaves it unchanged.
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
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.FragmentFireBinding;

import fucen.woyao.dafa.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.a;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * Hot › Fire: one tag's resources in a list.
 */
public class FireFragment extends BaseNoModelFragment<FragmentFireBinding> {

    private NewAdapter mNewAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_fire;
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mNewAdapter = new NewAdapter();
        mDataBinding.rvList.setAdapter(mNewAdapter);
        // Row taps come back to this fragment's onItemClickCallback.
        mNewAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkResApi.getTagResourceList(this, "http://api.resource.example/api/tag/getTagResourceList/Fr2yGz5KmTb", StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                // Both a failure and an empty or null list are ignored rather than clearing the
                // rows.
                if (success && !ObjectUtils.isEmpty(data)) {
                    mNewAdapter.setList(data);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The score is read from the tapped row's tvMark because NewAdapter draws it at bind time
        // and does not store it. This keeps the detail screen's value equal to what the row
        // showed.
        TextView tvMark = view.findViewById(R.id.tvMark);
        PlotDetailActivity.start(mContext, mNewAdapter.getItem(position), tvMark.getText().toString());
    }
}
