/*
 * Shows a list of Tree entries by tag name, one text row per entry. setTopicInfo replaces the list
 * and redraws, onBindViewHolder writes each tag name, and a row tap reaches
 * onRecyclerViewItemClick with the row's current position. An OnAddListener can also be stored
 * with setOnAddListener and is kept in onAddListener.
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

public class TopicAdapter extends RecyclerView.Adapter {

    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private Context mContext;
    /**
     * Package-private. Its type is the nested interface declared at the end of this class.
     */
    OnAddListener onAddListener;
    private List<Tree> topicInfo=new ArrayList<>();
    public TopicAdapter(Context context) {
        mContext = context;
    }



    public List<Tree> getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(List<Tree> topicInfo) {
        // Keeps the caller's list itself and redraws every row, so later edits to that list show
        // only after another notify call.
        this.topicInfo = topicInfo;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topic, viewGroup, false);
        CompanyHolder textHolder=new CompanyHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick!=null){
                    // getLayoutPosition is taken at click time rather than at creation, because
                    // this listener stays with the holder across rebinds.
                    onRecyclerViewItemClick.onItemClick(v,textHolder.getLayoutPosition());
                }

            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CompanyHolder companyHolder= (CompanyHolder) viewHolder;

                // The entry at i is read first. When it is null, nothing is written and the row
                // keeps the text from its last bind.
                if (topicInfo.get(i)!=null&&topicInfo.size()>0) {
                    // A null tag name clears the text, so a recycled row does not keep the
                    // previous row's name.
                    if (topicInfo.get(i).getTagName() != null) {
                        companyHolder.tv_topic.setText(topicInfo.get(i).getTagName());
                    } else {
                        companyHolder.tv_topic.setText("");
                    }
            }

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return topicInfo == null ? 0 : topicInfo.size();
    }
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    class CompanyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_topic)
        TextView tv_topic;
        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Callback carrying only a View, with no row index.
     */
    public interface OnAddListener{
        void onAdd(View view);
    }
}
