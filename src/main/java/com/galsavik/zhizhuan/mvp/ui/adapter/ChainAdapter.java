/*
 * Shows three fixed rows, each titled from the title array and showing one chain set for the
 * current company: row 0 uses follwes, row 1 colleagues and row 2 alumni. Each setter stores its
 * value and redraws all rows. Binding passes the company id and the row's array to
 * ChainLayout.create. A row whose array is null or empty hides its ChainLayout and shows the
 * separate bound view instead.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.view.ChainLayout;

public class ChainAdapter extends RecyclerView.Adapter {
    /**
     * Indexed by adapter position, so it must hold at least as many entries as getItemCount
     * returns.
     */
    public static final String[] title = {"找入职过该公司的粉丝内推", "找入职过该公司的同事内推", "找入职过该公司的校友内推"};
    /**
     * Sent with every row's array to ChainLayout.create; changing it redraws all three rows.
     */
    private int companyId;
    private int[][] follwes;
    private int[][] colleagues;
    private int[][] alumni;
    private Context mContext;

    public ChainAdapter(Context context) {
        mContext = context;
    }

    public int getCompanyId() {
        return companyId;
    }
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
        notifyDataSetChanged();
    }

    public void setFollwes(int[][] follwes) {
        this.follwes = follwes;
        notifyDataSetChanged();
    }

    public void setAlumni(int[][] alumni) {
        this.alumni = alumni;
        notifyDataSetChanged();
    }

    public void setColleagues(int[][] colleagues) {
        this.colleagues = colleagues;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chain_layout, parent, false);
        ChainHolder textHolder = new ChainHolder(view);
        // Clicks report the row's position at click time to the shared listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChainHolder chainHolder = (ChainHolder) holder;
        chainHolder.tv_title.setText(title[position]);
        View view = chainHolder.view;
        ChainLayout chainLayout = chainHolder.chainLayout;
        // The tag is set to position and then compared with getLayoutPosition, so a row is filled
        // only when its bound position equals the holder's current layout position. Otherwise the
        // row keeps whatever it showed before.
        chainLayout.setTag(position);
        if ((int) chainLayout.getTag() == chainHolder.getLayoutPosition()) {
            switch (position) {
                case 0:
                    if (follwes != null && follwes.length > 0) {
                        LogUtil.i("hrx", "---" + follwes.length);
                        // Called with the company id, the fixed value 1 and this row's array; only
                        // non-empty arrays reach this call.
                        chainLayout.create(companyId, 1, follwes);
                        setVisible(true, view, chainLayout);
                    } else {
                        setVisible(false, view, chainLayout);
                    }
                    break;
                case 1:
                    if (colleagues != null && colleagues.length > 0) {
                        LogUtil.i("hrx", "---" + colleagues.length);
                        chainLayout.create(companyId, 1, colleagues);
                        setVisible(true, view, chainLayout);
                    } else {
                        setVisible(false, view, chainLayout);
                    }
                    break;
                case 2:
                    if (alumni != null && alumni.length > 0) {
                        LogUtil.i("hrx", "---" + alumni.length);
                        chainLayout.create(companyId, 1, alumni);
                        setVisible(true, view, chainLayout);

                    } else {
                        setVisible(false, view, chainLayout);
                    }
                    break;
            }
        }
    }


    /**
     * true shows the ChainLayout and hides the other view, and false does the reverse, so exactly
     * one of the two is visible.
     */
    public void setVisible(boolean v, View view, ChainLayout chainLayout) {
        if (v) {
            view.setVisibility(View.GONE);
            chainLayout.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            chainLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match the three titles and the three arrays handled in binding.
        return 3;
    }


    class ChainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.chain_layout)
        ChainLayout chainLayout;
        @BindView(R.id.view)
        View view;

        public ChainHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {

        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
