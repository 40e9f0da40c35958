/*
 * Shows device photos in a four-column grid once storage write permission is available. initView
 * builds the adapter, then loads at once if PermissionUtils.checkPermissionFirst returns true.
 * Otherwise, onRequestPermissionsResult starts the load when every requested permission is
 * granted. Loading goes through the PhotoManager singleton, whose callback passes non-empty type 1
 * results to the adapter until onDestroyView clears it.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.MediaBean;
import com.galsavik.zhizhuan.manager.PhotoManager;
import com.galsavik.zhizhuan.mvp.ui.adapter.ImageGalleryAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.view.camera.utils.PermissionUtils;

import java.util.List;

public class ImageGalleryFragment extends BaseFragment {


    @BindView(R.id.rv_gallery)
    RecyclerView mRvGallery;
    ImageGalleryAdapter imageGalleryAdapter;

    public static ImageGalleryFragment newInstance() {
        ImageGalleryFragment fragment = new ImageGalleryFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_image_gallery;
    }

    @Override
    protected void initView(View view) {
        initAdapter();
        // A false result loads nothing here, so the grid stays empty unless a later permission
        // result reaches onRequestPermissionsResult.
        if (PermissionUtils.checkPermissionFirst(getActivity(), 18,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            initData();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied permission blocks loading, and so does an empty (cancelled) result. The
        // request code is not checked, so any permission result delivered here can start a load.
        boolean flag = grantResults.length > 0;
        // grantResults is read at the same index as permissions. For example,
        // [WRITE_EXTERNAL_STORAGE] with [PERMISSION_GRANTED] keeps flag true and starts the load.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i]);
                flag = false;
            }
        }
        if (flag) {
            initData();
        }



    }

    private void initData() {
        PhotoManager.getInstance().getAllPhotoInfo(getActivity());
        PhotoManager.getInstance().setOnCallBack(new PhotoManager.OnCallBack() {
            @Override
            public void onPhotos(List<MediaBean> mediaBeans, int type) {
                // Any other type, or a null or empty list, leaves the grid unchanged.
                if (type == 1 && mediaBeans != null && mediaBeans.size() > 0) {
                    imageGalleryAdapter.setMediaBeans(mediaBeans);
                }


            }

        });
    }

    private void initAdapter() {
        imageGalleryAdapter = new ImageGalleryAdapter(getActivity());
        mRvGallery.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvGallery.setAdapter(imageGalleryAdapter);
    }

    @Override
    public void onDestroyView() {
        // Clearing the callback stops the PhotoManager singleton from holding this fragment's
        // callback and adapter once the view is destroyed.
        PhotoManager.getInstance().setOnCallBack(null);
        super.onDestroyView();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }
}
