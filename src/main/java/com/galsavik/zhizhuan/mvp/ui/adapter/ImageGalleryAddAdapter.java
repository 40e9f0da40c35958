/*
 * Shows MediaBean images in a RecyclerView for adding pictures and lets the user pick as many as
 * fit in the room left under nine after PhotoManager.total. Each picked item's badge shows its
 * pick order. Selection is held in three places: in mSelectedPositions by adapter position, in
 * mediaBeanSelected by tap order, and in linkedList by holder. Each tap on ll_num updates all
 * three before refresh() renumbers the badges, and refresh() finds each bean through the tag every
 * bind puts on tv_num. After each selection tap, the selected list and its size go to
 * PhotoManager; tapping an item's body opens ImageWatchActivity on that image.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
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
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchActivity;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.UriUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 添加图片 adapter
 */
public class ImageGalleryAddAdapter extends RecyclerView.Adapter {
    /**
     * Used to load images, fetch the badge drawables, resolve media URIs and start
     * ImageWatchActivity.
     */
    private Context mContext;
    private List<MediaBean> mediaBeans = new ArrayList<>();
    /**
     * Holders currently bound to selected items. Badge number is the item's index in
     * mediaBeanSelected plus one.
     */
    private LinkedList<ImageGalleryHolder> linkedList = new LinkedList<>();
    /**
     * Selected beans in tap order; refresh() looks up each badge's number here using the bean kept
     * in tv_num's tag.
     */
    private LinkedList<MediaBean> mediaBeanSelected = new LinkedList<>();
    /**
     * Keyed by adapter position, not by bean; cleanSelected is the only method that drops these
     * flags.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public ImageGalleryAddAdapter(Context context) {
        mContext = context;
    }

    public LinkedList<MediaBean> getMediaBeanSelected() {
        return mediaBeanSelected;
    }

    public boolean isCanSelected() {
        // The room shrinks by PhotoManager.total: with total at 3, picking stays open while fewer
        // than 6 beans are selected, and at 9 or more nothing can be picked.
        return mediaBeanSelected.size() < 9 - PhotoManager.total;
    }

    /**
     * Renumbers selected badges from mediaBeanSelected order, so later numbers shift down after a
     * removal.
     */
    public void refresh() {
        Iterator<ImageGalleryHolder> iterable = linkedList.iterator();
        while (iterable.hasNext()) {
            ImageGalleryHolder holder = iterable.next();
            // The bean comes from the tag set in onBindViewHolder, so no layout position is
            // needed; a bean that is not selected gives indexOf -1 and shows "0".
            holder.tv_num.setText(String.valueOf(mediaBeanSelected.indexOf(holder.tv_num.getTag()) + 1));
        }
    }

    /**
     * A check is recorded only while isCanSelected allows it, otherwise a toast is shown; an
     * uncheck is always recorded.
     */
    @SuppressLint("NewApi")
    private void setItemChecked(int guildPosition, boolean isChecked) {
        if (isChecked) {
            if (isCanSelected()) {
                mSelectedPositions.put(guildPosition, isChecked);
            } else {
                IToast.show(R.string.string_35);
            }
        } else {
            mSelectedPositions.put(guildPosition, isChecked);
        }
    }

    private boolean isItemChecked(int guildPosition) {
        // Positions never put read as false, so they count as unchecked.
        return mSelectedPositions.get(guildPosition);
    }

    public void cleanSelected() {
        // Only the flags are cleared; mediaBeanSelected and linkedList keep their contents.
        if (mSelectedPositions != null) {
            mSelectedPositions.clear();
        }
    }

    /**
     * Returns beans in adapter position order, which can differ from the tap order in
     * mediaBeanSelected.
     */
    public List<MediaBean> getSelectedItem() {
        List<MediaBean> selectItems = new ArrayList<>();
        if (mediaBeans != null && mediaBeans.size() > 0) {
            for (int i = 0; i < mediaBeans.size(); i++) {
                if (isItemChecked(i)) {
                    selectItems.add(mediaBeans.get(i));
                }
            }
        }
        return selectItems;
    }

    public List<MediaBean> getMediaBeans() {
        return mediaBeans;
    }

