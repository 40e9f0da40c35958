/*
 * Lists tags as text rows with at most one row highlighted, the one at index pos. A tap only
 * reports the row's layout position to the listener set through setOnRecyclerViewItemClick. The
 * highlight moves only through setPos, which redraws every row.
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

import java.util.List;

public class JobTagAdapter extends RecyclerView.Adapter {

    /**
     * 数据
     */
    List<Tree> dataBeans;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 自定义点击事件
     */
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * 条目位置
     */
    private int pos = -1;

    public JobTagAdapter(Context context) {
        mContext = context;
    }


    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        // pos starts at -1, which matches no row, so nothing is highlighted until this is called.
        // The whole list is redrawn so that both the old and the new highlighted rows repaint;
        // e.g. going from 2 to 5 recolors row 2 plain and row 5 with the highlight.
        this.pos = pos;
        notifyDataSetChanged();
    }

    public List<Tree> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<Tree> dataBeans) {
        // Stored as given without resetting pos, so the same index stays highlighted in the new
        // list.
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first, parent, false);
        final JobFirstViewHolder jobFirstViewHolder = new JobFirstViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick != null) {
                    // Only reports the tap; the highlight is not changed here.
                    onRecyclerViewItemClick.onItemClick(view, jobFirstViewHolder.getLayoutPosition());
                }
            }
        });
        return jobFirstViewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof JobFirstViewHolder) {
            JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            if (dataBeans.get(position).getTagName() != null) {
                jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getTagName());
            }
            // Every bind sets one of the two colors, so a recycled row drops any earlier
            // highlight.
            if (position == pos) {
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_DAB075));
            } else {
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));
            }


        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows, which also keeps onBindViewHolder from reading it.
        if (dataBeans == null) {
            return 0;
        } else {
            return dataBeans.size();
        }
    }

    class JobFirstViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView mTvItem;

        public JobFirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick listener) {
        this.onRecyclerViewItemClick = listener;
    }

}
