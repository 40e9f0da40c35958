/*
 * Lists resume file entries, each row showing the name above a line with the file size and upload
 * time. A tap on ll_close is passed to OnDeleteListener, while taps on iv_left and ll_content both
 * go to OnRecyclerViewItemClick, all with the position captured at bind time. remove drops one
 * entry and redraws every row, which also refreshes those captured positions.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.FileSizeUtil;

import java.util.ArrayList;
import java.util.List;

public class VitaeAdapter extends RecyclerView.Adapter {


    private Context mContext;
    /**
     * Replaced by reference in setCompanyInfos and edited in place by remove. It may be set to
     * null, which getItemCount treats as empty.
     */
    private List<VitaeInfo.DataBean> expBeans = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public  VitaeAdapter(Context context){
        this.mContext = context;

    }


    public List<VitaeInfo.DataBean> getCompanyInfos(){
        return expBeans;
    }

    public void setCompanyInfos(List<VitaeInfo.DataBean> expBeans){
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vitae,parent,false);
        return new CompanyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CompanyHolder companyHolder = (CompanyHolder) holder;
        //删除
        companyHolder.ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a delete listener the tap does nothing; the adapter does not remove the
                // row itself.
                if(onDeleteListener != null)
                    onDeleteListener.onDelete(v,position);
            }
        });

        companyHolder.iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick!=null){
                    onRecyclerViewItemClick.onItemClick(v,position);
                }

            }
        });

        companyHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick!=null){
                    onRecyclerViewItemClick.onItemClick(v,position);
                }
            }
        });

        VitaeInfo.DataBean dataBean = expBeans.get(position);
        // A null name leaves whatever text the recycled view last showed.
        if(dataBean.getName() != null)
            companyHolder.tv_top.setText(dataBean.getName());
        StringBuilder stringBuilder = new StringBuilder();
        // The size is formatted by FileSizeUtil.ShowLongFileSzie and followed by one space.
        stringBuilder.append(FileSizeUtil.ShowLongFileSzie(dataBean.getSize())+" ");
        String createTime = dataBean.getCreateTime();
        if (!TextUtils.isEmpty(createTime)){
            // The length of createTime decides how much is shown. With 10 to 15 characters, only
            // characters 0 to 9 plus two spaces are added; with 16 or more, characters 11 to 15
            // and the suffix 上传 follow as well.
            if (createTime.length()>9){
                stringBuilder.append( createTime.substring(0,10)+"  ");
            }
            if (createTime.length()>15){
                stringBuilder.append(createTime.substring(11,16));
                stringBuilder.append("上传");
            }

        }
        companyHolder.tv_bottom.setText(stringBuilder.toString());

    }

    @Override
    public int getItemCount() {
        return expBeans == null ? 0:expBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void remove(int position){
        // Positions at or past the size are ignored, as are an empty or null list.
        if (expBeans != null && expBeans.size() > 0 && position < expBeans.size()){
            expBeans.remove(position);
            // Uses a full redraw rather than a single removal notice, so every row rebinds with
            // its new position.
            notifyDataSetChanged();
        }
    }

    class CompanyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_top) TextView tv_top;
        @BindView(R.id.tv_bottom) TextView tv_bottom;
        @BindView(R.id.ll_close) LinearLayout ll_close;
        @BindView(R.id.ll_content) LinearLayout ll_content;
        @BindView(R.id.iv_left) ImageView iv_left;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Null until setOnDeleteListener is called.
     */
    OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener){
        this.onDeleteListener = onDeleteListener;
    }
    public interface OnDeleteListener{
        void onDelete(View view,int position);
    }



}
