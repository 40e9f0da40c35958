/*
 * Lists PhoneBean contacts as rows with an image, a name, a mobile number and a check box,
 * allowing one checked row at a time. The checked state lives in mSelectedPositions keyed by
 * adapter position, not in the views, so recycled rows are restored from it on every bind. A tap
 * on the row or its check box first informs the optional click listener. If that row was not yet
 * checked, the tap clears all marks, redraws, and marks only that row.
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
import com.galsavik.zhizhuan.entity.bean.PhoneBean;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<PhoneBean> phoneBeans = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Position to checked flag; a position with no entry reads as unchecked. It is keyed by index,
     * so replacing the list with setPhoneBeans keeps old marks unless clearSelected is called.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public PhoneAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置被选中checkBox的position
     */
    private void setItemChecked(int position, boolean isChecked) {
        // Only records the flag; the caller updates the visible check box itself.
        mSelectedPositions.put(position, isChecked);

    }

    /**
     * 判断指定position的checkBox是否被选中
     */
    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a missing key, so untouched rows count as
        // unchecked.
        return mSelectedPositions.get(position);
    }

    /**
     * 清除position，使CheckBox状态处于未选状态
     */
    public void clearSelected() {
        // Redraws only when something was marked, so clearing with no selection costs no rebind.
        if (mSelectedPositions != null && mSelectedPositions.size() > 0) {
            mSelectedPositions.clear();
            notifyDataSetChanged();
        }
    }

    public List<PhoneBean> getPhoneBeans() {
        return phoneBeans;
    }

    /**
     * Keeps the given list reference, not a copy, and redraws every row.
     */
    public void setPhoneBeans(List<PhoneBean> phoneBeans) {
        this.phoneBeans = phoneBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone, parent, false);
        CompanyHolder textHolder = new CompanyHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CompanyHolder companyHolder = (CompanyHolder) holder;
        PhoneBean phoneBean = phoneBeans.get(position);
        GlideUtils.loadRoundAsBitmap(mContext,phoneBean.getImg(),companyHolder.iv_icon,R.drawable.bg_white);
        companyHolder.iv_icon.setImageBitmap(phoneBean.getImg());
        companyHolder.tv_top.setText(phoneBean.getName());
        companyHolder.tv_bottom.setText(phoneBean.getMoble());
        final CheckBox checkBox = companyHolder.cb_phone;
        // Set explicitly both ways because a recycled check box keeps the state of the row it
        // showed before.
        if (isItemChecked(position)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    // Uses the position captured at bind time.
                    onRecyclerViewItemClick.onItemClick(v, position);
                }
                // Clearing happens before marking so the new mark survives. With row 2 checked and
                // row 5 tapped: the map is cleared and a redraw is posted, 5 is stored as true,
                // and the redraw shows only row 5 checked. Tapping an already checked row changes
                // no stored state.
                if (!isItemChecked(position)) {
                    clearSelected();
                    setItemChecked(position, true);
                    checkBox.setChecked(true);
                }
            }
        });
        // The row gets the same selection handling as the check box, so a tap anywhere on it
        // selects it.
        companyHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onRecyclerViewItemClick != null) {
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
        // A null list counts as empty, giving no rows.
        return phoneBeans == null ? 0 : phoneBeans.size();
    }

    /**
     * Row views; the fields are filled by the generated ButterKnife binding when the holder is
     * created.
     */
    class CompanyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_top)
        TextView tv_top;        // 顶部提示文字
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;        // 底部提示文字    公司
        @BindView(R.id.cb_phone)
        CheckBox cb_phone;      // 选中框
        @BindView(R.id.ll_check_box)
        LinearLayout ll_check_box;      // 选中框

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
