/*
 * Shows the user's hidden list in a RecyclerView and lets a tap on a row unhide it. initView hands
 * the injected presenter to the base class, attaches this view, asks for the list and then builds
 * the adapter. The presenter answers through hideList, which fills blockInfos and the adapter, or
 * shows the error view when the list is null or empty. A tap queues the row in mUnHides and sends
 * its user id, and unHide takes the oldest queued row and removes it only on an HTTP 200 answer.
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
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.adapter.BlockAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.HideView;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class HideFragment extends BaseFragment implements HideView {

    @Inject
    HidePresenterImpl hidePresenter;
    @BindView(R.id.rv_hide)
    RecyclerView rv_hide;
    BlockAdapter blockAdapter;
    @BindView(R.id.error_view)
    ErrorView errorView;
    List<BlockInfo> blockInfos = new ArrayList<>();

    /**
     * Rows whose unhide is in flight, in tap order. Each answer takes the first, so two quick taps
     * each remove their own row.
     */
    LinkedList<BlockInfo> mUnHides = new LinkedList<>();


    public static HideFragment newInstance() {
        HideFragment fragment = new HideFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_hide;
    }

    @Override
    protected void initView(View view) {
        // basePresenter is a BaseFragment field; hidePresenter must already be injected by
        // initInjector here, or this and the next lines fail on a null reference.
        basePresenter = hidePresenter;
        hidePresenter.attachView(this);
        // The list is requested before the adapter exists, and hideList writes to blockAdapter, so
        // the answer has to arrive after initAdapter has run.
        hidePresenter.loadHideList();
        initAdapter();
    }

    private void initAdapter() {
        blockAdapter = new BlockAdapter(getActivity());
        rv_hide.setLayoutManager(new LinearLayoutManager(getActivity()));
        blockAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                // The size check keeps get(pos) from running before hideList has supplied rows.
                // The row is queued before the request is sent so that unHide can match it to the
                // answer.
                if (blockInfos != null && blockInfos.size() > 0) {
                    mUnHides.add(blockInfos.get(pos));
                    hidePresenter.loadUnHide(new UserBody(blockInfos.get(pos).getUserId()));
                }


            }
        });
        rv_hide.setAdapter(blockAdapter);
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
    public void showErrorMsg(String error) {

    }

    @Override
    public void unHide(Response<CodeInfo> response) {
        // poll runs on every answer, success or not, so the queue holds one entry per request
        // still in flight; on an empty queue it returns null, and remove(null) then finds nothing.
        BlockInfo unHidden = mUnHides.poll();

        // Only the HTTP status is checked; the CodeInfo body is not read.
        if (response.code() == 200) {
            // Nothing is removed if the row has left the list while the request was in flight.
            if (blockInfos != null && blockInfos.remove(unHidden)) {
                blockAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void hide(Response<CodeInfo> response) {

    }

    @Override
    public void hideList(List<BlockInfo> blockInfos) {


        // blockInfos is replaced only by a non-empty list, so after an empty answer, taps still
        // index the previous rows.
        if (blockInfos != null && blockInfos.size() > 0) {
            this.blockInfos = blockInfos;
            blockAdapter.setCompanyInfos(blockInfos);
            rv_hide.setVisibility(View.VISIBLE);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }

        } else {
            rv_hide.setVisibility(View.GONE);
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
                errorView.showError();
            }
        }
    }
}
