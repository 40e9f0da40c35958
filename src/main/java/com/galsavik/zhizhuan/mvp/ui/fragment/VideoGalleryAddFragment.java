/*
 * Shows the device's videos in a four-column grid backed by a VideoAddAdapter. initView builds the
 * adapter before initData asks PhotoManager for all videos and registers a callback, so the
 * adapter already exists when results come in. onDestroyView clears the callback on the
 * PhotoManager singleton so it stops pointing at this fragment.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.MediaBean;
import com.galsavik.zhizhuan.manager.PhotoManager;
import com.galsavik.zhizhuan.mvp.ui.adapter.VideoAddAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;

import java.util.List;

public class VideoGalleryAddFragment extends BaseFragment {

    @BindView(R.id.rv_gallery)
    RecyclerView mRvGallery;

    /**
     * Created in initAdapter; only the video callback fills it.
     */
    VideoAddAdapter videoAdapter;

    public static VideoGalleryAddFragment newInstance() {
        VideoGalleryAddFragment fragment = new VideoGalleryAddFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_gallery;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        initAdapter();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        PhotoManager.getInstance().getAllVideoInfos(getActivity());
        PhotoManager.getInstance().setOnVideoCallBack(new PhotoManager.OnVideoCallBack() {
            @Override
            public void onVideo(List<MediaBean> mediaBeans, int type) {
                // Only callbacks with type equal to 2 update the grid. Other values are
                // ignored.
                if(type==2){
                    if(mediaBeans!=null&&mediaBeans.size()>0){
                        videoAdapter.setMediaBeans(mediaBeans);
                    }
                }
            }
        });
    }

    private void initAdapter() {
        videoAdapter = new VideoAddAdapter(getActivity());
        // Four columns per row.
        mRvGallery.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvGallery.setAdapter(videoAdapter);
    }

    @Override
    public void onDestroyView() {
        // Clearing the listener on the shared PhotoManager stops later scans from updating this
        // fragment's grid after its view is gone.
        PhotoManager.getInstance().setOnVideoCallBack(null);
        super.onDestroyView();
    }

}
