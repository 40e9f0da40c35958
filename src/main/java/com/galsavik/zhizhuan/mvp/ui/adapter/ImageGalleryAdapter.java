/*
 * Shows a list of MediaBean images in a RecyclerView and lets the user pick up to nine of them,
 * with each picked item showing its pick order as a badge number. Three structures hold the
 * selection, and the tap handlers keep them in step: mSelectedPositions maps adapter positions to
 * checked flags, mediaBeanSelected keeps beans in tap order, and linkedList keeps the holders that
 * show a selected badge. Tapping an item's body opens ImageWatchActivity on that one image and
 * then forwards the click to the optional listener. Tapping its ll_num area toggles selection,
 * renumbers badges through refresh() and hands the selected list and its size to PhotoManager.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class ImageGalleryAdapter extends RecyclerView.Adapter {
    /**
     * Used to load images, fetch the badge drawables, resolve media URIs and start
     * ImageWatchActivity.
     */
    private Context mContext;
    /**
     * Beans shown by the list; adapter positions and the keys of mSelectedPositions both index
     * into it.
     */
    private List<MediaBean> mediaBeans = new ArrayList<>();
    /**
     * Holders currently bound to selected items. refresh() numbers each badge by its bean's index
     * in mediaBeanSelected plus one.
     */
    private LinkedList<ImageGalleryHolder> linkedList = new LinkedList<>();
    /**
     * Selected beans in tap order. Updated on every select and unselect.
     */
    private LinkedList<MediaBean> mediaBeanSelected = new LinkedList<>();
    /**
     * Checked flags are keyed by adapter position, not by bean, so they still point at an index
     * when setMediaBeans swaps in a new list; cleanSelected is the only method that drops them.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public ImageGalleryAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns the field itself, so callers see the live tap-order selection and can change it.
     */
    public LinkedList<MediaBean> getMediaBeanSelected() {
        return mediaBeanSelected;
    }

    /**
     * Allows another pick while fewer than nine beans are selected: with 8 selected it returns
     * true, with 9 it returns false.
     */
    public boolean isCanSelected() {
        return (mediaBeanSelected != null && mediaBeanSelected.size() < 9);
    }

    /**
     * Renumbers every selected badge from its bean's place in mediaBeanSelected. Removing the 2nd of 3 turns the
     * badge showing "3" into "2".
     */
    public void refresh() {
        Iterator<ImageGalleryHolder> iterable = linkedList.iterator();
        while (iterable.hasNext()) {
            ImageGalleryHolder holder = iterable.next();
            // Holders without a layout position are skipped, and a bean absent from
            // mediaBeanSelected gets indexOf -1, which shows as "0".
            int pos = holder.getLayoutPosition();
            if (pos != RecyclerView.NO_POSITION && isItemChecked(pos))
                holder.tv_num.setText(String.valueOf(mediaBeanSelected.indexOf(mediaBeans.get(pos)) + 1));
        }
    }

    /**
     * A check is recorded only under the nine-item cap; at the cap a toast is shown and the flag
     * stays as it was. An uncheck is always recorded.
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
        // SparseBooleanArray returns false for keys never put, so untouched positions read as
        // unchecked.
        return mSelectedPositions.get(guildPosition);
    }

    /**
     * Clears only the position flags; mediaBeanSelected and linkedList keep their contents.
     */
    public void cleanSelected() {
        if (mSelectedPositions != null) {
            mSelectedPositions.clear();
        }
    }

    /**
     * Collects beans in adapter position order, which can differ from the tap order in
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

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setMediaBeans(List<MediaBean> mediaBeans) {
        this.mediaBeans = mediaBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_gallery, parent, false);
        final ImageGalleryHolder gallery = new ImageGalleryHolder(itemView);
        // Set once per holder. The position is read at click time through getLayoutPosition, so it
        // follows the holder when it is rebound to another row.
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
        // onCreateViewHolder only creates ImageGalleryHolder instances, so the cast holds.
        final ImageGalleryHolder imageGalleryHolder = (ImageGalleryHolder) holder;

        final ImageView iv_image = imageGalleryHolder.iv_image;
        // TextUtils.isEmpty treats null and an empty path alike, so neither one reaches Glide.
        if (!TextUtils.isEmpty(mediaBeans.get(position).getPath()))
            GlideUtils.load(mContext, mediaBeans.get(position).getPath(), iv_image, R.drawable.icon_default);
        final TextView tv_num = imageGalleryHolder.tv_num;
        // A recycled holder may still be listed from a selected row it showed before. Removing it
        // first keeps refresh() from writing a stale number into it.
        linkedList.remove(imageGalleryHolder);
        refresh();

        // Only a checked position puts the holder back into linkedList, so that later refresh()
        // calls renumber it.
        if (isItemChecked(position)) {
            linkedList.add(imageGalleryHolder);
            tv_num.setText(String.valueOf(mediaBeanSelected.indexOf(mediaBeans.get(position)) + 1));
            imageGalleryHolder.tv_background.setVisibility(View.VISIBLE);
            tv_num.setBackground(ContextCompat.getDrawable(mContext, R.drawable.post_btn_selected));
        } else {
            imageGalleryHolder.tv_background.setVisibility(View.GONE);
            tv_num.setText("");
            tv_num.setBackground(ContextCompat.getDrawable(mContext, R.drawable.post_btn));
        }

        // A new listener is attached on every bind. It captures this bind's position and replaces
        // the listener left from the holder's previous row.
        imageGalleryHolder.ll_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    // Unselecting clears this row from all three structures before refresh()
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
                    // Checked here as well as inside setItemChecked, so at the cap neither the
                    // flag nor the lists change and only the toast appears.
                    if (isCanSelected()) {
                        setItemChecked(position, true);
                        linkedList.add(imageGalleryHolder);
                        // The bean is appended before refresh() so the new badge gets its number:
                        // with two already picked, indexOf gives 2 and the badge shows "3".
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
                PhotoManager.getInstance().setImages(mediaBeanSelected);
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

    /**
     * Optional; while it is null, an item click only opens ImageWatchActivity.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
