/*
 * Shows Tree entries by tag name in item_tree rows. setCompanyInfos replaces the list and redraws,
 * onBindViewHolder writes each tag name into mTvCompany, and a row tap goes to
 * onRecyclerViewItemClick with the row's current position when a listener is set.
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
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class TreeAdapter extends RecyclerView.Adapter {

    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private Context mContext;
    private List<Tree> expBeans=new ArrayList<>();
    public TreeAdapter(Context context) {
        mContext = context;
    }
    /**
     * Returns the adapter's own list, so edits made through it show only after a notify call.
     */
    public List<Tree> getCompanyInfos() {
        return expBeans;
    }

    public void setCompanyInfos(List<Tree> expBeans) {
        // Stores the caller's list itself and redraws every row.
        this.expBeans = expBeans;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tree, viewGroup, false);
        CompanyHolder textHolder=new CompanyHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick!=null){
                    // The position is read at click time, so it matches the row even after the
                    // holder has been rebound to another item.
                    onRecyclerViewItemClick.onItemClick(v,textHolder.getLayoutPosition());
                }

            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CompanyHolder companyHolder= (CompanyHolder) viewHolder;

                // A null entry throws here. A null tag name clears the recycled text.
                if (expBeans.get(i).getTagName() != null) {
                    companyHolder.mTvCompany.setText(expBeans.get(i).getTagName());
                } else {
                    companyHolder.mTvCompany.setText("");
                }


    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return expBeans == null ? 0 : expBeans.size();
    }
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class CompanyHolder extends RecyclerView.ViewHolder{

        /**
         * ButterKnife fills this from the view with id tv_tree when the holder is constructed.
         */
        @BindView(R.id.tv_tree)
        TextView mTvCompany;
        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
