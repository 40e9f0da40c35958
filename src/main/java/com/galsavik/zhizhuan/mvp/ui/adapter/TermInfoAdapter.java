/*
 * Shows a single-selection tab strip in a RecyclerView. Row 0 is a fixed head tab, and rows 1 to n
 * show the position names of a TermInfo.BriefSubscriptionsBean list. getItemViewType makes row 0 a
 * HeadHolder and every other row a CompanyHolder. onBindViewHolder then maps row p to list entry p
 * - 1. The selected row is the int index. setIndex and setTermInfo both redraw every row, so the
 * selected row turns bold and dark and all others turn normal and grey. Clicks report the row's
 * adapter position to an optional listener, and the caller is expected to call setIndex to move
 * the selection.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.List;

public class TermInfoAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list as-is. It may be null, in which case only the head row is shown.
     */
    private List<TermInfo.BriefSubscriptionsBean> termInfo;
    private Context mContext;

    public int getIndex() {
        return index;
    }

    /**
     * Any int is accepted. A value matching no row, such as -1, leaves every tab unselected. All
     * rows are redrawn because both the old and the new selected rows change style.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }



    /**
     * Defaults to 0, so the head tab is selected until setIndex is called.
     */
    private int index;

    public TermInfoAdapter(Context context) {
        this.mContext = context;
    }

    public List<TermInfo.BriefSubscriptionsBean> getTermInfo() {
        return termInfo;
    }

    public void setTermInfo(List<TermInfo.BriefSubscriptionsBean> termInfo) {
        this.termInfo = termInfo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches inflate the same item_terminfo layout; they differ only in the holder
        // class, which onBindViewHolder uses to choose the head or list path.
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_terminfo, parent, false);
            final HeadHolder holder = new HeadHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, holder.getLayoutPosition());
                    }
                }
            });
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_terminfo, parent, false);
            final CompanyHolder holder = new CompanyHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, holder.getLayoutPosition());
                    }
                }
            });
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The head row never reads termInfo, so it can be bound even when the list is null.
        if (holder instanceof HeadHolder) {
            HeadHolder headHolder = (HeadHolder) holder;
            headHolder.mTvCompany.setText("推荐");
            headHolder.mTvCompany.bringToFront();

            // The selected tab gets the bold 181818 colour, and the others get normal weight and
            // the 656565 colour. Both branches set every property, so a recycled holder never
            // keeps the previous row's style.
            if (index == position) {
                headHolder.tab_line.setVisibility(View.INVISIBLE);
                headHolder.mTvCompany.setSelected(true);
                headHolder.mTvCompany.setTextSize(16);
                headHolder.mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                headHolder.mTvCompany.setTextColor(ContextCompat.getColor(mContext, R.color.color_181818));
            } else {
                headHolder.tab_line.setVisibility(View.INVISIBLE);
                headHolder.mTvCompany.setSelected(false);
                headHolder.mTvCompany.setTextSize(16);
                headHolder.mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                headHolder.mTvCompany.setTextColor(ContextCompat.getColor(mContext, R.color.color_656565));
            }
        } else {
            CompanyHolder companyHolder = (CompanyHolder) holder;
            // Row positions are shifted by one for the head row. For example, position 3 shows
            // termInfo.get(2).
            if (termInfo.get(position - 1).getPositionName() != null) {
                companyHolder.mTvCompany.setText(termInfo.get(position - 1).getPositionName());
            }
            // bringToFront keeps the label drawn above the tab_line sibling in the item layout.
            companyHolder.mTvCompany.bringToFront();

            if (index == position) {
                companyHolder.tab_line.setVisibility(View.INVISIBLE);
                companyHolder.mTvCompany.setSelected(true);
                companyHolder.mTvCompany.setTextSize(16);
                companyHolder.mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                companyHolder.mTvCompany.setTextColor(ContextCompat.getColor(mContext, R.color.color_181818));
            } else {
                companyHolder.tab_line.setVisibility(View.INVISIBLE);
                companyHolder.mTvCompany.setSelected(false);
                companyHolder.mTvCompany.setTextSize(16);
                companyHolder.mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                companyHolder.mTvCompany.setTextColor(ContextCompat.getColor(mContext, R.color.color_656565));
            }
        }
    }

    /**
     * One extra row for the head tab. For example, a list of 4 gives 5 rows, and a null list gives
     * 1.
     */
    @Override
    public int getItemCount() {
        if (termInfo != null) {
            return termInfo.size() + 1;
        }
        return 1;
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company)
        TextView mTvCompany;
        @BindView(R.id.tab_line)
        View tab_line;

        public CompanyHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company)
        TextView mTvCompany;
        @BindView(R.id.tab_line)
        View tab_line;

        public HeadHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * TYPE_ONE marks the head row and TYPE_TWO marks list-backed rows; onCreateViewHolder compares
     * against TYPE_ONE only.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;

    /**
     * Only position 0 is the head, which keeps the position - 1 offset in onBindViewHolder valid
     * for every other row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }
}
