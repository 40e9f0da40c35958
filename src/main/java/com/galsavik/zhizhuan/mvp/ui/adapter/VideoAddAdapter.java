/*
 * Shows video MediaBeans with a thumbnail and a duration, lets the user tick them with numbers in
 * pick order, and hands the picks to PhotoManager. Three pieces of state work together:
 * mSelectedPositions says which adapter positions are ticked, mediaBeanSelected keeps the ticked
 * beans in the order they were picked, and linkedList holds the bound holders that currently show
 * a tick. Binding and each tap on ll_num bring all three in line and then call refresh to renumber
 * the visible ticks. Each tap also pushes the whole ordered selection and its size to
 * PhotoManager, while tapping the row itself opens SimplePlayerActivity for that path.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.MediaBean;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.PhotoManager;
import com.galsavik.zhizhuan.mvp.ui.activity.SimplePlayerActivity;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VideoAddAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<MediaBean> mediaBeans = new ArrayList<>();
    /**
     * Holders that show a checked item; refresh() numbers them from the order of mediaBeanSelected.
     */
    private LinkedList<ImageGalleryHolder> linkedList = new LinkedList<>();
    /**
     * Ticked beans in pick order; a bean's index plus one is the number shown on its tick.
     * getMediaBeanSelected exposes this list directly.
     */
    private LinkedList<MediaBean> mediaBeanSelected = new LinkedList<>();

    /**
     * Keyed by adapter position; a missing key reads as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public VideoAddAdapter(Context context) {
        this.mContext = context;
    }

    public LinkedList<MediaBean> getMediaBeanSelected() {
        return mediaBeanSelected;
    }

    /*
     * does you can select a video,must compare to PhotoManager videoSize,if videoSize is not 0,can't add
     *  判断照片视频加起来是否还能再添加一个视频
     * */
    public boolean isCanSelected() {
        // A new tick is allowed only while PhotoManager.videoSize is 0. This adapter reports its
        // selection size through PhotoManager.updateVideoSize after each tap.
        if (PhotoManager.videoSize == 0) {
            return true;
        }
        return false;
    }

    /*
    *refresh number in the select order
    *
    * 更新选择顺序视图
    * */
    public void refresh() {
        for (ImageGalleryHolder holder : linkedList) {
            // indexOf finds the bound bean through the item tag. For example, with picks [A, B]
            // the holder tagged B shows 2, and a tag not in the list gives -1 and so shows 0.
            holder.tv_num.setText(String.valueOf(mediaBeanSelected.indexOf(holder.itemView.getTag()) + 1));
        }
    }

    @SuppressLint("NewApi")
    private void setItemChecked(int position, boolean isChecked) {
        // Checking re-tests isCanSelected; if that refuses, a toast is shown and the position
        // stays unchecked. Unchecking always stores false.
        if (isChecked) {
            if (isCanSelected()) {
                mSelectedPositions.put(position, isChecked);
            } else {
                IToast.show(R.string.string_62);
            }
        } else {
            mSelectedPositions.put(position, isChecked);
        }

    }


    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }


    /**
     * Resets the position flags only; mediaBeanSelected and linkedList keep their contents.
     */
    public void cleanSelected() {
        if (mSelectedPositions != null) {
            mSelectedPositions.clear();
        }
    }


    /**
     * Collects the ticked beans in adapter position order, unlike getMediaBeanSelected, which
     * gives pick order.
     */
    public List<MediaBean> getSelectedItem() {

        List<MediaBean> selectItem = new ArrayList<>();

        if (mediaBeans != null && mediaBeans.size() > 0) {
            for (int i = 0; i < mediaBeans.size(); i++) {
                if (isItemChecked(i)) {
                    selectItem.add(mediaBeans.get(i));
                }
            }
        }

        return selectItem;
    }


    public List<MediaBean> getMediaBeans() {
        return mediaBeans;
    }

    /**
     * Swaps the list reference and redraws. mSelectedPositions is kept, so existing ticks now
     * apply to whatever beans sit at those positions.
     */
    public void setMediaBeans(List<MediaBean> mediaBeans) {
        this.mediaBeans = mediaBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_gallery, parent, false);
        final ImageGalleryHolder imageGalleryHolder = new ImageGalleryHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at click time, so the row's current position picks the
                // bean. The player starts before the listener is told.
                SimplePlayerActivity.start(mContext, mediaBeans.get(imageGalleryHolder.getLayoutPosition()).getPath());
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, imageGalleryHolder.getLayoutPosition());
                }
            }
        });

        return imageGalleryHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ImageGalleryHolder imageGalleryHolder = (ImageGalleryHolder) holder;
        final ImageView iv_image = imageGalleryHolder.iv_image;
        GlideUtils.load(mContext, mediaBeans.get(position).getPath(), iv_image, R.drawable.icon_default);
        imageGalleryHolder.tv_duraction.setText(mediaBeans.get(position).getDurationStr());
        final TextView tv_num = imageGalleryHolder.tv_num;
        // The bean tag lets refresh find this row's pick order.
        imageGalleryHolder.itemView.setTag(mediaBeans.get(position));
        // Holders are recycled, so this one may still be listed for an earlier ticked position. It
        // is dropped first and re-added only if the new position is ticked.
        linkedList.remove(imageGalleryHolder);
        if (isItemChecked(position)) {
            linkedList.add(imageGalleryHolder);
        }
        refresh();
        if (isItemChecked(position)) { //根据是否勾选来来更新item的view
            imageGalleryHolder.tv_background.setVisibility(View.VISIBLE);
            tv_num.setBackground(ContextCompat.getDrawable(mContext, R.drawable.post_btn_selected));
        } else {
            imageGalleryHolder.tv_background.setVisibility(View.GONE);
            // refresh above may have written a number, so an unticked row clears it.
            tv_num.setText("");
            tv_num.setBackground(ContextCompat.getDrawable(mContext, R.drawable.post_btn));
        }


        // The handler uses the position captured at this bind; rebinding installs a new handler
        // for the new position.
        imageGalleryHolder.ll_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击每个图片的勾选框
                boolean isAdded = isItemChecked(position);

                if (isAdded) {//如果已经勾选，去掉勾选，更新view的数据
                    setItemChecked(position, false);
                    // The contains checks keep the removals harmless when the holder or bean was
                    // not tracked.
                    if (linkedList.contains(imageGalleryHolder)) {
                        linkedList.remove(imageGalleryHolder);
                    }

                    if (mediaBeanSelected.contains(mediaBeans.get(position))) {
                        mediaBeanSelected.remove(mediaBeans.get(position));
                    }

                    imageGalleryHolder.tv_background.setVisibility(View.GONE);
                    tv_num.setText("");
                    tv_num.setBackground(ContextCompat.getDrawable(mContext, R.drawable.post_btn));
                    refresh();
                } else { //更新view的选择视图
                    if (isCanSelected()) {
                        setItemChecked(position, true);
                        linkedList.add(imageGalleryHolder);

                        mediaBeanSelected.add(mediaBeans.get(position));
                        refresh();
                        imageGalleryHolder.tv_background.setVisibility(View.VISIBLE);
                        tv_num.setBackground(ContextCompat.getDrawable(mContext, R.drawable.post_btn_selected));
                    } else {
                        IToast.show(R.string.string_62);
                    }


                }
                // Runs after either branch, even after a refused tick, so PhotoManager always gets
                // the current ordered selection and its size.
                PhotoManager.getInstance().setVideosAdd(mediaBeanSelected);
                PhotoManager.updateVideoSize(mediaBeanSelected.size());

            }
        });

    }


    @Override
    public int getItemCount() {
        return mediaBeans == null ? 0 : mediaBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class ImageGalleryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_background)
        TextView tv_background;
        @BindView(R.id.ll_num)
        LinearLayout ll_num;
        @BindView(R.id.tv_duraction)
        TextView tv_duraction;

        public ImageGalleryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
