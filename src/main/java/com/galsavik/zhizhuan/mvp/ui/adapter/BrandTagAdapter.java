/*
 * Lays out tags in a RecyclerView as rows of four tag cells, each row followed by one extra inside
 * cell that holds a nested RecyclerView. Tag cells map from adapter positions back to dataBeans
 * indices by subtracting the inside cells before them, and the tag cell at position pos is drawn
 * as selected. Each bound inside cell is recorded in map under its row index, and getRv later
 * expands one row's inside cell and collapses the rest through setVisibility. Tag clicks go to the
 * OnRecyclerViewItemClick listener.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.HashMap;
import java.util.List;

public class BrandTagAdapter extends RecyclerView.Adapter {
    List<Tree> dataBeans;
    private Context mContext;
    /**
     * Four-slot array that this class only stores and returns, rebinding all rows when it is
     * replaced.
     */
    Tree[] mTrees = new Tree[4];
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Adapter position, not data index, of the tag drawn selected; it starts at 0, so the first
     * cell is selected by default.
     */
    private int pos = 0;
    /**
     * Row index to inside-row holder, filled during binding and read by getRv; a recycled holder
     * is moved to its new row's key.
     */
    private HashMap<Integer, InsideViewHolder> map = new HashMap<Integer, InsideViewHolder>();
    private HashMap<Integer, BrandTagInsideMapAdapter> mapAdapters = new HashMap<Integer, BrandTagInsideMapAdapter>();

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public BrandTagAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public Tree[] getmTrees() {
        return mTrees;
    }

    public void setmTrees(Tree[] mTrees) {
        this.mTrees = mTrees;
        notifyDataSetChanged();
    }

    public List<Tree> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<Tree> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    /**
     * Empties the same list object given to setDataBeans, so a caller still holding it sees it
     * emptied too; no notify is issued here.
     */
    public void clean() {
        if (dataBeans != null && dataBeans.size() > 0) {
            dataBeans.clear();
        }
    }

    public static final int TYPE_OUT = 1;
    public static final int TYPE_INSIDE = 2;

    // Every fifth position is an inside row holder; the last position is one as well when the last row is not full.
    @Override
    public int getItemViewType(int position) {
        // With 6 tags getLine is 2 and getItemCount 8: positions 4 and 7 are inside cells and 0-3,
        // 5 and 6 are tags. With 8 tags the count is 10 and positions 4 and 9 are inside cells.
        if (dataBeans.size() % 4 != 0) {
            // All positions before the last follow the every-fifth rule; the final position is
            // forced to be the inside cell of the short last row.
            if (position < dataBeans.size() + getLine() - 1) {
                if ((position + 1) % 5 == 0) {
                    return TYPE_INSIDE;
                } else {
                    return TYPE_OUT;
                }
            } else {
                return TYPE_INSIDE;
            }
        } else {
            if ((position + 1) % 5 == 0) {
                return TYPE_INSIDE;
            } else {
                return TYPE_OUT;
            }
        }
    }

    // Number of rows of four tags.
    public int getLine() {
        int line = 0;
        if (dataBeans != null) {
            int size = dataBeans.size();
            // For a size that is not a multiple of four this gives size/4 plus one for the partial
            // row, so 6 gives 2 and 8 also gives 2; a non-null list under four items, empty
            // included, gives 1.
            if (size >= 4) {
                line++;
                if (size % 4 == 0) {
                    line = size / 4;
                } else {
                    line = line + (size / 4);
                }
            } else {
                line = 1;
            }
        }
        return line;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_OUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_tag, parent, false);
            JobFirstViewHolder jobFirstViewHolder = new JobFirstViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewItemClick != null) {
                        // The reported layout position counts inside cells too, so it is not a
                        // dataBeans index; listeners have to map it back themselves.
                        onRecyclerViewItemClick.onItemClick(jobFirstViewHolder.mTvItem, jobFirstViewHolder.getLayoutPosition());
                    }
                }
            });
            return jobFirstViewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inside, parent, false);
            InsideViewHolder insideViewHolder = new InsideViewHolder(view);
            return insideViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JobFirstViewHolder) {
            JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            if (position == pos) {
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.write));
                jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_selected));
            } else {
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));
                jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_unselected));
            }
            // The first row has no inside cell before it, so position and data index match there.
            if (position < 4) {
                jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getTagName());
            } else {
                LogUtil.i("TagRow", "-pos-" + (position - ((position + 1) / 5)) + "=" + position);
                // Subtracts one for each group of five before this cell, e.g. position 5 maps to
                // index 4 and position 8 to index 7.
                jobFirstViewHolder.mTvItem.setText(dataBeans.get(position - (position / 5)).getTagName());
            }
        } else {
            InsideViewHolder brandViewHolder = (InsideViewHolder) holder;
            // Removing the holder from whatever key it had first keeps one recycled holder from
            // standing for two rows.
            map.values().remove(brandViewHolder);
            // The key is the row index: positions 4 and 9 give 0 and 1, and a last inside cell at
            // position 7 gives 1.
            map.put(brandViewHolder.getLayoutPosition() / 5, (InsideViewHolder) holder);//获取所有每行那五个里面组合的holder
        }
    }

    @Override
    public int getItemCount() {
        if (dataBeans == null || dataBeans.isEmpty()) {
            return 0;
        }
        // One extra cell per row for the inside holders; a null or empty list shows nothing.
        return dataBeans.size() + getLine();
    }

    class JobFirstViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView mTvItem;

        public JobFirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class InsideViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_inside)
        public RecyclerView mRvInside;

        public InsideViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Shows only row i's inside cell and collapses every other recorded one; rows whose holder is
     * not in map are left as they are.
     */
    public void getRv(int i) {
        if (map != null) {
            for (Integer key : map.keySet()) {
                if (i == key) {//每行的第五个
                    LogUtil.i("TagRow", "--i-" + key);
                    setVisibility(true, map.get(key).itemView);
                } else {//每行的第五个
                    setVisibility(false, map.get(key).itemView);
                }
            }
        }
    }


    public HashMap<Integer, InsideViewHolder> getMap() {
        return map;
    }

    public void setMap(HashMap<Integer, InsideViewHolder> map) {
        this.map = map;
    }

    public HashMap<Integer, BrandTagInsideMapAdapter> getMapAdapters() {
        return mapAdapters;
    }

    public void setMapAdapters(HashMap<Integer, BrandTagInsideMapAdapter> mapAdapters) {
        this.mapAdapters = mapAdapters;
    }

    public void setVisibility(boolean visible, View itemView) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (visible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            // Hiding alone would still reserve space, so the size also goes to zero;
            // setLayoutParams below makes the new size take effect in layout.
            itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        itemView.setLayoutParams(param);
    }
}
