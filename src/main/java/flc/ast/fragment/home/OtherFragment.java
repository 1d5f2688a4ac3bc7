/*
 * Shows one tag's resources as a horizontal list and a 3-column grid, both fed by a single
 * request. newInstance puts the tag id under the "data" argument, and initView copies it into
 * mHashId and builds the two adapters. initData's getData then appends mHashId to the request
 * path. Taps on either list open PlotDetailActivity with the item and its tvMark text.
 */
package flc.ast.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PlotDetailActivity;
import flc.ast.adapter.ChoiceThreeAdapter;
import flc.ast.adapter.ChoiceTwoAdapter;
import flc.ast.databinding.FragmentOtherBinding;

import fucen.woyao.dafa.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.a;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;

public class OtherFragment extends BaseNoModelFragment<FragmentOtherBinding> {
    private ChoiceTwoAdapter mChoiceTwoAdapter;
    private ChoiceThreeAdapter mChoiceThreeAdapter;
    /**
     * Tag id taken from the arguments. It is read in initView and used by getData to build the
     * URL, so getData depends on initView having run first.
     */
    private String mHashId;

    @Override
    public int onCreate() {
        return R.layout.fragment_other;
    }

    /**
     * Stores data under the "data" key, which initView reads back as mHashId.
     */
    public static OtherFragment newInstance(String data) {
        OtherFragment fragment = new OtherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void getData() {
        String url = "http://api.example/api/tag/getTagResourceList/" + mHashId;
        StkResApi.getTagResourceList(this, url,
            StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
                @Override
                public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> data) {
                    // A failed or empty response changes neither list and shows no message.
                    if (isSuccess) {
                        if (!ObjectUtils.isEmpty(data)) {
                            // Both picks are drawn from the same data independently, so an item
                            // may appear in both lists. With 15 results, rvTwo gets 6 and rvThree
                            // gets 9. With 7 results (anything under 10, including exactly 9),
                            // both lists receive all 7 through separate randomGetItems calls.
                            if (data.size() >= 10) {
                                mChoiceTwoAdapter.setList(RandomUtil.randomGetItems(data, 6));
                                mChoiceThreeAdapter.setList(RandomUtil.randomGetItems(data, 9));

                            } else {
                                mChoiceTwoAdapter.setList(RandomUtil.randomGetItems(data, data.size()));
                                mChoiceThreeAdapter.setList(RandomUtil.randomGetItems(data, data.size()));
                            }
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
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.flAd1);
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.flAd2);
        mHashId = getArguments().getString("data");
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
        // Same dispatch as in ChoicenessFragment: the adapter type selects the list. The item view
        // must hold a tvMark TextView, whose text is forwarded with the item.
        if (adapter instanceof ChoiceTwoAdapter) {
            TextView tvMark = view.findViewById(R.id.tvMark);
            PlotDetailActivity.start(mContext, mChoiceTwoAdapter.getItem(position),tvMark.getText().toString());
        } else if (adapter instanceof ChoiceThreeAdapter) {
            TextView tvMark = view.findViewById(R.id.tvMark);
            PlotDetailActivity.start(mContext, mChoiceThreeAdapter.getItem(position),tvMark.getText().toString());
        }
    }
}
