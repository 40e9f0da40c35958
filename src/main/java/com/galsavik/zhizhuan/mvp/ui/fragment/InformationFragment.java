/*
 * Shows a list of chat snapshots. Its adapter lives in a public static field that all instances
 * share. initView only builds the adapter and list, and a row tap only writes a log line.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.adapter.ChatSnapshotAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.util.LogUtil;

public class InformationFragment extends BaseFragment {
    @BindView(R.id.rv_chat)
    RecyclerView mRvchat;

    /**
     * Each initView replaces this static, so it refers to the adapter of the most recently built
     * view.
     */
    public static ChatSnapshotAdapter chatSnapshotAdapter;

    public static InformationFragment newInstance() {
        InformationFragment fragment = new InformationFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_information;
    }

    @Override
    protected void initView(View view) {
        initAdapter();

    }

    private void initAdapter() {
        chatSnapshotAdapter = new ChatSnapshotAdapter(getActivity());
        chatSnapshotAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                LogUtil.i("chat1", "chat");
            }
        });
        mRvchat.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvchat.setAdapter(chatSnapshotAdapter);
    }

    @Override
    public void onDestroyView() {
        // The identity check clears the static only while it still belongs to this fragment's
        // list; if a newer instance has already replaced it, that adapter is kept.
        if (chatSnapshotAdapter == mRvchat.getAdapter()) {
            chatSnapshotAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }
}