    public void setMediaBeans(List<MediaBean> mediaBeans) {
        // Keeps the caller's list itself and redraws every row.
        this.mediaBeans = mediaBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_gallery, parent, false);
        final ImageGalleryHolder gallery = new ImageGalleryHolder(itemView);
        // Set once per holder; getLayoutPosition at click time makes it follow the holder across
        // rebinds.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Uri> mUris = new ArrayList<>();
                mUris.add(UriUtil.getMediaUriFromPath(mContext, mediaBeans.get(gallery.getLayoutPosition()).getPath()));

                ImageWatchActivity.start(mContext, mUris);

                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(v, gallery.getLayoutPosition());
                }
            }
        });
        return gallery;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only ImageGalleryHolder instances are created above, so the cast holds.
        final ImageGalleryHolder imageGalleryHolder = (ImageGalleryHolder) holder;

        final ImageView iv_image = imageGalleryHolder.iv_image;
        // Unlike ImageGalleryAdapter, the path goes to Glide without an empty check.
        GlideUtils.load(mContext, mediaBeans.get(position).getPath(), iv_image, R.drawable.icon_default);
        final TextView tv_num = imageGalleryHolder.tv_num;
        // Set on every bind so refresh() reads the bean this holder shows now, not one from a
        // previous row.
        tv_num.setTag(mediaBeans.get(position));
        // The holder is dropped and then re-added only if this row is checked, before refresh().
        // This way refresh() itself writes its number, and a recycled holder loses its old place.
        linkedList.remove(imageGalleryHolder);
        if (isItemChecked(position)) {
            linkedList.add(imageGalleryHolder);
        }
        refresh();
        if (isItemChecked(position)) {
            imageGalleryHolder.tv_background.setVisibility(View.VISIBLE);
            tv_num.setBackground(ContextCompat.getDrawable(mContext, R.drawable.post_btn_selected));
        } else {
            // Unchecked rows get an empty badge, since refresh() only writes to holders in
            // linkedList.
            imageGalleryHolder.tv_background.setVisibility(View.GONE);
            tv_num.setText("");
            tv_num.setBackground(ContextCompat.getDrawable(mContext, R.drawable.post_btn));
        }
        // A new listener on every bind captures this bind's position and replaces the previous
        // row's listener.
        imageGalleryHolder.ll_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    // Unselecting removes this row from all three structures before refresh()
                    // renumbers the rest.
                    if (linkedList.contains(imageGalleryHolder))
                        linkedList.remove(imageGalleryHolder);
                    if (mediaBeanSelected.contains(mediaBeans.get(position)))
                        mediaBeanSelected.remove(mediaBeans.get(position));
                    imageGalleryHolder.tv_background.setVisibility(View.GONE);
                    tv_num.setText("");
                    tv_num.setBackground(ContextCompat.getDrawable(mContext, R.drawable.post_btn));
                    refresh();
                } else {
                    // The cap is checked here first, so a refused tap changes neither the flags
                    // nor the lists.
                    if (isCanSelected()) {
                        setItemChecked(position, true);
                        linkedList.add(imageGalleryHolder);
                        // Appended before refresh() so the new badge is numbered: with two already
                        // picked, it shows "3".
                        mediaBeanSelected.add(mediaBeans.get(position));
                        refresh();
                        imageGalleryHolder.tv_background.setVisibility(View.VISIBLE);
                        tv_num.setBackground(ContextCompat.getDrawable(mContext, R.drawable.post_btn_selected));
                    } else {
                        IToast.show(R.string.string_35);
                    }
                }
                // Runs after every tap, including one refused at the cap, and passes the same
                // LinkedList instance along with its size.
                PhotoManager.getInstance().setImagesAdd(mediaBeanSelected);
                PhotoManager.getInstance();
                PhotoManager.updateImageSize(mediaBeanSelected.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mediaBeans == null ? 0 : mediaBeans.size();
    }

    /**
     * Optional; while it is null, an item click only opens ImageWatchActivity.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Its views are filled by the generated ViewBinding through ButterKnife.bind.
     */
    class ImageGalleryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_background)
        TextView tv_background;
        @BindView(R.id.ll_num)
        LinearLayout ll_num;

        public ImageGalleryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
