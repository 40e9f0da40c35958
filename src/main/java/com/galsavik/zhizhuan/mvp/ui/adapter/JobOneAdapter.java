/*
 * Shows one of six job filter lists as toggleable text rows, chosen by the pos index given to the
 * constructor: 0 degree, 1 experience, 2 finance, 3 group, 4 level and 6 recruitment industry
 * beans. The same index picks which TagManager selection array holds the checked state, keyed by
 * each item's id, so toggles here write into that shared array. The setData methods install a list
 * and redraw, onBindViewHolder reads name and id for the current pos, and the getSelect methods
 * read back what is checked. Any other pos leaves the selection array null and shows no rows.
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
import com.galsavik.zhizhuan.manager.TagManager;

import java.util.ArrayList;
import java.util.List;

public class JobOneAdapter extends RecyclerView.Adapter {
    /**
     * Every list starts empty, so getItemCount and the getSelect methods work before any setData
     * call.
     */
    List<JobInfo.DataBean.DegreeBean> degreeBean = new ArrayList<>();
    List<JobInfo.DataBean.ExperienceBean> experience = new ArrayList<>();
    List<JobInfo.DataBean.FinanceBean> finance = new ArrayList<>();
    List<JobInfo.DataBean.GroupBean> group = new ArrayList<>();
    List<JobInfo.DataBean.LevelBean> levelBeans = new ArrayList<>();
    List<JobInfo.DataBean.RecruitmentIndustryBean> recruitmentIndustryBeans = new ArrayList<>();
    /**
     * Selects the list that is shown. Only the constructor also uses it to choose the selection
     * array.
     */
    private int pos;
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    /**
     * Null when pos is not 0 to 4 or 6. Those adapters report zero rows, so binding never reaches
     * isItemChecked.
     */
    SparseBooleanArray sparseBooleanArray;

    public void setItemChecked(int position, boolean isChecked) {
        sparseBooleanArray.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return sparseBooleanArray.get(position);
    }

    /**
     * Clears every checked id and redraws all rows so the highlights disappear at once.
     */
    public void cleanSelected() {
        if (sparseBooleanArray != null)
            sparseBooleanArray.clear();
        notifyDataSetChanged();
    }
    public  JobOneAdapter(Context context, int pos) {
        mContext = context;
        this.pos = pos;
        switch (pos) {
            case 0:
                sparseBooleanArray = TagManager.getInstance().getSelectJobArray1();
                break;
            case 1:
                sparseBooleanArray = TagManager.getInstance().getSelectJobArray2();
                break;
            case 2:
                sparseBooleanArray = TagManager.getInstance().getSelectJobArray3();
                break;
            case 3:
                sparseBooleanArray = TagManager.getInstance().getSelectJobArray4();
                break;
            case 4:
                sparseBooleanArray = TagManager.getInstance().getSelectJobArray5();
                break;
            case 6:
                sparseBooleanArray = TagManager.getInstance().getSelectJobArray7();
                break;
        }
    }
    /**
     * Each setData variant updates pos and replaces its own list only when data is non-null,
     * keeping the old list otherwise. The selection array is not chosen again, so it stays the one
     * picked for the constructor's pos.
     */
    public void setData(int pos, List<JobInfo.DataBean.DegreeBean> data) {
        this.pos = pos;
        if (data != null)
            this.degreeBean = data;
        notifyDataSetChanged();
    }

    public void setData2(int pos, List<JobInfo.DataBean.ExperienceBean> data) {
        this.pos = pos;
        if (data != null)
            this.experience = data;
        notifyDataSetChanged();
    }

    public void setData3(int pos, List<JobInfo.DataBean.FinanceBean> data) {
        this.pos = pos;
        if (data != null)
            this.finance = data;
        notifyDataSetChanged();
    }

    public void setData4(int pos, List<JobInfo.DataBean.GroupBean> data) {
        this.pos = pos;
        if (data != null)
            this.group = data;
        notifyDataSetChanged();
    }

    public void setData5(int pos, List<JobInfo.DataBean.LevelBean> data) {
        this.pos = pos;
        if (data != null)
            this.levelBeans = data;
        notifyDataSetChanged();
    }

    public void setData7(int pos, List<JobInfo.DataBean.RecruitmentIndustryBean> data) {
        this.pos = pos;
        if (data != null)
            this.recruitmentIndustryBeans = data;
        notifyDataSetChanged();
    }

    /**
     * Returns every key stored as true, in ascending key order, whichever list is shown. Keys
     * stored as false, such as those left by unchecking, are skipped. For entries {3:true,
     * 5:false, 8:true} the result is [3, 8].
     */
    public List<Integer> getSelectData() {
        List<Integer> familiar = new ArrayList<>();
        if (sparseBooleanArray != null) {
                for (int i = 0; i < sparseBooleanArray.size(); i++)
                    if (isItemChecked(sparseBooleanArray.keyAt(i))) {
                        familiar.add(sparseBooleanArray.keyAt(i));
                }
        }
        return familiar;
    }
    /**
     * Maps checked level ids back to names in list order. With levels A (id 1) and B (id 2) and
     * only 2 checked, the result is [B]. Checked ids that are missing from levelBeans add nothing.
     */
    public List<String> getSelectListLevel() {
        List<String> familiar = new ArrayList<>();
        if (sparseBooleanArray != null) {
            if (levelBeans != null && levelBeans.size() > 0) {
                for (JobInfo.DataBean.LevelBean familiarType : levelBeans)
                    if (isItemChecked(familiarType.getLevelId())) familiar.add(familiarType.getName());
            }
        }
        return familiar;
    }
    /**
     * Works like getSelectListLevel but for recruitment industries, matched on getIndustryId.
     */
    public List<String> getSelectList() {
        List<String> familiar = new ArrayList<>();
        if (sparseBooleanArray != null) {
            if (recruitmentIndustryBeans != null && recruitmentIndustryBeans.size() > 0) {
                for (JobInfo.DataBean.RecruitmentIndustryBean familiarType : recruitmentIndustryBeans)
                    if (isItemChecked(familiarType.getIndustryId())) familiar.add(familiarType.getName());
            }
        }
        return familiar;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_content, parent, false);
        final CompanyHolder textHolder = new CompanyHolder(view);
        // tv_job_filter gets its own toggle listener in onBindViewHolder, so this row listener
        // only reports clicks that reach the row view itself.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick != null)
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CompanyHolder holder = (CompanyHolder) viewHolder;
        String name = "";
        int id = 0;
        // Levels and recruitment industries take their key from getLevelId and getIndustryId, and
        // the other lists use getId. These ids are the keys in the selection array. An unmatched
        // pos keeps the "" and 0 defaults, but getItemCount then returns 0 and this method is
        // never called.
        switch (pos) {
            case 0:
                name = degreeBean.get(position).getName();
                id = degreeBean.get(position).getId();
                break;
            case 1:
                name = experience.get(position).getName();
                id = experience.get(position).getId();
                break;
            case 2:
                name = finance.get(position).getName();
                id = finance.get(position).getId();
                break;
            case 3:
                name = group.get(position).getName();
                id = group.get(position).getId();
                break;
            case 4:
                name = levelBeans.get(position).getName();
                id = levelBeans.get(position).getLevelId();
                break;
            case 6:
                name = recruitmentIndustryBeans.get(position).getName();
                id = recruitmentIndustryBeans.get(position).getIndustryId();
                break;
        }
        if (name != null)
            holder.tv_job_filter.setText(name);

        // The selected state and the text color are set together, so a recycled row never keeps
        // the previous item's highlight.
        if (isItemChecked(id)) {
            holder.tv_job_filter.setSelected(true);
            setTextColor(holder.tv_job_filter, true);
        } else {
            holder.tv_job_filter.setSelected(false);
            setTextColor(holder.tv_job_filter, false);
        }
        // Copied into a final local so the anonymous listener can capture it.
        final int itemId = id;
        holder.tv_job_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the id's stored value and updates only this row's views. It does
                // not notify the adapter or call the item listener, and no cap limits how many ids
                // can be checked.
                if (isItemChecked(itemId)) {
                    setItemChecked(itemId, false);
                    holder.tv_job_filter.setSelected(false);
                    setTextColor(holder.tv_job_filter, false);
                }else{
                    setItemChecked(itemId, true);
                    holder.tv_job_filter.setSelected(true);
                    setTextColor(holder.tv_job_filter, true);
                }
            }
        });
    }

    /**
     * Selected rows use color_5F4620 and other rows color_282828, which keeps the text color in
     * step with setSelected.
     */
    public void setTextColor(TextView tv, boolean isSelect) {
        if (isSelect) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_5F4620));
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_282828));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list that pos names. A null list or an unlisted pos yields 0, and that is
        // what keeps binding away from the null selection array.
        switch (pos) {
            case 0:
                return degreeBean == null ? 0 : degreeBean.size();
            case 1:
                return experience == null ? 0 : experience.size();
            case 2:
                return finance == null ? 0 : finance.size();
            case 3:
                return group == null ? 0 : group.size();
            case 4:
                return levelBeans == null ? 0 : levelBeans.size();
            case 6:
                return recruitmentIndustryBeans == null ? 0 : recruitmentIndustryBeans.size();
        }
        return 0;
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_job_filter)
        TextView tv_job_filter;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
