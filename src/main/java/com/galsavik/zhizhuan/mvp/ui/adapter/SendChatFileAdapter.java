/*
 * Lists local files for sending in chat, showing each file's name, formatted size and time, with a
 * checkbox that allows at most one file to be chosen. The choice is a SparseBooleanArray keyed by
 * adapter position; clearSelected wipes it and rebinds every row so the other checkboxes redraw
 * unchecked. Tapping the content area opens PDF files in PDFLocalActivity and shows a toast for
 * other files. Tapping the checkbox or its container reports the position to the click listener
 * and then moves the choice to that row.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.PDFLocalActivity;
import com.galsavik.zhizhuan.scan.AddFileInfo;
import com.galsavik.zhizhuan.util.FileSizeUtil;
import com.galsavik.zhizhuan.util.IToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发送文件适配器
 */
public class SendChatFileAdapter extends RecyclerView.Adapter {
    //创建要装的容器
    private List<AddFileInfo> expBeans = new ArrayList<>();
    /**
     * Positions not present read as false, so all rows start unchecked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    private Context mContext;

    public SendChatFileAdapter(Context context) {
        this.mContext = context;
    }


    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }


    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }


    /**
     * Rebinds only if some row was marked; callers can use it to drop the current choice.
     */
    public void clearSelected() {
        if (null != mSelectedPositions && mSelectedPositions.size() > 0) {
            mSelectedPositions.clear();
            notifyDataSetChanged();
        }
    }


    public List<AddFileInfo> getCompanyInfos() {
        return expBeans;
    }

    /**
     * Marks stay keyed by position across a list replace.
     */
    public void setCompanyInfos(List<AddFileInfo> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_chat_file, parent, false);
        return new CompanyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CompanyHolder companyHolder = (CompanyHolder) holder;
        final AddFileInfo addFileInfo = expBeans.get(position);

        if (addFileInfo.getName() != null) {
            companyHolder.item_file_name.setText(addFileInfo.getName());
        } else {
            companyHolder.item_file_name.setText("");
        }

        // Size is set on every bind. Name and time are cleared when absent.
        companyHolder.item_file_size.setText(FileSizeUtil.ShowLongFileSzie(addFileInfo.getSize()));
        if (addFileInfo.getTime() != null) {
            companyHolder.item_file_time.setText(addFileInfo.getTime());
        } else {
            companyHolder.item_file_time.setText("");
        }

        companyHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = addFileInfo.getPath();
                if (!TextUtils.isEmpty(path)) {
                    // The match is on the raw suffix and is case-sensitive: "a.pdf" and "mypdf"
                    // open the viewer, while "a.PDF" gets the string_57 toast. A null or empty
                    // path does nothing.
                    if (path.endsWith("pdf")) {
                        PDFLocalActivity.start(mContext, path);
                    } else {
                        IToast.show(R.string.string_57);
                    }
                }
            }
        });
        final CheckBox checkBox = companyHolder.cb_vitae;
        if (isItemChecked(position)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // By the time this runs the CheckBox has already flipped itself. An unmarked row clears
        // old marks and becomes the only mark; a marked row is set back to checked, so the current
        // choice cannot be unticked here.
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
                } else {
                    checkBox.setChecked(true);
                }
            }
        });

        // The container does not toggle the box, so selecting through it sets both the selected
        // and checked states by hand; taps on an already marked row only reach the listener.
        companyHolder.ll_check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onRecyclerViewItemClick) {
                    onRecyclerViewItemClick.onItemClick(v, position);
                }
                if (!isItemChecked(position)) {
                    clearSelected();
                    setItemChecked(position, true);
                    checkBox.setSelected(true);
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
     * Holder whose six views are bound by ButterKnife.bind in the constructor.
     */
    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_file_name)
        TextView item_file_name;
        @BindView(R.id.item_file_size)
        TextView item_file_size;
        @BindView(R.id.item_file_time)
        TextView item_file_time;
        @BindView(R.id.ll_check_box)
        LinearLayout ll_check_box;
        @BindView(R.id.cb_vitae)
        CheckBox cb_vitae;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    /**
     * The listener is optional; it receives the tapped view and the bound position before the
     * selection changes.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
