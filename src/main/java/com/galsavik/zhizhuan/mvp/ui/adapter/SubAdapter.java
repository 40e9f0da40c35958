/*
 * Shows the subscription sections as rows, one per string, each with a title and a four-column
 * grid driven by its own child adapter. Rows 0 to 3 stand for industries, positions, workplace
 * tags and company tags. onBindViewHolder builds a fresh child adapter for the row, fills it from
 * memiorSubscriptionInfo and writes a count such as (2/3) into the title. map and mapHolder keep
 * the last child adapter and holder per row, so hy, gw, zc and gz can update a row in place from a
 * tree selection and copy the result into memiorSubscriptionInfo.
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
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.SubscriptionPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Row titles: the list size sets the row count, but only rows 0 to 3 get a child adapter;
     * later rows show just a title and divider.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Child adapter per row, replaced every time that row is bound, so callers must read it again
     * after a rebind.
     */
    private HashMap<Integer, RecyclerView.Adapter> map = new HashMap<>();
    /**
     * Holder last bound at each row; the update methods read the title view from it.
     */
    private HashMap<Integer, SubHolder> mapHolder = new HashMap<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private SubscriptionPresenterImpl subscriptionPresenter;
    private MemiorSubscriptionInfo memiorSubscriptionInfo;

    public SubAdapter(Context context) {
        mContext = context;
    }

    public HashMap<Integer, RecyclerView.Adapter> getMap() {
        return map;
    }

    public void setMap(HashMap<Integer, RecyclerView.Adapter> map) {
        this.map = map;
    }

    public HashMap<Integer, SubHolder> getMapHolder() {
        return mapHolder;
    }

    public void setMapHolder(HashMap<Integer, SubHolder> mapHolder) {
        this.mapHolder = mapHolder;
    }

    public SubscriptionPresenterImpl getSubscriptionPresenter() {
        return subscriptionPresenter;
    }

    public void setSubscriptionPresenter(SubscriptionPresenterImpl subscriptionPresenter) {
        this.subscriptionPresenter = subscriptionPresenter;
    }

    public MemiorSubscriptionInfo getMemiorSubscriptionInfo() {
        return memiorSubscriptionInfo;
    }

    /**
     * Rebinds all rows, which rebuilds every child adapter from the new info.
     */
    public void setMemiorSubscriptionInfo(MemiorSubscriptionInfo memiorSubscriptionInfo) {
        this.memiorSubscriptionInfo = memiorSubscriptionInfo;
        notifyDataSetChanged();
    }

    public List<String> getStrings() {
        return strings;
    }

    /**
     * A null list is accepted; getItemCount then reports zero rows.
     */
    public void setDatas(List<String> strings) {
        this.strings = strings;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub, parent, false);
        SubHolder textHolder = new SubHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    // Passes the row position, so 0 to 3 tell the listener which section was
                    // tapped.
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mapHolder.put(position, (SubHolder) holder);
        ((SubHolder) holder).tv_content.setText(strings.get(position));
        // Row 3 is the last section and hides its divider; the visibility is reset on every bind
        // because holders are reused.
        if (position == 3) {
            ((SubHolder) holder).view.setVisibility(View.GONE);
        } else {
            ((SubHolder) holder).view.setVisibility(View.VISIBLE);
        }
        RecyclerView rv_sub = ((SubHolder) holder).rv_sub;
        // Each bind creates a new child adapter and layout manager, so any selection held by the
        // previous child adapter for this row is dropped.
        switch (position) {
            case 0:
                SubscriptionIndustriesAdapter subscriptionIndustriesAdapter = new SubscriptionIndustriesAdapter(mContext);
                map.put(position, subscriptionIndustriesAdapter);
                rv_sub.setLayoutManager(new GridLayoutManager(mContext, 4));
                rv_sub.setAdapter(subscriptionIndustriesAdapter);
                if (memiorSubscriptionInfo != null) {
                    List<MemiorSubscriptionInfo.IndustriesBean> industries = memiorSubscriptionInfo.getIndustries();
                    // A missing or empty list leaves the grid empty and the plain title from
                    // strings; otherwise the title shows the size out of 3, e.g. 2 industries
                    // gives (2/3).
                    if (industries != null && industries.size() > 0) {
                        subscriptionIndustriesAdapter.setIndustriesBeans(industries);
                        ((SubHolder) holder).tv_content.setText(String.format("行业选择 (%d/3)", industries.size()));
                    }
                }
                break;
            case 1:
                SubscriptionPositionsAdapter subscriptionPositionsAdapter = new SubscriptionPositionsAdapter(mContext);
                map.put(position, subscriptionPositionsAdapter);
                rv_sub.setLayoutManager(new GridLayoutManager(mContext, 4));
                rv_sub.setAdapter(subscriptionPositionsAdapter);
                if (memiorSubscriptionInfo != null) {
                    List<MemiorSubscriptionInfo.PositionsBean> positions = memiorSubscriptionInfo.getPositions();
                    if (positions != null && positions.size() > 0) {
                        subscriptionPositionsAdapter.setPositionsBeans(positions);
                        ((SubHolder) holder).tv_content.setText(String.format("岗位选择 (%d/3)", positions.size()));
                    }
                }
                break;
            case 2:
                SubscriptionTagsAdapter subscriptionTagsAdapter = new SubscriptionTagsAdapter(mContext);
                map.put(position, subscriptionTagsAdapter);
                rv_sub.setLayoutManager(new GridLayoutManager(mContext, 4));
                rv_sub.setAdapter(subscriptionTagsAdapter);
                if (memiorSubscriptionInfo != null) {
                    List<MemiorSubscriptionInfo.TagsBean> tags = memiorSubscriptionInfo.getTags();
                    // Tag rows count against 12 instead of 3, e.g. 5 tags shows (5/12).
                    if (tags != null && tags.size() > 0) {
                        subscriptionTagsAdapter.setTagsBeans(tags);
                        ((SubHolder) holder).tv_content.setText(String.format("职场品牌标签选择 (%d/12)", tags.size()));
                    }
                }
                break;
            case 3:
                SubscriptionCompanyAdapter subscriptionCompanyAdapter = new SubscriptionCompanyAdapter(mContext);
                map.put(position, subscriptionCompanyAdapter);
                rv_sub.setLayoutManager(new GridLayoutManager(mContext, 4));
                rv_sub.setAdapter(subscriptionCompanyAdapter);
                if (memiorSubscriptionInfo != null) {
                    List<MemiorSubscriptionInfo.CompanyTagsBean> companyTags = memiorSubscriptionInfo.getCompanyTags();
                    if (companyTags != null && companyTags.size() > 0) {
                        subscriptionCompanyAdapter.setCompanyTagsBeans(companyTags);
                        ((SubHolder) holder).tv_content.setText(String.format("雇主品牌标签选择 (%d/12)", companyTags.size()));
                    }
                }
                break;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Null-safe, so setDatas(null) yields an empty list view.
        return strings == null ? 0 : strings.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Updates row 3 from the selected trees; the shown row changes only once it has been bound and
     * only for a non-empty result, while memiorSubscriptionInfo always takes the result so a later
     * rebind shows it.
     */
    public void gz(List<Tree> mTrees) {
        LogUtil.i("hrx", "-gz-");
        int position = 3;
        // ClassUtil converts the chosen trees into company tag beans for row 3.
        List<MemiorSubscriptionInfo.CompanyTagsBean> companyTagsBeans = ClassUtil.getCompanyTagsBeans(mTrees);
        if (map.get(position) != null) {
            LogUtil.i("hrx", "-tagsBeans-" + companyTagsBeans.size());
            if (companyTagsBeans != null && companyTagsBeans.size() > 0) {
                LogUtil.i("hrx", "-gz-1-");
                ((SubscriptionCompanyAdapter) map.get(position)).setCompanyTagsBeans(companyTagsBeans);
                // mapHolder.get(3) is the holder last bound at row 3; its title is updated with
                // the new count.
                mapHolder.get(position).tv_content.setText(String.format("雇主品牌标签选择 (%d/12)", companyTagsBeans.size()));
            }
        }
        // With no info set, the result is only shown and not kept, so a later rebind of row 3
        // shows an empty grid.
        if (memiorSubscriptionInfo != null) {
            memiorSubscriptionInfo.setCompanyTags(companyTagsBeans);
        }
    }

    /**
     * Same flow as gz for row 1: trees become position beans, the bound row changes only for a
     * non-empty list, and the list is copied into memiorSubscriptionInfo when that is set.
     */
    public void gw(List<Tree> mTrees) {
        int position = 1;
        List<MemiorSubscriptionInfo.PositionsBean> positionsBeans = ClassUtil.getPositionBeans(mTrees);
        if (map.get(position) != null) {
            LogUtil.i("hrx", "-industriesBeans-" + positionsBeans.size());
            if (positionsBeans != null && positionsBeans.size() > 0) {
                ((SubscriptionPositionsAdapter) map.get(position)).setPositionsBeans(positionsBeans);
                mapHolder.get(position).tv_content.setText(String.format("岗位选择 (%d/3)", positionsBeans.size()));
            }
        }
        if (memiorSubscriptionInfo != null) {
            memiorSubscriptionInfo.setPositions(positionsBeans);
        }
    }

    /**
     * Same flow for row 0 with industry beans, but it ends with a full refresh.
     */
    public void hy(List<Tree> mTrees) {
        int position = 0;
        List<MemiorSubscriptionInfo.IndustriesBean> industriesBeans = ClassUtil.getIndustries(mTrees);
        if (map.get(position) != null) {
            LogUtil.i("hrx", "-industriesBeans-" + industriesBeans.size());
            if (industriesBeans != null && industriesBeans.size() > 0) {
                ((SubscriptionIndustriesAdapter) map.get(position)).setIndustriesBeans(industriesBeans);
                mapHolder.get(position).tv_content.setText(String.format("行业选择 (%d/3)", industriesBeans.size()));
            }
        }
        if (memiorSubscriptionInfo != null) {
            memiorSubscriptionInfo.setIndustries(industriesBeans);
        }
        // The full refresh rebinds every row and rebuilds each child adapter, so afterwards each
        // row shows what memiorSubscriptionInfo holds rather than the direct update above.
        notifyDataSetChanged();
    }

    /**
     * Same flow for row 2, taking the trees from the event and converting them into workplace tag
     * beans.
     */
    public void zc(ListEvent mListEvent) {
        int position = 2;
        List<MemiorSubscriptionInfo.TagsBean> tagsBeans = ClassUtil.getTagBeans(mListEvent.getmTrees());
        if (map.get(position) != null) {
            LogUtil.i("hrx", "-tagsBeans-" + tagsBeans.size());
            if (tagsBeans != null && tagsBeans.size() > 0) {
                ((SubscriptionTagsAdapter) map.get(position)).setTagsBeans(tagsBeans);
                mapHolder.get(position).tv_content.setText(String.format("职场品牌标签选择 (%d/12)", tagsBeans.size()));
            }
        }
        if (memiorSubscriptionInfo != null) {
            memiorSubscriptionInfo.setTags(tagsBeans);
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor from the ids in the
     * annotations; view is the divider that row 3 hides.
     */
    public class SubHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.rv_sub)
        public RecyclerView rv_sub;

        public SubHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
