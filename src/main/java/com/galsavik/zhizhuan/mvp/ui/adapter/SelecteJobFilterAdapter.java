/*
 * Shows a fixed list of six filter sections and turns the user's picks into a JobFilterBody. Each
 * section is a heading from titles above a nested grid or list of selectable tags. Each adapter
 * position is its own view type, so every row gets its own holder class, and onBindViewHolder
 * routes the row to list5 or listFinal. Those builders create each nested adapter once, fill it
 * from the job data held by TagManager, and cache it in jobOneAdapterHashMap or jobSecondAdapter.
 * clear and getBody then work on those cached adapters and on TagManager's select-job array, so
 * grid rows never bound contribute nothing and are not reset.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.galsavik.zhizhuan.entity.body.JobFilterBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.view.MyRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelecteJobFilterAdapter extends RecyclerView.Adapter {
    private Context mContext;

    /**
     * These view-type ids equal the row positions they serve, because getItemViewType returns the
     * position itself; TYPE_POS_1 is row 0.
     */
    private static final int TYPE_POS_1 = 0;
    private static final int TYPE_POS_2 = 1;
    private static final int TYPE_POS_3 = 2;
    private static final int TYPE_POS_4 = 3;
    private static final int TYPE_POS_5 = 4;
    private static final int TYPE_POS_6 = 5;
    /**
     * Row headings indexed by adapter position. Its length sets getItemCount, so an added heading
     * adds a row, which then falls to ContentHolder6 in onCreateViewHolder.
     */
    public static final String[] titles = new String[]{
            "学历要求",
            "经验要求",
            "融资要求",
            "团队规模",
            "营销平台",
            "期望行业"
    };

    public JobInfo getJobInfo() {
        return jobInfo;
    }

    /**
     * Stores the job data and asks for a full rebind. The nested adapters take their tag lists
     * from TagManager, and rows whose adapter already exists are left as they are on rebind.
     */
    public void setJobInfo(JobInfo jobInfo) {
        this.jobInfo = jobInfo;
        notifyDataSetChanged();
    }

    private JobInfo jobInfo;

   public SelecteJobFilterAdapter(Context context){
       mContext=context;
   }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType==TYPE_POS_1){
            View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_content,parent,false);
            return  new ContentHolder(view);
        }else if (viewType==TYPE_POS_2){
            View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_content,parent,false);
            return  new ContentHolder2(view);
        }else if (viewType==TYPE_POS_3){
            View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_content,parent,false);
            return  new ContentHolder3(view);
        }else if (viewType==TYPE_POS_4){
            View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_content,parent,false);
            return  new ContentHolder4(view);
        }else if (viewType==TYPE_POS_5){
            View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_content,parent,false);
            return  new ContentHolder5(view);
        }else{
            View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_content,parent,false);
            return  new ContentHolder6(view);
        }


       }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.tv_head.setText(titles[position]);
            MyRecycleView rv_content = contentHolder.rv_content;
            rv_content.setNestedScrollingEnabled(false);
            // Rows 0 to 3 use grid keys equal to their positions, so row 0 maps to key 0 and gets
            // the degree tags.
            list5(rv_content, 0);
        } else if (holder instanceof ContentHolder2) {
            ContentHolder2 contentHolder = (ContentHolder2) holder;
            contentHolder.tv_head.setText(titles[position]);
            MyRecycleView rv_content = contentHolder.rv_content;
            rv_content.setNestedScrollingEnabled(false);
            list5(rv_content, 1);
        } else if (holder instanceof ContentHolder3) {
            ContentHolder3 contentHolder = (ContentHolder3) holder;
            contentHolder.tv_head.setText(titles[position]);
            MyRecycleView rv_content = contentHolder.rv_content;
            rv_content.setNestedScrollingEnabled(false);
            list5(rv_content, 2);
        } else if (holder instanceof ContentHolder4) {
            ContentHolder4 contentHolder = (ContentHolder4) holder;
            contentHolder.tv_head.setText(titles[position]);
            MyRecycleView rv_content = contentHolder.rv_content;
            rv_content.setNestedScrollingEnabled(false);
            list5(rv_content, 3);
        } else if (holder instanceof ContentHolder5) {
            ContentHolder5 contentHolder = (ContentHolder5) holder;
            contentHolder.tv_head.setText(titles[position]);
            MyRecycleView rv_content = contentHolder.rv_content;
            rv_content.setNestedScrollingEnabled(false);
            // Row 4 is the only row backed by JobSecondAdapter, a single-column list of platform
            // tags, rather than a grid.
            listFinal(rv_content);
        } else if (holder instanceof ContentHolder6) {
            ContentHolder6 contentHolder = (ContentHolder6) holder;
            contentHolder.tv_head.setText(titles[position]);
            MyRecycleView rv_content = contentHolder.rv_content;
            rv_content.setNestedScrollingEnabled(false);
            // Row 5 uses grid key 6, not 5. Its tags come from case 6 in list5,
            // getRecruitmentIndustry, and getBody and clear read it back under key 6.
            list5(rv_content, 6);
        }
        }

    /**
     * Platform list adapter, created on the first bind of row 4. Its selections are read back from
     * TagManager's select-job array, not from this adapter.
     */
    JobSecondAdapter   jobSecondAdapter ;
    private void listFinal( RecyclerView  recyclerView) {
        // Built only once, so later binds of row 4 leave the existing list untouched. If
        // TagManager holds no job data yet, the list is created but stays empty.
        if (jobSecondAdapter==null){
            jobSecondAdapter=new JobSecondAdapter(mContext);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(jobSecondAdapter);
            if (TagManager.getInstance().getJobInfo() != null &&TagManager.getInstance().getJobInfo().getData()!=null) {
                jobSecondAdapter.setData(TagManager.getInstance().getJobInfo().getData().getPlatform());
            }
        }

    }
    HashMap<Integer,RecyclerView> recyclerViewHashMap=new HashMap<>();
    /**
     * Grid adapters keyed by the value passed to list5: 0 to 3 for rows 0 to 3, and 6 for row 5.
     * clear and getBody look adapters up by these keys.
     */
    HashMap<Integer,JobOneAdapter> jobOneAdapterHashMap=new HashMap<>();
    private void list5(RecyclerView recyclerView, int position) {

        // A key already in the map makes the call a no-op, which keeps the user's selections
        // across rebinds. The three-column grid and its data are set only on first bind.
        if (jobOneAdapterHashMap.get(position)==null){
            JobOneAdapter   jobOneAdapter=new JobOneAdapter(mContext,position);
            jobOneAdapterHashMap.put(position,jobOneAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setAdapter(jobOneAdapter);
            // Without job data in TagManager the adapter is still cached, but it gets no tags.
            if (TagManager.getInstance().getJobInfo() != null &&TagManager.getInstance().getJobInfo().getData()!=null) {
                JobInfo.DataBean dataBean=TagManager.getInstance().getJobInfo().getData();
                // The key picks both the data list and the setter: 0 degree, 1 experience, 2
                // finance, 3 group, 4 level, 6 recruitment industry. Any other key leaves the grid
                // empty.
                switch (position){
                    case 0:
                        jobOneAdapter.setData(position,dataBean.getDegree());
                        break;
                    case 1:
                        jobOneAdapter.setData2(position,dataBean.getExperience());
                        break;
                    case 2:
                        jobOneAdapter.setData3(position,dataBean.getFinance());
                        break;
                    case 3:
                        jobOneAdapter.setData4(position,dataBean.getGroup());
                        break;
                    case 4:
                        jobOneAdapter.setData5(position,dataBean.getLevel());
                        break;
                    case 6:
                        jobOneAdapter.setData7(position,dataBean.getRecruitmentIndustry());
                        break;
                }
            }
        }

    }

    /**
     * Resets selections in every grid adapter that exists, then the platform selections held in
     * TagManager, redrawing the platform list if it was built.
     */
    public void clear(){
        if (jobOneAdapterHashMap!=null){
            // Each guard pairs a size check with a key lookup. With only row 5 bound, the map has
            // size 1 and key 0 is absent, so nothing is cleared for it.
            if (jobOneAdapterHashMap.size()>0 &&jobOneAdapterHashMap.get(0)!=null){
                jobOneAdapterHashMap.get(0).cleanSelected();
            }
            if (jobOneAdapterHashMap.size()>1 &&jobOneAdapterHashMap.get(1)!=null){
                jobOneAdapterHashMap.get(1).cleanSelected();
            }
            if (jobOneAdapterHashMap.size()>2&&jobOneAdapterHashMap.get(2)!=null){
                jobOneAdapterHashMap.get(2).cleanSelected();
            }
            if (jobOneAdapterHashMap.size()>3&&jobOneAdapterHashMap.get(3)!=null){
                jobOneAdapterHashMap.get(3).cleanSelected();
            }
            // The map can hold only keys 0, 1, 2, 3 and 6, so a size above 4 means all five grid
            // rows have been bound; only then is key 6 cleared.
            if (jobOneAdapterHashMap.size()>4&&jobOneAdapterHashMap.get(6)!=null){
                jobOneAdapterHashMap.get(6).cleanSelected();

            }
        }
        // Platform picks live in TagManager, so they are cleared there and the built list is only
        // told to refresh.
        if (TagManager.getInstance().getSelectJobArray()!=null){
            TagManager.getInstance().clearSelectJob();
            if (jobSecondAdapter != null) {
                jobSecondAdapter.notifyUI();
            }
        }


    }
    /**
     * 获取选择的 对象
     */
    public JobFilterBody getBody(){
        // Any category with no adapter or no selection keeps its JobFilterBody default, because
        // only non-empty lists are set.
        JobFilterBody jobFilterBody = new JobFilterBody();
        if (jobOneAdapterHashMap!=null){
            if (jobOneAdapterHashMap.get(0)!=null){
                List<Integer> selectData = jobOneAdapterHashMap.get(0).getSelectData();
                if (selectData!=null&&selectData.size()>0){
                    jobFilterBody.setDegree(selectData);

                }
            }

            if (jobOneAdapterHashMap.get(1)!=null){
               List<Integer> selectData = jobOneAdapterHashMap.get(1).getSelectData();
                if (selectData!=null&&selectData.size()>0){
                    jobFilterBody.setExperience(selectData);
                }
            }

            if (jobOneAdapterHashMap.get(2)!=null){
                List<Integer> selectData = jobOneAdapterHashMap.get(2).getSelectData();
                if (selectData!=null&&selectData.size()>0){
                    jobFilterBody.setFinance(selectData);
                }

            }

            if (jobOneAdapterHashMap.get(3)!=null){
                List<Integer> selectData = jobOneAdapterHashMap.get(3).getSelectData();
                if (selectData!=null&&selectData.size()>0){
                    jobFilterBody.setGroup(selectData);
                }

            }

            // Level and industry carry both tag names and tag ids, while the other grid categories
            // carry ids only.
            if (jobOneAdapterHashMap.get(4)!=null){
                List<String> selectListLevel = jobOneAdapterHashMap.get(4).getSelectListLevel();
                if (selectListLevel!=null&&selectListLevel.size()>0){
                    jobFilterBody.setLevel(selectListLevel);
                }
                List<Integer> selectData = jobOneAdapterHashMap.get(4).getSelectData();
                if (selectData!=null&&selectData.size()>0){
                    jobFilterBody.setLevelInt(selectData);
                }


            }

            if (jobOneAdapterHashMap.get(6)!=null){
                List<String> industryList = jobOneAdapterHashMap.get(6).getSelectList();
               if (industryList!=null&&industryList.size()>0){
                   jobFilterBody.setIndustry(industryList);
               }
                List<Integer> selectData = jobOneAdapterHashMap.get(6).getSelectData();
                if (selectData!=null&&selectData.size()>0){
                    jobFilterBody.setIndustryInt(selectData);
                }
            }
            // Platform picks are rebuilt from TagManager. For each platform tag whose id is marked
            // true in the select-job array, its id and name are added in platform order. Example:
            // tags 7 and 9 with only 9 marked give platformInt [9] and platform [name of 9].
            if (TagManager.getInstance().getSelectJobArray()!=null){
                if (TagManager.getInstance().getJobInfo() != null &&TagManager.getInstance().getJobInfo().getData()!=null){
                    List<JobInfo.DataBean.PlatformBean> platform = TagManager.getInstance().getJobInfo().getData().getPlatform();
                    if (platform!=null&&platform.size()>0){
                        List<String>  list=new ArrayList<>();
                        List<Integer>  listInt=new ArrayList<>();
                        SparseBooleanArray selectJobArray = TagManager.getInstance().getSelectJobArray();
                        for (JobInfo.DataBean.PlatformBean platformBean : platform) {
                            // SparseBooleanArray.get returns false for ids never stored, so
                            // unmarked tags are skipped.
                            boolean selected = selectJobArray.get(platformBean.getTagId());
                            if (selected){
                                String tagName = platformBean.getTagName();
                                listInt.add(platformBean.getTagId());
                                list.add(tagName);
                            }
                        }
                        // Empty results are not set, so a body with no platform picks keeps its
                        // defaults, just like the grid categories.
                        if (list.size()>0){
                            jobFilterBody.setPlatform(list);
                        }
                        if (listInt.size()>0){
                            jobFilterBody.setPlatformInt(listInt);
                        }

                    }
                    }
                }
        }
        // Logs the finished body through its toString so the chosen filters can be inspected
        // before they are sent.
        LogUtil.i("hrx","-jobFilterBody-"+jobFilterBody.toString());
        return jobFilterBody;

    }

    @Override
    public int getItemCount() {
        // Always six rows, one per heading.
        return titles.length;

    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row it was made
        // for, and the instanceof chain in onBindViewHolder matches that row.
        return position;
    }

    /**
     * The holders are identical apart from their class. ButterKnife.bind fills tv_head and
     * rv_content through the matching _ViewBinding, which throws if the layout lacks either id.
     */
    class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.rv_content)
        MyRecycleView rv_content;

        public ContentHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ContentHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.rv_content)
        MyRecycleView rv_content;

        public ContentHolder2(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ContentHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.rv_content)
        MyRecycleView rv_content;

        public ContentHolder3(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ContentHolder4 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.rv_content)
        MyRecycleView rv_content;

        public ContentHolder4(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    class ContentHolder5 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.rv_content)
        MyRecycleView rv_content;

        public ContentHolder5(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Also the fallback holder for any view type above 4.
     */
    class ContentHolder6 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.rv_content)
        MyRecycleView rv_content;

        public ContentHolder6(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
