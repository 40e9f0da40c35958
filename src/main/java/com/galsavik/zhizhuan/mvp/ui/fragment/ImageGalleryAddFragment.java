/*
 * Shows the device's photos in a four-column grid for picking images to add. initView builds the
 * adapter first, then starts a load through the shared PhotoManager singleton and registers a
 * callback. That callback passes results of type 1 with at least one item to the adapter.
 * onDestroyView clears the callback again.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.MediaBean;
import com.galsavik.zhizhuan.manager.PhotoManager;
import com.galsavik.zhizhuan.mvp.ui.adapter.ImageGalleryAddAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;

import java.util.List;

public class ImageGalleryAddFragment extends BaseFragment {


    @BindView(R.id.rv_gallery)
    RecyclerView mRvGallery;
    ImageGalleryAddAdapter imageGalleryAdapter;

    public static ImageGalleryAddFragment newInstance() {
        ImageGalleryAddFragment fragment = new ImageGalleryAddFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_image_gallery;
    }

    @Override
    protected void initView(View view) {
        initAdapter();
        initData();

    }

    private void initData() {
        PhotoManager.getInstance().getAllPhotoInfo(getActivity());
        PhotoManager.getInstance().setOnCallBack(new PhotoManager.OnCallBack() {
            @Override
            public void onPhotos(List<MediaBean> mediaBeans, int type) {
                // Results of any other type, and null or empty lists, leave the grid as it was.
                if (type == 1 && mediaBeans != null && mediaBeans.size() > 0) {
                    imageGalleryAdapter.setMediaBeans(mediaBeans);
                }


            }

        });
    }

    private void initAdapter() {
        imageGalleryAdapter = new ImageGalleryAddAdapter(getActivity());
        // A span count of 4 puts four photos in each row.
        mRvGallery.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvGallery.setAdapter(imageGalleryAdapter);
    }

    @Override
    public void onDestroyView() {
        // Clearing the singleton's callback means it no longer holds this fragment's anonymous
        // callback, and through it the adapter, after the view is gone.
        PhotoManager.getInstance().setOnCallBack(null);
        super.onDestroyView();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }
}
