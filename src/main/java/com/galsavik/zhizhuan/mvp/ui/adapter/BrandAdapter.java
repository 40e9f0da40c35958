/*
 * Shows a header row followed by one row per tag item, and lets the user toggle tags. The
 * constructor takes its selection map and selected list from the NewTagManager singleton, choosing
 * the pair by page index 0, 1 or 2. The map is keyed by tag id, not by row. Row n (n ≥ 1) shows
 * dataBeans[n-1]. setDataBeans brings the selected list in line with the map, and each item's
 * click handler updates both. A click adds a tag only while fewer than four are held.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.NewTagManager;
import com.galsavik.zhizhuan.util.IToast;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter{

    /**
     * getItemViewType returns TYPE_HEAD for row 0 and TYPE_CONTENT for every other row.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_CONTENT = 2;
    public boolean isFirst = false;
    List<Tree> dataBeans =new ArrayList<>();
    private Context mContext;
    private int mPos;
    /**
     * Keys are tag ids from Tree.getTagId and values say whether that tag is selected; a key that
     * is absent reads as false.
     */
    private SparseBooleanArray mSelectedPositions;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Selected trees, kept in step with mSelectedPositions by the click handler and by
     * setDataBeans.
     */
    List<Tree> slecteds;

    public List<Tree> getSlecteds() {
        return slecteds;
    }

    public void setSlecteds(List<Tree> slecteds) {
        this.slecteds = slecteds;
    }

    /**
     * pos chooses which NewTagManager map and list are used and which title the header draws; for
     * any other pos, neither field is set here.
     */
    public BrandAdapter(Context mContext, int pos) {
        this.mContext = mContext;
        mPos = pos;
        switch (pos) {
            case 0://岗位技能页面
                mSelectedPositions = NewTagManager.getInstance().getSparseBooleanArray1();
                slecteds = NewTagManager.getInstance().getTrees1();
                break;
            case 1://软实力页面
                mSelectedPositions = NewTagManager.getInstance().getSparseBooleanArray2();
                slecteds=NewTagManager.getInstance().getTrees2();
                break;
            case 2://性格价值观页面
                mSelectedPositions = NewTagManager.getInstance().getSparseBooleanArray3();
                slecteds=NewTagManager.getInstance().getTrees3();
                break;
        }
    }

    public SparseBooleanArray getmSelectedPositions() {
        return mSelectedPositions;
    }

    public List<Tree> getDataBeans() {
        return dataBeans;
    }

    /**
     * Replaces the list, then appends to slecteds every item of it whose tag id is marked true in
     * the selection map and is not already in slecteds, and redraws. A null or empty list only
     * replaces dataBeans.
     */
    public void setDataBeans(List<Tree> dataBeans) {
        this.dataBeans = dataBeans;
        for (int i = 0; i < mSelectedPositions.size(); i++) {
            if (mSelectedPositions.get(mSelectedPositions.keyAt(i))) {//key 为选中标签的 id
                if (dataBeans != null && dataBeans.size() > 0) {
                    int dataPos = mSelectedPositions.keyAt(i);
                    for (int j = 0; j < dataBeans.size(); j++) {
                        // Example: map {12:true, 15:false}, dataBeans tag ids 12, 15, 20, and
                        // slecteds empty gives one added tree, tag 12. Calling again adds nothing,
                        // because containsTag(12) is then true.
                        if (dataPos ==  dataBeans.get(j).getTagId() && !containsTag(dataPos)) {
                            slecteds.add(dataBeans.get(j));
                        }
                    }
                }
            }
        }
        // This also runs when dataBeans is null; getItemCount then reports only the header row.
        notifyDataSetChanged();
    }

    /**
     * A linear scan that compares tag ids, so a different Tree object carrying the same id counts
     * as already present.
     */
    private boolean containsTag(int tagId) {
        for (Tree tree : slecteds) {
            if (tree.getTagId() == tagId) {
                return true;
            }
        }
        return false;
    }


    /**
     * Callers here pass a tag id as position, because the map is keyed by tag id.
     */
    public void setItemChecked(int position, boolean checked) {
        mSelectedPositions.put(position, checked);
    }

    /**
     * SparseBooleanArray.get returns false for a missing key, so tags never toggled read as
     * unselected.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Empties the map but leaves slecteds as it is.
     */
    public void cleanSelected() {
        if (mSelectedPositions != null) {
            mSelectedPositions.clear();
        }
    }

    /**
     * Returns the items whose tag id is marked true in the map.
     */
    public List<Tree> getSelectedItem() {
        List<Tree> selectItems = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                // The result follows dataBeans order, not the order in which tags were selected.
                if (isItemChecked(dataBeans.get(i).getTagId())) {
                    selectItems.add(dataBeans.get(i));
                }
            }
        }

        return selectItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        // The header inflates item_head; every other view type inflates item_brand.
        if (viewType == TYPE_HEAD) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_head, viewGroup, false);
            HeadViewHolder holder = new HeadViewHolder(view);
            return holder;
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_brand, viewGroup, false);
            JobFirstViewHolder holder = new JobFirstViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof JobFirstViewHolder) {
            final JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) viewHolder;
            // position-1 skips the header row: row 1 shows dataBeans[0].
            jobFirstViewHolder.mTvItem.setText(dataBeans.get(position-1).getTagName());
            final Tree treeBean = dataBeans.get(position-1);
            // Selection is redrawn from the map on every bind, because a recycled holder still
            // shows the previous item's state.
            if (isItemChecked(treeBean.getTagId())) {//选中状态
                jobFirstViewHolder.mTvItem.setSelected(true);
            } else {
                jobFirstViewHolder.mTvItem.setSelected(false);
            }

            // A fresh listener is set on each bind and captures this treeBean and holder, so a
            // click acts on the item currently bound.
            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isItemChecked(treeBean.getTagId())) {//选中状态
                            setItemChecked(treeBean.getTagId(), false);
                            jobFirstViewHolder.mTvItem.setSelected(false);
                            int tageId=treeBean.getTagId();
                            if (slecteds != null && slecteds.size() > 0) {
                                // The loop walks backwards so that removing index i does not shift
                                // the entries still to check; it removes every tree with this tag
                                // id.
                                for (int i=slecteds.size()-1;i>=0;i--){
                                    if (slecteds.get(i).getTagId()==tageId){
                                        slecteds.remove(i);
                                    }
                                }
                            }
                    } else {
                        // Example: with four trees held, a fifth click shows string_11 and changes
                        // nothing. With three held, the click adds the tree, marks its id true and
                        // notifies the listener.
                        if (slecteds != null && slecteds.size() >= 4) {
                            IToast.show(R.string.string_11);
                        } else {
                            slecteds.add(treeBean);
                            setItemChecked(treeBean.getTagId(), true);
                            jobFirstViewHolder.mTvItem.setSelected(true);
                            // The listener is told only when a tag is added, not on a deselect or
                            // a refused add.
                            if (onRecyclerViewItemClick != null) {
                                // getLayoutPosition counts the header, so the data index is this
                                // value minus 1.
                                onRecyclerViewItemClick.onItemClick(view, jobFirstViewHolder.getLayoutPosition());
                            }
                        }
                    }
                }
            });

        } else {

            HeadViewHolder headViewHolder = (HeadViewHolder) viewHolder;
            //tv_head
            StringBuilder sb = new StringBuilder();
            // mPos picks the highlighted middle word. The title is built as HTML font spans and
            // rendered by Html.fromHtml; for any other mPos the builder stays empty.
            switch (mPos) {
                case 0:
                    sb.append("<font color='#181818' size='19px'>").append("选择")
                            .append("</font>");
                    sb.append("<font color='#DAB075' size='19px'>").append("岗位技能")
                            .append("</font>");
                    sb.append("<font color='#181818' size='19px'>").append("标签")
                            .append("</font>");
                    break;
                case 1:
                    sb.append("<font color='#181818' size='19px'>").append("选择")
                            .append("</font>");
                    sb.append("<font color='#DAB075' size='19px'>").append("软实力")
                            .append("</font>");
                    sb.append("<font color='#181818' size='19px'>").append("标签")
                            .append("</font>");
                    break;
                case 2:
                    sb.append("<font color='#181818' size='19px'>").append("选择")
                            .append("</font>");
                    sb.append("<font color='#DAB075' size='19px'>").append("性格价值观")
                            .append("</font>");
                    sb.append("<font color='#181818' size='19px'>").append("标签")
                            .append("</font>");
                    break;
            }
            headViewHolder.tv_head.setText(Html.fromHtml(sb.toString()));
            headViewHolder.tv_bottom.setText("我们会为您精准推荐合适的企业和岗位。");


        }
    }

    @Override
    public int getItemCount() {
        if (dataBeans != null) {
            // The extra row is the header.
            return dataBeans.size() + 1;
        } else {
            return 1;
        }
    }


    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // This has to match the position-1 offset that onBindViewHolder applies to content rows.
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind from ids tv_head and tv_bottom; they are
     * package-private so that the binding class can assign them.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * mTvItem is bound by ButterKnife from tv_item in item_brand. It is both the label and the
     * click target of a tag.
     */
    class JobFirstViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView mTvItem;

        public JobFirstViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
