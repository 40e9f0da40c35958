/*
 * Shows a list of level entries as single-select text rows. setLevelBeans replaces the list and
 * redraws, onBindViewHolder writes each name and colors it by whether its level id is marked, and
 * a tap on the text clears all marks and marks that entry. Selection lives in mSelectedPositions
 * and is keyed by level id, not row index, so a mark follows its id through list changes. Only
 * clearSelected or a tap on another entry resets it. Taps on the row and on its text both go to
 * the same onRecyclerViewItemClick callback, if one is set.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class ThirdAdapter extends RecyclerView.Adapter {


    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private Context mContext;
    private List<JobInfo.DataBean.LevelBean> levelBeans = new ArrayList<>();
    public ThirdAdapter(Context context) {
        mContext = context;
    }
    //记录选中
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    //记录值
    private void setItemChecked(int position, boolean isChecked) {

        mSelectedPositions.put(position, isChecked);
    }
    //查看是否被选中
    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a key that was never put, so an id with no
        // entry counts as unselected.
        return mSelectedPositions.get(position);
    }

    public void clearSelected() {
        if (mSelectedPositions != null) {
            // Redraws only when something was marked, so calling this with nothing selected
            // triggers no rebind.
            if (mSelectedPositions.size()>0){
                mSelectedPositions.clear();
                notifyDataSetChanged();
            }
        }
    }

    public List<JobInfo.DataBean.LevelBean> getLevelBeans() {
        return levelBeans;
    }


    /**
     * Stores the caller's list itself and redraws every row. The selection map is kept, so ids
     * marked before stay highlighted if they appear in the new list.
     */
    public void setLevelBeans(List<JobInfo.DataBean.LevelBean> levelBeans) {
        this.levelBeans = levelBeans;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_third, viewGroup, false);
        CompanyHolder textHolder=new CompanyHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick!=null){
                    // getLayoutPosition is read at click time, so the index matches the row's
                    // current place even after the holder has been reused for another item.
                    onRecyclerViewItemClick.onItemClick(v,textHolder.getLayoutPosition());
                }

            }
        });
        return textHolder;
    }

    /**
     * Selected text uses color_DAB075 and unselected text uses color_454545, both resolved through
     * the Context given to the constructor.
     */
    public void setTextColor(TextView textView,boolean isCheck){
        if (isCheck){
            textView.setTextColor(ContextCompat.getColor(
                mContext, R.color.color_DAB075));
        }else {
            textView.setTextColor(ContextCompat.getColor(
                mContext, R.color.color_454545));
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CompanyHolder companyHolder= (CompanyHolder) viewHolder;
            JobInfo.DataBean.LevelBean levelBean = levelBeans.get(i);
            final TextView textView=companyHolder.tv_third;

            // When the name is null, setText is skipped and the TextView keeps the text from its
            // previous bind.
            if (levelBean.getName()!=null) {
                textView.setText(levelBean.getName());
            }

            // Both branches set a color, so a recycled holder never carries over the previous
            // row's highlight.
            if (isItemChecked(levelBean.getLevelId())) {
                setTextColor(textView,true);
            }else {
                setTextColor(textView,false);
            }
            // A new listener is set on every bind and replaces the old one, so it reports the
            // index and entry of the latest bind.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyclerViewItemClick!=null){
                        onRecyclerViewItemClick.onItemClick(view,i);

                    }

                    // 单选：清除其他选中项后标记当前项
                    if (!isItemChecked(levelBean.getLevelId())) {
                        // Tapping an entry that is already marked changes nothing but the
                        // callback. Otherwise the old mark is cleared, which schedules a rebind,
                        // the new id is marked, and the text is colored at once. Example: with id
                        // 7 marked, tapping id 9 clears 7, marks 9, and the rebind then colors
                        // only 9.
                        clearSelected();
                        setItemChecked(levelBean.getLevelId(), true);
                        setTextColor(textView,true);
                        }
                }
            });
    }


    @Override
    public int getItemCount() {
        // A null list passed to setLevelBeans gives zero rows instead of throwing.
        return levelBeans == null ? 0 : levelBeans.size();
    }
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class CompanyHolder extends RecyclerView.ViewHolder{

        /**
         * Filled in the constructor by ButterKnife.bind through
         * ThirdAdapter$CompanyHolder_ViewBinding, which writes this field directly.
         */
        @BindView(R.id.tv_third)
        TextView tv_third;
        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
