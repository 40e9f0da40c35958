/*
 * Shows the device's videos in a four-column grid, loading them only once write access to external
 * storage is held. initView builds the adapter, then loads at once if PermissionUtils reports the
 * permission; otherwise loading waits for onRequestPermissionsResult. Loading asks PhotoManager
 * for all videos and registers a callback that feeds the adapter. onDestroyView clears that
 * callback on the singleton.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.MediaBean;
import com.galsavik.zhizhuan.manager.PhotoManager;
import com.galsavik.zhizhuan.mvp.ui.adapter.VideoAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.view.camera.utils.PermissionUtils;

import java.util.List;

public class VideoGalleryFragment extends BaseFragment {

    @BindView(R.id.rv_gallery)
    RecyclerView mRvGallery;

    /**
     * Built in initAdapter before any load starts, so the callback always has an adapter to fill.
     */
    VideoAdapter videoAdapter;

    public static VideoGalleryFragment newInstance() {
        VideoGalleryFragment fragment = new VideoGalleryFragment();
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
        // checkPermissionFirst is passed request code 18 and the permission list. Only a true
        // result loads here; otherwise loading waits for onRequestPermissionsResult.
        if(PermissionUtils.checkPermissionFirst(getActivity(),18,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})){
            initData();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        PhotoManager.getInstance().getAllVideoInfos(getActivity());
        PhotoManager.getInstance().setOnVideoCallBack(new PhotoManager.OnVideoCallBack() {
            @Override
            public void onVideo(List<MediaBean> mediaBeans, int type) {
                // Only callbacks with type equal to 2 update the grid. A null or empty result
                // leaves it unchanged.
                if(type==2){
                    if(mediaBeans!=null&&mediaBeans.size()>0){
                        videoAdapter.setMediaBeans(mediaBeans);
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission stops loading, and so does an empty (cancelled) result.
        // requestCode is not checked, so any result delivered here can start loading.
        boolean bool=grantResults.length>0;
        // Example: a single granted entry keeps bool true and loads. Any entry equal to
        // PERMISSION_DENIED sets it to false, whatever the other entries hold.
        for(int i=0;i<permissions.length;i++){
            if(grantResults[i]==PackageManager.PERMISSION_DENIED){
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),permissions[i]);
                bool=false;
            }
        }
        if(bool){
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so the shared PhotoManager stops delivering videos to this fragment once its
        // views are gone.
        PhotoManager.getInstance().setOnVideoCallBack(null);
        super.onDestroyView();
    }

    private void initAdapter() {
        videoAdapter = new VideoAdapter(getActivity());
        // Four columns per row, the same grid as VideoGalleryAddFragment.
        mRvGallery.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvGallery.setAdapter(videoAdapter);
    }

}
