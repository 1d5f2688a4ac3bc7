/*
 * Shows one StkResBean in detail: thumbnail, name, description, its last two tags, a score passed
 * in by the caller, a collect toggle, and a grid of up to six resources fetched from a tag
 * resource list. Callers must go through start, which puts the bean in the static sStkResBean and
 * the score text in the "content" extra. initView reads both, so a launch any other way leaves the
 * bean unset or left over from an earlier start. Collect state lives in CollectManager and is read
 * when the view is built and on each tvCollect tap. Guess items and the detail image open their
 * URLs in BaseWebviewActivity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ChoiceThreeAdapter;
import flc.ast.databinding.ActivityPlotDetailBinding;
import flc.ast.manager.CollectManager;

import fucen.woyao.dafa.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.a;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;

public class PlotDetailActivity extends BaseAc<ActivityPlotDetailBinding> {

    /**
     * True while the description is collapsed, so the next tvShow tap expands it. initView starts
     * it at true.
     */
    private boolean hasShow;
    private String mMark;
    /**
     * Static and set by start just before launch, so every instance reads the bean from the most
     * recent start call.
     */
    private static StkResBean sStkResBean;
    private ChoiceThreeAdapter mChoiceThreeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_plot_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.flAd);
        hasShow = true;

        mMark = getIntent().getStringExtra("content");
        mDataBinding.tvMark.setText(mMark);
        // The mark must parse as a float or this line throws. It is halved for the rating view, so
        // "8.6" shows as 4.3 and a mark of 10 shows as 5.
        mDataBinding.rsvMark.setMark(Float.valueOf(mMark) / 2f);

        Glide.with(this).load(sStkResBean.getThumbUrl()).into(mDataBinding.ivThumb);
        mDataBinding.tvName.setText(sStkResBean.getName());
        mDataBinding.tvDesc.setText(sStkResBean.getDesc());

        mDataBinding.rvGuess.setLayoutManager(new GridLayoutManager(mContext, 3));
        mChoiceThreeAdapter = new ChoiceThreeAdapter();
        mDataBinding.rvGuess.setAdapter(mChoiceThreeAdapter);
        mChoiceThreeAdapter.setOnItemClickListener(this);

        mDataBinding.ivDetail.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvShow.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

        // Needs at least two tags. The last tag goes to tvTag2 and the one before it to tvTag1.
        // With fewer tags both views keep their layout text.
        if (!ObjectUtils.isEmpty(sStkResBean.getTagNameList()) && sStkResBean.getTagNameList().size() >= 2) {
            mDataBinding.tvTag2.setText(sStkResBean.getTagNameList().get(sStkResBean.getTagNameList().size() - 1));
            mDataBinding.tvTag1.setText(sStkResBean.getTagNameList().get(sStkResBean.getTagNameList().size() - 2));
        }

        if (CollectManager.getInstance().isCollect(sStkResBean)) {
            mDataBinding.tvCollect.setSelected(true);
            // A collected item shows its id plus one before the label, matching the add branch in
            // onClickCallback. An item with id 120 reads 121 when collected and 120 when not.
            mDataBinding.tvCollect.setText((sStkResBean.getId() + 1) + getString(R.string.collect_text_1));
        } else {
            mDataBinding.tvCollect.setSelected(false);
            mDataBinding.tvCollect.setText(sStkResBean.getId() + getString(R.string.collect_text_1));
        }

    }

    @Override
    public void initData() {
        getGuessData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvCollect:
                // Toggles the collect state and updates the button the same way initView does, so
                // the shown number moves between id and id + 1.
                if (CollectManager.getInstance().isCollect(sStkResBean)) {
                    CollectManager.getInstance().del(sStkResBean);
                    mDataBinding.tvCollect.setSelected(false);
                    mDataBinding.tvCollect.setText(sStkResBean.getId() + getString(R.string.collect_text_1));
                } else {
                    CollectManager.getInstance().add(sStkResBean);
                    mDataBinding.tvCollect.setSelected(true);
                    mDataBinding.tvCollect.setText((sStkResBean.getId() + 1) + getString(R.string.collect_text_1));
                }
                break;
            case R.id.ivDetail:
                BaseWebviewActivity.open(mContext, sStkResBean.getUrl(), sStkResBean.getName());
                break;
            case R.id.tvShow:
                // Either expands to unlimited lines and shows the close label, or collapses back
                // to two lines and shows the open label. The description text is set again after
                // either change.
                if (hasShow) {
                    hasShow = false;
                    mDataBinding.tvShow.setText(R.string.close_text);
                    mDataBinding.tvDesc.setMaxLines(Integer.MAX_VALUE);
                } else {
                    hasShow = true;
                    mDataBinding.tvShow.setText(R.string.open_text);
                    mDataBinding.tvDesc.setMaxLines(2);
                }
                mDataBinding.tvDesc.setText(sStkResBean.getDesc());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped before any handling. Views other than ivBack go to the
        // base class handler.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped guess item's page in the web view, titled with the item's name.
        BaseWebviewActivity.open(mContext, mChoiceThreeAdapter.getItem(position).getUrl(), mChoiceThreeAdapter.getItem(position).getName());
    }

    private void getGuessData() {
        // Fetches the tag's resources with createParamMap(1, 20). On success with data, six random
        // items are shown when at least six arrive, and otherwise all of them: 4 results show all
        // 4, and 20 show a random 6. Failure or an empty result leaves the grid unchanged.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/7eWGqPW6Yrf", StkResApi.createParamMap(1, 20), new a<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success && !ObjectUtils.isEmpty(data)) {
                    if (data.size() >= 6) {
                        mChoiceThreeAdapter.setList(RandomUtil.randomGetItems(data, 6));
                    } else {
                        mChoiceThreeAdapter.setList(data);
                    }
                }
            }
        });
    }

    /**
     * The bean is stored in the static field before startActivity, so it is set by the time
     * initView runs. The content string becomes the mark and must be numeric.
     */
    public static void start(Context context, StkResBean bean, String content) {
        Intent intent = IntentUtil.getIntent(context, PlotDetailActivity.class);
        intent.putExtra("content", content);
        sStkResBean = bean;
        context.startActivity(intent);
    }

}
