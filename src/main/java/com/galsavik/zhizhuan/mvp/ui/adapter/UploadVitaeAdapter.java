/*
 * Lists AddFileInfo entries as file rows showing name, size and time. setCompanyInfos replaces the
 * list and redraws, onBindViewHolder fills the three TextViews for each entry, and a row tap goes
 * to onRecyclerViewItemClick with the row's current position. The size text is the string
 * FileSizeUtil.ShowLongFileSzie returns for the entry's size.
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
import com.galsavik.zhizhuan.scan.AddFileInfo;
import com.galsavik.zhizhuan.util.FileSizeUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadVitaeAdapter extends RecyclerView.Adapter {


    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private Context mContext;
    /**
     * Each entry becomes one row, in list order.
     */
    private List<AddFileInfo> expBeans = new ArrayList<>();

    public UploadVitaeAdapter(Context context) {
        mContext = context;
    }


    public List<AddFileInfo> getCompanyInfos() {
        return expBeans;
    }

    public void setCompanyInfos(List<AddFileInfo> expBeans) {
        // Keeps the caller's list itself and redraws all rows, so later edits to that list need
        // another notify call.
        this.expBeans = expBeans;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_upload_vitae, viewGroup, false);
        CompanyHolder textHolder = new CompanyHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick != null) {
                    // getLayoutPosition is read when the click happens, so the index stays right
                    // after the holder is reused.
                    onRecyclerViewItemClick.onItemClick(v, textHolder.getLayoutPosition());
                }

            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CompanyHolder companyHolder = (CompanyHolder) viewHolder;
        // A null entry throws on the first getter call below.
        AddFileInfo expBean=expBeans.get(i);
        // Name and time are cleared when null, so a recycled row does not keep the previous
        // file's values for missing fields.
        if (expBean.getName()!=null){
            companyHolder.item_file_name.setText(expBean.getName());
        } else {
            companyHolder.item_file_name.setText("");
        }
        // The size is written on every bind, with no null branch, using the text
        // FileSizeUtil.ShowLongFileSzie returns for expBean.getSize().
        companyHolder.item_file_size.setText(FileSizeUtil.ShowLongFileSzie(expBean.getSize()));
        if (expBean.getTime()!=null){
            companyHolder.item_file_time.setText(expBean.getTime());
        } else {
            companyHolder.item_file_time.setText("");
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

    class CompanyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_file_name)
        TextView item_file_name;
        @BindView(R.id.item_file_size)
        TextView item_file_size;
        @BindView(R.id.item_file_time)
        TextView item_file_time;
        /**
         * ButterKnife.bind fills the three file TextViews through
         * UploadVitaeAdapter$CompanyHolder_ViewBinding before any bind uses them.
         */
        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
