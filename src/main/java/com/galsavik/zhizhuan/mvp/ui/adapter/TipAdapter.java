/*
 * Lists plain strings as rows, each with a divider view below it, and hides the divider on the
 * last row. setmDatas swaps the list and redraws, onBindViewHolder writes the text and sets
 * divider visibility, and a row tap goes to onRecyclerViewItemClick with the row's current
 * position, if a listener is set.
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

import java.util.ArrayList;
import java.util.List;

public class TipAdapter extends RecyclerView.Adapter {


    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private Context mContext;
    private List<String> mDatas=new ArrayList<>();
    public TipAdapter(Context context) {
        mContext = context;
    }


    public List<String> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<String> mDatas) {
        // Stores the caller's list itself, not a copy, and redraws all rows. Later edits to that
        // list show only after another notify call.
        this.mDatas = mDatas;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tip, viewGroup, false);
        CompanyHolder textHolder=new CompanyHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick!=null){
                    // The position is read when the click happens, so it stays correct after items
                    // move or the holder is reused.
                    onRecyclerViewItemClick.onItemClick(v,textHolder.getLayoutPosition());
                }

            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        CompanyHolder companyHolder= (CompanyHolder) viewHolder;
        companyHolder.tv_tip.setText(mDatas.get(i));
        // 最后一项不显示分隔线
        if (i==mDatas.size()-1){
            companyHolder.view.setVisibility(View.GONE);
        }else {
            // The divider is shown again here because holders are reused, and one that held the
            // last row may later be bound to a middle row. Example: with 3 strings, i=2 hides it
            // and i=0 or i=1 shows it.
            companyHolder.view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class CompanyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_tip)
        TextView tv_tip;
        /**
         * Divider view whose visibility onBindViewHolder sets on every bind.
         */
        @BindView(R.id.view)
        View view;
        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
