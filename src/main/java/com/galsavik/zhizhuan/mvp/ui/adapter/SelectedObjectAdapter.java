/*
 * Lists followed users, each row showing the name, the company with the position title, a rounded
 * avatar and a checkbox, and lets at most one row be checked at a time. Checked state is a
 * SparseBooleanArray keyed by adapter position. Tapping a row or its checkbox reports the position
 * to the click listener, then clears all marks and marks that row; clearSelected's full rebind
 * redraws every checkbox from the map.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectedObjectAdapter extends RecyclerView.Adapter {
    //创建要装的容器
    private List<FollowInfo> expBeans = new ArrayList<>();
    /**
     * Positions map to checked flags; a position never put reads as false, so every row starts
     * unchecked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    private Context mContext;

    public SelectedObjectAdapter(Context context) {
        this.mContext = context;
    }


    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }


    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }


    /**
     * Rebinds only when something was marked, so clearing an empty map costs nothing; callers
     * outside the class can use it to drop the current choice.
     */
    public void clearSelected() {
        if (null != mSelectedPositions && mSelectedPositions.size() > 0) {
            mSelectedPositions.clear();
            notifyDataSetChanged();
        }
    }


    public List<FollowInfo> getCompanyInfos() {
        return expBeans;
    }

    /**
     * Marks are kept by position, so after a replace the row at a marked position shows checked
     * whatever user it now holds.
     */
    public void setCompanyInfos(List<FollowInfo> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_object, parent, false);
        final CompanyHolder textHolder = new CompanyHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BiographyActivity.start(mContext, expBeans.get(textHolder.getLayoutPosition()).getUserId());
                if (null != onRecyclerViewItemClick) {
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CompanyHolder companyHolder = (CompanyHolder) holder;
        String userName = "";
        String company = "";
        String position2 = "";
        // A missing name, title or affiliation falls back to an empty string, so a user with no
        // affiliation shows a lone space on the second line.
        FollowInfo.AffiliationBean affiliation = expBeans.get(position).getAffiliation();
        final FollowInfo followInfo = expBeans.get(position);
        if (followInfo.getUserName() == null) {
            userName = "";
        } else {
            userName = followInfo.getUserName();
        }
        if (affiliation != null) {
            if (affiliation.getPositionName() == null) {
                position2 = "";
            } else {
                position2 = affiliation.getPositionName();
            }
            if (affiliation.getName() == null) {
                company = "";
            } else {
                company = affiliation.getName();
            }
        }

        companyHolder.tv_top.setText(userName);
        companyHolder.tv_bottom.setText(company + " " + position2);

        // The avatar address is built from the user id; the bg_white drawable is passed to the
        // rounded loader along with it.
        String url = "https://www.portal.example/user/download/" + followInfo.getUserId() + "/portrait.jpg";
        GlideUtils.loadRound(mContext, url, companyHolder.iv_user, R.drawable.bg_white);
        final CheckBox checkBox = companyHolder.cb_phone;
        if (isItemChecked(position)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // A CheckBox flips its own state before this runs. For an unmarked row, old marks are
        // cleared and this row is marked; for a marked row, setChecked(true) undoes the flip, so
        // the choice cannot be unchecked by tapping it again.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onRecyclerViewItemClick) {
                    onRecyclerViewItemClick.onItemClick(v, position);
                }
                if (!isItemChecked(position)) {
                    clearSelected();
                    setItemChecked(position, true);
                    checkBox.setSelected(true);
                }
                checkBox.setChecked(true);
            }
        });

        // Tapping anywhere on the row selects it the same way; the row view does not toggle the
        // box, so it is checked here by hand.
        companyHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onRecyclerViewItemClick) {
                    onRecyclerViewItemClick.onItemClick(v, position);
                }
                if (!isItemChecked(position)) {
                    clearSelected();
                    setItemChecked(position, true);
                    checkBox.setChecked(true);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return expBeans == null ? 0 : expBeans.size();
    }


    /**
     * Holder whose five views are bound by ButterKnife.bind in the constructor.
     */
    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.cb_phone)
        CheckBox cb_phone;
        @BindView(R.id.ll_check_box)
        LinearLayout ll_check_box;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    /**
     * The listener is optional; it gets the tapped view and the bound position before the
     * selection changes.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public interface OnNoticeListener {
        void onNotice(TextView textView, int position);
    }

    OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

}
