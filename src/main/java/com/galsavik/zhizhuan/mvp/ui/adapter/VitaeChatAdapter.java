/*
 * Shows VitaeInfo.DataBean entries in a RecyclerView, one item_vitae_send row per entry with a
 * name line, a size-and-time line and a check box, and keeps at most one row selected. Selection
 * lives in a position-keyed SparseBooleanArray kept apart from the data list. Tapping the check
 * box or its container clears it and stores the tapped position, and onBindViewHolder redraws each
 * box from it. Row taps go to an optional OnRecyclerViewItemClick and selection taps to an
 * optional OnCheckListener, both set by setters.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.FileSizeUtil;

import java.util.ArrayList;
import java.util.List;


public class VitaeChatAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Backing list, replaced as a whole by setCompanyInfos. If a caller passes null, getItemCount
     * and remove treat it as empty.
     */
    private List<VitaeInfo.DataBean> expBeans = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Selection flags keyed by adapter position, not by entry. Only the click handlers add true
     * values, and each does so right after clearing the map.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    OnCheckListener onCheckListener;

    public VitaeChatAdapter(Context context) {
        mContext = context;
    }


    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);

    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a key never stored, so rows that were never
        // selected read as unchecked.
        return mSelectedPositions.get(position);

    }


    public void clearSelected() {
        // Rebinds every row only when something was selected. The rebind is what unticks the
        // previously selected row's box.
        if (mSelectedPositions != null && mSelectedPositions.size() > 0) {
            mSelectedPositions.clear();
            notifyDataSetChanged();
        }
    }

    public List<VitaeInfo.DataBean> getCompanyInfos() {
        return expBeans;
    }

    /**
     * Keeps the caller's list object itself, not a copy, and leaves the selection map as it is.
     */
    public void setCompanyInfos(List<VitaeInfo.DataBean> datas) {
        expBeans = datas;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vitae_send, parent, false);
        return new CompanyHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CompanyHolder companyHolder = (CompanyHolder) holder;
        // Listeners are set again on every bind because holders are recycled, and each one
        // captures the position of this bind.
        companyHolder.iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(v, position);
                }

            }
        });

        companyHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(v, position);
                }

            }
        });
        // A null name is shown as empty text, so a recycled row does not keep the previous entry's
        // name.
        final VitaeInfo.DataBean dataBean = expBeans.get(position);
        if (dataBean.getName() != null) {
            companyHolder.tv_top.setText(dataBean.getName());
        } else {
            companyHolder.tv_top.setText("");
        }
        StringBuilder builder = new StringBuilder();
        // The size is divided by 1024 before formatting, so 2048 reaches the formatter as 2. The
        // trailing space separates it from the time.
        builder.append(FileSizeUtil.ShowLongFileSzie(dataBean.getSize()/1024) + " ");
        String createTime = dataBean.getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            // createTime is read at fixed offsets, as in the layout yyyy-MM-dd HH:mm:ss. At 10 or
            // more characters its first 10 are added. At 16 or more, characters 11 to 15 (HH:mm)
            // and the fixed suffix are added too. A 12-character value therefore shows only its
            // first 10 characters.
            if (createTime.length() > 9) {
                String timeMonth = createTime.substring(0, 10) + "  ";
                builder.append(timeMonth);
            }
            if (createTime.length() > 15) {
                String timeMin = createTime.substring(11, 16);
                builder.append(timeMin);

                builder.append("上传");

            }
        }
        companyHolder.tv_bottom.setText(builder.toString());


        // The box is always reset from the map, since a recycled holder may still show another
        // row's tick.
        final CheckBox checkBox = companyHolder.cb_vitae;
        if (isItemChecked(position)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The listener is called before the selection map is updated.
                if (onCheckListener != null) {

                    onCheckListener.onCheck(v, position,dataBean);

                }

                // Tapping an unselected row clears every other selection and selects this one.
                // Tapping the selected row leaves it selected, and the setChecked(true) below
                // undoes the box's own toggle, so a tap never deselects.
                if (!isItemChecked(position)) {
                    clearSelected();
                    setItemChecked(position, true);
                    checkBox.setSelected(true);
                }
                checkBox.setChecked(true);


            }
        });


        // The container acts like the box: same listener call and same single-selection update. It
        // ticks the box only when the row was not already selected.
        companyHolder.ll_check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onCheckListener != null) {

                    onCheckListener.onCheck(v, position,dataBean);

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
        // A null list counts as zero rows, so no bind is attempted.
        return expBeans == null ? 0 : expBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }


    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.iv_left)
        ImageView iv_left;
        @BindView(R.id.ll_check_box)
        LinearLayout ll_check_box;
        @BindView(R.id.cb_vitae)
        CheckBox cb_vitae;


        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Ignores a null or empty list and positions at or past the end. The selection map is not
     * shifted, so a stored key keeps its position number after the removal.
     */
    public void remove(int position) {
        if (expBeans != null && expBeans.size() > 0) {
            if (position < expBeans.size()) {
                expBeans.remove(position);
                notifyDataSetChanged();
            }

        }
    }

    /**
     * Called from both the check box and its container with the tapped view, the bound position
     * and that row's entry.
     */
    public interface OnCheckListener {
        void onCheck(View view, int position,VitaeInfo.DataBean dataBean);
    }


    public void setOnCheckListener(OnCheckListener onCheckListener){

        this.onCheckListener = onCheckListener;
    }
}
