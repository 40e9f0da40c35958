/*
 * Shows a list of blocked users and lets a tap on a row ask to unblock that user. initView
 * attaches the injected presenter and requests the list, which arrives later through blockList. A
 * row tap queues the row in mUnBlocks and sends the unblock request. The matching unBlock reply
 * removes that row from mBlockInfos when its HTTP code is 200. Replies are paired with taps only
 * by order, so the pairing depends on answers returning in the order they were sent. The progress,
 * error-message and block callbacks are empty.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.adapter.BlockAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/*
 * 黑名单列表
 * */

public class BlockFragment extends BaseFragment implements BlockView {

    @BindView(R.id.rv_block)
    RecyclerView rv_block;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @Inject
    BlockPresenterImpl blockPresenter;
    BlockAdapter blockAdapter;
    /**
     * Rows whose unblock is in flight, in tap order. Each answer takes the first, so two quick taps
     * each remove their own row.
     */
    LinkedList<BlockInfo> mUnBlocks = new LinkedList<>();
    /**
     * Starts empty. blockList replaces it only with a non-empty list, and unBlock removes the
     * answered row from it.
     */
    List<BlockInfo> mBlockInfos = new ArrayList<>();

    public BlockFragment() {
        // Required empty public constructor
    }

    public static BlockFragment newInstance() {
        BlockFragment fragment = new BlockFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_block;
    }

    @Override
    protected void initView(View view) {
        basePresenter = blockPresenter;
        blockPresenter.attachView(this);
        // The list is requested before initAdapter creates blockAdapter. blockList dereferences
        // blockAdapter, so this works only because the reply arrives after initView returns.
        blockPresenter.loadBlockList();
        initAdapter();
    }

    private void initAdapter() {
        blockAdapter = new BlockAdapter(getActivity());
        rv_block.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_block.setAdapter(blockAdapter);
        blockAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                // unBlock removes this row when its response arrives.
                if (mBlockInfos != null && mBlockInfos.size() > 0) {
                    // pos is used directly as an index into mBlockInfos, the list last given to
                    // the adapter. Tapping the same row twice queues it twice; the second
                    // successful answer then finds it already gone, and nothing changes.
                    mUnBlocks.add(mBlockInfos.get(pos));
                    blockPresenter.loadUnBlock(new UserBody(mBlockInfos.get(pos).getUserId()));
                }
            }
        });
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String s) {

    }

    @Override
    public void block(Response<CodeInfo> response) {

    }

    //取消屏蔽
    @Override
    public void unBlock(Response<CodeInfo> response) {
        // The queue is polled before the code is checked, so a failed answer still drops its entry
        // and later answers stay matched to later taps.
        BlockInfo unBlocked = mUnBlocks.poll();
        // Only HTTP 200 removes the row. Nothing is removed if the row has left the list since the
        // tap.
        if (response.code() == 200) {
            // The adapter is refreshed only when a row was actually removed.
            if (mBlockInfos != null && mBlockInfos.remove(unBlocked)) {
                blockAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void blockList(List<BlockInfo> blockInfos) {
        // A null or empty result leaves mBlockInfos and the adapter's data as they were, but hides
        // the list and shows the error view in its place.
        if (blockInfos != null && blockInfos.size() > 0) {
            this.mBlockInfos = blockInfos;
            blockAdapter.setCompanyInfos(mBlockInfos);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            rv_block.setVisibility(View.VISIBLE);
        } else {
            rv_block.setVisibility(View.GONE);
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
                errorView.showError();
            }
        }
    }

}
