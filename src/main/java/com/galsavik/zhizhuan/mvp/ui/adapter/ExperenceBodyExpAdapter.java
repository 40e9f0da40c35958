/*
 * Shows a list of ExperienceBody entries in a RecyclerView, with one footer row after them.
 * getItemCount returns the list size plus one, getItemViewType assigns the footer type to the
 * position equal to the size, and onCreateViewHolder picks the layout and holder for each type.
 * onBindViewHolder puts the company in a content row's top text and dates plus position in its
 * bottom text, logs the entry, and gives the footer a fixed label. Footer clicks reach the
 * listener set through setOnRecyclerViewItemTypeClick, with the footer's layout position.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.body.ExperienceBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ExperenceBodyExpAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so until a list is set only the footer row is shown.
     */
    private List<ExperienceBody> expBeans = new ArrayList<>();
    private Context mContext;

    public static final int TYPE_CONTENT = 0;

    public static final int TYPE_FOOT = 1;

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public ExperenceBodyExpAdapter(Context context){
        mContext = context;
    }

    /**
     * Returns the held list itself. Edits made through it are not announced to the RecyclerView by
     * this adapter.
     */
    public List<ExperienceBody> getExperienceBodys(){
        return expBeans;
    }

    /**
     * Keeps the caller's list by reference and redraws all rows with notifyDataSetChanged.
     */
    public void setExperienceBodys(List<ExperienceBody> experenceBean){
        expBeans = experenceBean;
        notifyDataSetChanged();
    }

    /**
     * For two entries, positions 0 and 1 are TYPE_CONTENT and position 2 is TYPE_FOOT.
     */
    @Override
    public int getItemViewType(int position) {
        // the last position holds the "add" button
        if(position == expBeans.size()){
            return TYPE_FOOT;
        }else
            return TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each view type has its own layout and holder class, and onBindViewHolder relies on this
        // pairing when it checks the holder's class.
        if(viewType == TYPE_CONTENT){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_exp,parent,false);
            ExperenceHolder experenceHolder = new ExperenceHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return experenceHolder;
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_button_add,parent,false);
            ButtonHolder  buttonHolder = new ButtonHolder(view);
            // The position is looked up when the click happens, because adding entries moves the
            // footer. With four entries, it reports 4.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener set, footer clicks are ignored.
                    if(onRecyclerViewItemClick!=null){
                        onRecyclerViewItemClick.onItemClick(view,buttonHolder.getLayoutPosition());
                    }
                }
            });
            return buttonHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Holders are distinguished by class, so the else branch casts every other holder to
        // ButtonHolder.
        if(holder instanceof ExperenceHolder){
        ExperenceHolder experenceHolder = (ExperenceHolder) holder;
        if(expBeans != null){
            // A null company skips setText, leaving any text mTvTop already held.
            if (expBeans.get(position).getCompany()!=null){
                experenceHolder.mTvTop.setText(expBeans.get(position).getCompany());
            }
            try{
                // Builds "start-end position". For example, start A, end B and position P give
                // "A-B P". An exception here is caught and leaves the bottom text as it was.
                experenceHolder.mTvBottom.setText(expBeans.get(position).getDateRz()+"-"+expBeans.get(position).getDateLz()+" "+expBeans.get(position).getGw());
            }catch (Exception e){

            }

            // Logs the bound entry's toString under the tag xyz each time a content row is bound.
            LogUtil.i("xyz","--"+expBeans.get(position).toString());
        }
        }else{
            ButtonHolder buttonHolder = (ButtonHolder) holder;
            buttonHolder.mTvWork.setText("+ 添加工作经历");
        }

    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer. A null list yields a count of 1, the footer alone.
        if(expBeans!=null){
            return expBeans.size()+1;
        }else
            return 1;
    }

    /**
     * Footer holder; ButterKnife.bind fills its public fields in the constructor.
     */
    public class ButtonHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_work)
        public TextView mTvWork;
        @BindView(R.id.rl_add_exp)
        public RelativeLayout mRlAddExp;

        public ButtonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one entry row; iv_user is bound but not set in onBindViewHolder.
     */
    class ExperenceHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_top)
        TextView mTvTop;
        @BindView(R.id.tv_bottom)
        TextView mTvBottom;
        @BindView(R.id.iv_user)
        ImageView mIvUser;

        public ExperenceHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Replaces the footer click listener; null turns forwarding off.
     */
    public void setOnRecyclerViewItemTypeClick(OnRecyclerViewItemClick onRecyclerViewItemClick){
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
