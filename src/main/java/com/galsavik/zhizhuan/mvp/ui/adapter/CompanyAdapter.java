/*
 * Shows a list of CompanyInfo entries, one company name per row. setCompanyInfos swaps in the list
 * and redraws. Each new holder gets one row click listener, which reports the holder's current
 * position to an OnRecyclerViewItemClick; binding only sets the name text.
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
import com.galsavik.zhizhuan.entity.CompanyInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class CompanyAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private OnRecyclerViewItemClick onRecyclerViewItemClick;//点击事件

    /**
     * Empty until replaced, so the list can be attached before data arrives.
     */
    private List<CompanyInfo> expBeans=new ArrayList<>();

    public CompanyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the live list; changes made through it need a notify call.
     */
    public List<CompanyInfo> getCompanyInfos(){
        return expBeans;
    }


    public void setCompanyInfos(List<CompanyInfo> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //绑定相应布局的ViewHolder
        View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company, parent, false);
        CompanyHolder textHolder = new CompanyHolder(view);
        // Attached once per holder, not on each bind; reading getLayoutPosition at tap time keeps
        // the index right when the holder is reused for another row. view and textHolder are used
        // inside it, so they must stay effectively final.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final CompanyHolder companyHolder = (CompanyHolder) holder;

        // A null company name shows as empty text.
        if (expBeans.get(position).getCompanyName()!=null){
            companyHolder.mTvCompany.setText(expBeans.get(position).getCompanyName());
        } else {
            // Resetting to empty keeps a recycled row from showing the previous company's name.
            companyHolder.mTvCompany.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return expBeans == null ? 0 : expBeans.size();
    }


    //item点击事件
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }


    //用于存储RecyclerView中的子布局中的View 提高效率

    //主布局
    class CompanyHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor through
         * CompanyAdapter$CompanyHolder_ViewBinding.
         */
        @BindView(R.id.tv_company)
        TextView mTvCompany;

        public CompanyHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
