/*
 * Shows videos as a thumbnail grid in which one can be picked. Tapping a cell opens the player for
 * that video and notifies the listener, while tapping the number area toggles selection. Selection
 * is held three ways that the toggle keeps in step: mSelectedPositions by position,
 * mediaBeanSelected by item in click order, and linkedList by the holders of checked rows, whose
 * order sets the numbers that refresh writes. After each toggle the selection and its size are
 * pushed to PhotoManager, and cleanSelected empties all three records.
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

public class VideoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<MediaBean> mediaBeans=new ArrayList<>();
    /**
     * Holders of the rows shown as checked, in the order they were checked; a holder's place here
     * is the number drawn on it.
     */
    private LinkedList<ImageGalleryHolder> linkedList=new LinkedList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Selected videos in the order they were picked; this same list is handed to PhotoManager
     * after every toggle.
     */
    private LinkedList<MediaBean> mediaBeanSelected=new LinkedList<>();
    /**
     * Keyed by adapter position, so marks stay on positions, not items, when setMediaBeans swaps
     * the list.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    public VideoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public LinkedList<MediaBean> getMediaBeanSelected() {
        return mediaBeanSelected;
    }

    /**
     * 是否还可以继续选择（最多选一个）
     */
    public boolean isCanSelected() {
        return mediaBeanSelected != null && mediaBeanSelected.size() < 1;
    }

    public void refresh() {
        // Numbers are 1-based by place in linkedList, e.g. two checked holders get "1" and "2",
        // and removing the first renumbers the other to "1".
        for (ImageGalleryHolder holder : linkedList) {
            holder.tv_num.setText(String.valueOf(linkedList.indexOf(holder)+1));
        }
    }

    @SuppressLint("NewApi")
    private void setItemChecked(int position, boolean isChecked) {
        // A check is recorded only while isCanSelected allows it, otherwise a toast is shown; an
        // uncheck always stores false.
        if (isChecked) {
            if (isCanSelected()) {
                mSelectedPositions.put(position, isChecked);
            }else {
                IToast.show(R.string.string_62);
            }
        } else {
            mSelectedPositions.put(position, isChecked);
        }
    }


    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for positions never stored, so unknown positions
        // read as unchecked.
        return mSelectedPositions.get(position);
    }

    public void cleanSelected(){
        // Only selection state is reset here; no notify call is made, so cells already on screen
        // keep their marks until rebound.
        if (mSelectedPositions!=null){
            mSelectedPositions.clear();
        }
        mediaBeanSelected.clear();
        linkedList.clear();
    }

    public List<MediaBean> getSelectedItem() {
        List<MediaBean> items = new ArrayList<>();
        if (mediaBeans!=null&&mediaBeans.size()>0){
            // Collects checked items in list order, not in click order as mediaBeanSelected does;
            // checked positions past the end of the current list fall outside the loop.
            for (int i = 0; i < mediaBeans.size(); i++) {
                if (isItemChecked(i)) {
                    items.add(mediaBeans.get(i));
                }
            }
        }
        return items;
    }
    public List<MediaBean> getMediaBeans() {
        return mediaBeans;
    }

    public void setMediaBeans(List<MediaBean> mediaBeans) {
        this.mediaBeans = mediaBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_gallery, parent, false);
        final ImageGalleryHolder textHolder = new ImageGalleryHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player gets the path of the item at the holder's current layout position,
                // before the listener hears of the click.
                SimplePlayerActivity.start(mContext,mediaBeans.get(textHolder.getLayoutPosition()).getPath());
                if (onRecyclerViewItemClick!=null){
                    onRecyclerViewItemClick.onItemClick(view,textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageGalleryHolder imageGalleryHolder = (ImageGalleryHolder) holder;
        ImageView iv_image = imageGalleryHolder.iv_image;
        GlideUtils.load(mContext,mediaBeans.get(position).getPath(),iv_image,R.drawable.icon_default);
        imageGalleryHolder.tv_duraction.setText(mediaBeans.get(position).getDurationStr());
        TextView tv_num = imageGalleryHolder.tv_num;
        // Removing first and re-adding only when checked drops a recycled holder that now shows an
        // unchecked item, so numbering follows the visible checked rows.
        linkedList.remove(imageGalleryHolder);
        if (isItemChecked(position)){
            linkedList.add(imageGalleryHolder);
        }
        refresh();
        if (isItemChecked(position)){
            imageGalleryHolder.tv_background.setVisibility(View.VISIBLE);
            tv_num.setBackground(ContextCompat.getDrawable(mContext,R.drawable.post_btn_selected));
        }else {
            imageGalleryHolder.tv_background.setVisibility(View.GONE);
            // An unchecked cell is not in linkedList, so refresh skips it; any number left from
            // its previous item is cleared here.
            tv_num.setText("");
            tv_num.setBackground(ContextCompat.getDrawable(mContext,R.drawable.post_btn));
        }
        imageGalleryHolder.ll_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle uses the position captured when this listener was bound; each rebind
                // installs a new listener with the new position.
                if (isItemChecked(position)) {
                    // Unchecking undoes the position flag, the holder entry and the item entry,
                    // restores the unchecked look, then renumbers the remaining holders.
                    setItemChecked(position, false);
                    if (linkedList.contains(imageGalleryHolder)){
                        linkedList.remove(imageGalleryHolder);
                    }
                    if (mediaBeanSelected.contains(mediaBeans.get(position))){
                        mediaBeanSelected.remove(mediaBeans.get(position));
                    }
                    imageGalleryHolder.tv_background.setVisibility(View.GONE);
                    tv_num.setText("");
                    tv_num.setBackground(ContextCompat.getDrawable(mContext,R.drawable.post_btn));
                    refresh();
                } else {
                    // Checking records the position, holder and item together, and refresh then
                    // numbers this holder by its place in linkedList.
                    if (isCanSelected()){
                        setItemChecked(position, true);
                        linkedList.add((imageGalleryHolder));
                        mediaBeanSelected.add(mediaBeans.get(position));
                        refresh();
                        imageGalleryHolder.tv_background.setVisibility(View.VISIBLE);
                        tv_num.setBackground(ContextCompat.getDrawable(mContext,R.drawable.post_btn_selected));
                    }else {
                        IToast.show(R.string.string_62);
                    }
                }
                // Runs after either branch, including when the limit toast was shown, so
                // PhotoManager receives the current selection and its size on every click.
                PhotoManager.getInstance().setVideos(mediaBeanSelected);
                PhotoManager.updateVideoSize(mediaBeanSelected.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mediaBeans == null ? 0 : mediaBeans.size();
    }

    class ImageGalleryHolder extends RecyclerView.ViewHolder{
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
            ButterKnife.bind(this,itemView);
        }
    }
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
