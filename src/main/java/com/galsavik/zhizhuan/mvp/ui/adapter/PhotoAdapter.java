/*
 * Shows a grid of picked LocalMedia photos followed by an "add" tile at the index equal to the
 * photo count. Tapping the add tile calls OnAddItemClick; tapping a photo opens ImageWatchActivity
 * with just that photo's uri. A touch-down on any tile reports its holder to OnItemDragListener
 * without consuming the event, so the same gesture can still become a click. getItemCount decides
 * whether the add tile exists, and onBindViewHolder and the click handler both treat index == size
 * as that tile.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchActivity;
import com.galsavik.zhizhuan.util.UriUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<LocalMedia> localMedias;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    OnAddItemClick onAddItemClick;
    private OnItemDragListener onItemDragListener;

    public PhotoAdapter(Context context) {
        localMedias = new ArrayList<>();
        this.mContext = context;
    }

    public List<LocalMedia> getLocalMedias() {
        return localMedias;
    }

    /**
     * Keeps the given list reference, not a copy, and redraws every tile.
     */
    public void setLocalMedias(List<LocalMedia> localMedias) {
        this.localMedias = localMedias;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PhotoHolder photoHolder = (PhotoHolder) holder;
        // Index equal to the photo count is the add tile. With 9 photos the count is 9, so no add
        // tile is bound; above 9, e.g. 10 photos, index 10 is bound but hidden by the check below.
        if (position == localMedias.size() ) {
            if (position>8){
                photoHolder.iv_photo.setVisibility(View.GONE);
            }else {
                photoHolder.iv_photo.setVisibility(View.VISIBLE);
            }

            photoHolder.iv_photo.setImageDrawable(ContextCompat.getDrawable( mContext,R.drawable.faxianmei_tianjia));
        } else {
            // icon_default is shown while loading or if the path cannot be loaded.
            GlideUtils.load(mContext, localMedias.get(position).getPath(), photoHolder.iv_photo, R.drawable.icon_default);
        }

        photoHolder.iv_photo.setOnClickListener(new View.OnClickListener() {

            /**
             * Called when a view has been clicked.
             *
             * @param view The view that was clicked.
             */
            @Override
            public void onClick(View view) {
                // Uses the layout position at tap time to decide between add tile and photo, so a
                // recycled holder acts on what it now shows; with 3 photos, a tap on index 3 is
                // the add tile.
                if (photoHolder.getLayoutPosition() == localMedias.size()) {
                    if (onAddItemClick != null) {
                        // The add callback receives the position captured at bind time, which for
                        // the add tile is the photo count then.
                        onAddItemClick.onClick(photoHolder.iv_photo, position);
                    }
                } else {
                    List<Uri> uris = new ArrayList<>();
                    // Only the tapped photo is passed to the viewer, as a one-element list.
                    uris.add(UriUtil.getMediaUriFromPath(mContext, localMedias.get(photoHolder.getLayoutPosition()).getPath()));
                    ImageWatchActivity.start(mContext, uris);
                }
            }
        });

        // 按下时通知开始拖拽，不拦截点击事件
        photoHolder.iv_photo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    if (onItemDragListener != null) {
                        onItemDragListener.onDrag(photoHolder);
                    }
                }
                // Returning false leaves the event unconsumed so the click listener above still
                // fires.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Empty or null gives 1 (just the add tile); 1 to 8 photos give size+1; exactly 9 gives 9
        // with no add tile; more than 9 gives size+1.
        if (localMedias != null && localMedias.size() > 0) {
            if (localMedias.size()==9){
                return (9);
            }
            return (localMedias.size() + 1);
        }
        return 1;
    }

    /**
     * Tile view; the field is filled by the generated ButterKnife binding when the holder is
     * created.
     */
    public class PhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        ImageView iv_photo;


        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setOnAddItemClick(OnAddItemClick onAddItemClick) {
        this.onAddItemClick = onAddItemClick;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        this.onItemDragListener = onItemDragListener;
    }

    public interface OnItemDragListener {
        /**
         * Receives the holder that a touch-down landed on.
         */
        void onDrag(PhotoHolder photoHolder);
    }

    public interface OnAddItemClick {
        /**
         * Receives the add tile's image view and its bound position.
         */
        void onClick(View view, int position);
    }
}
