/*
 * Shows one row per child of the first tree built from the platform list, each row a heading plus
 * a three-column grid of that child's own children. setData converts the list with
 * ClassUtil.getTreeJobFilter and redraws, and binding reads trees[0] for both the heading and the
 * grid data. Each row position gets one JobSecondInnerAdapter, created on its first bind and kept
 * in hashMap, and notifyUI walks that map to redraw the grids. Row clicks go to the listener set
 * through setOnRecyclerViewItemClick.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.view.MyRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JobSecondAdapter extends RecyclerView.Adapter {

    /**
     * 存储数据
     */
    List<JobInfo.DataBean.PlatformBean> platform = new ArrayList<>();
    /**
     * Built from platform in setData; only the element at index 0 is read, and its children are
     * the rows.
     */
    Tree[] trees;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 自定义点击事件
     */
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * 条目位置
     */
    private int pos;

    /**
     * Maps a row position to the inner adapter made for it; entries are added only in
     * onBindViewHolder.
     */
    HashMap<Integer, JobSecondInnerAdapter> hashMap = new HashMap<>();

    public JobSecondAdapter(Context context) {
        mContext = context;
    }


    public void setData(List<JobInfo.DataBean.PlatformBean> singleTreeFilterBeans) {
        // A null list or an empty one leaves platform, trees and the screen unchanged.
        if (singleTreeFilterBeans == null) {
            return;
        }
        if (singleTreeFilterBeans.size() > 0) {
            platform = singleTreeFilterBeans;
            trees = ClassUtil.getTreeJobFilter(singleTreeFilterBeans);
            notifyDataSetChanged();
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_second, parent, false);
        final CompanyHolder textHolder = new CompanyHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick != null) {
                    // Reports the position the holder shows at the moment of the click.
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CompanyHolder textHolder = (CompanyHolder) holder;
        List<Tree> listTemp = trees[0].getChildrenTrees();
        if (listTemp != null && listTemp.size() > 0 && listTemp.get(position).getTagName() != null) {
            textHolder.tv_head.setText(listTemp.get(position).getTagName());
        }
        MyRecycleView rlv_content = textHolder.rv_content;
        //避免recycleview滑动卡顿
        rlv_content.setNestedScrollingEnabled(false);
        JobSecondInnerAdapter jobSubAdapter;
        // Only the first bind of a position builds, attaches and fills an inner adapter; later
        // binds of that position leave rv_content as it is. When the row has no children, the new
        // adapter is still stored but never attached.
        if (hashMap.get(position) == null) {
            jobSubAdapter = new JobSecondInnerAdapter(mContext);
            hashMap.put(position, jobSubAdapter);
            List<Tree> listInner = trees[0].getChildrenTrees().get(position).getChildrenTrees();
            if (listInner != null && listInner.size() > 0) {
                rlv_content.setLayoutManager(new GridLayoutManager(mContext, 3));
                rlv_content.setAdapter(jobSubAdapter);
                jobSubAdapter.setData(listInner);
            }
        }

    }


    /**
     * 刷新已创建的所有子适配器
     */
    public void notifyUI() {
        if (hashMap != null) {
            // Looks up keys 0 through size minus 1; for example, with rows 0, 1 and 2 bound the
            // map has three entries and all three grids are redrawn.
            for (int i = 0; i < hashMap.size(); i++) {
                if (hashMap.get(i) != null) {
                    hashMap.get(i).notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 unless trees has a non-null first element with a non-empty child list, and
        // otherwise the child count; e.g. three children give three rows.
        if (trees == null) {
            return 0;
        }
        if (trees.length > 0) {
            if (trees[0] != null) {
                List<Tree> listInner = trees[0].getChildrenTrees();
                if (listInner == null) {
                    return 0;
                } else {
                    if (listInner.size() > 0) {
                        return listInner.size();
                    } else {
                        return 0;
                    }
                }
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.rv_content)
        MyRecycleView rv_content;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick listener) {
        this.onRecyclerViewItemClick = listener;
    }

}
