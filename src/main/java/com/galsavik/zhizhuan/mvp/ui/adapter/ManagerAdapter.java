/*
 * Shows a header row followed by one row per ApplyInfo, and lets the header change a work status.
 * Adapter position 0 is always the header, and positions 1 to n map to applyInfos at index
 * position minus one; getItemCount, getItemViewType and onBindViewHolder all rely on this. The
 * last created header holder is kept so that setHeadText and the dialog callback can update its
 * title. Tapping the header opens a WorkStatusDialog whose choice updates that title and goes to
 * the optional WorkStatusPresenterImpl, while content rows report their layout position to the
 * optional OnRecyclerViewItemClick.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.body.WorkStatusBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.WorkStatusPresenterImpl;
import com.galsavik.zhizhuan.view.WorkStatusDialog;

import java.util.ArrayList;
import java.util.List;

public class ManagerAdapter extends RecyclerView.Adapter {
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private Context mContext;
    private List<ApplyInfo> applyInfos = new ArrayList<>();
    /**
     * Latest header holder created; null until the first header row is created.
     */
    private HeadHolder headHolder;
    private RelativeLayout mContainer;
    /**
     * Replaced by a new dialog each time the header is tapped.
     */
    WorkStatusDialog workStatusDialog;
    private WorkStatusPresenterImpl workStatusPresenter;

    /**
     * View types chosen by getItemViewType: 0 for position 0 and 1 for every other position.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CONTENT = 1;

    public ManagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public WorkStatusPresenterImpl getWorkStatusPresenter() {
        return workStatusPresenter;
    }

    public void setWorkStatusPresenter(WorkStatusPresenterImpl workStatusPresenter) {
        this.workStatusPresenter = workStatusPresenter;
    }

    public List<ApplyInfo> getApplyInfos() {
        return applyInfos;
    }

    public void setApplyInfos(List<ApplyInfo> applyInfos) {
        this.applyInfos = applyInfos;
        notifyDataSetChanged();
    }

    /**
     * Does nothing before the header row exists; index must be a valid index into Constant.yyStrs.
     */
    public void setHeadText(int index) {
        if (headHolder != null) {
            headHolder.tv_head.setText(Constant.yyStrs[index]);
        }
    }

    public RelativeLayout getmContainer() {
        return mContainer;
    }

    public void setmContainer(RelativeLayout mContainer) {
        this.mContainer = mContainer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_manager_head, parent, false);
            HeadHolder headHolder1 = new HeadHolder(view);
            // Kept so that later title changes reach the header without a rebind.
            headHolder = headHolder1;
            headHolder1.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopWindow();
                }
            });
            return headHolder1;
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_manger_content, parent, false);
            final ContentHolder contentHolder = new ContentHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyclerViewItemClick != null) {
                        // The reported layout position counts the header, so the matching item is
                        // applyInfos at that position minus one.
                        onRecyclerViewItemClick.onItemClick(view, contentHolder.getLayoutPosition());
                    }
                }
            });
            return contentHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            HeadHolder holder1 = (HeadHolder) holder;
            // The tv_add and tv_add_content views appear only while there is at least one
            // application.
            if (applyInfos != null && applyInfos.size() != 0) {
                holder1.tv_add.setVisibility(View.VISIBLE);
                holder1.tv_add_content.setVisibility(View.VISIBLE);
            } else {
                holder1.tv_add.setVisibility(View.GONE);
                holder1.tv_add_content.setVisibility(View.GONE);
            }
        } else {
            // Any holder that is not a HeadHolder is treated as a content row.
            ContentHolder holder1 = (ContentHolder) holder;
            // Example: with 3 applications the content positions are 1 to 3, so only position 3,
            // the last row, shows the divider.
            if (position == applyInfos.size()) {
                holder1.line.setVisibility(View.VISIBLE);
            } else {
                holder1.line.setVisibility(View.GONE);
            }
            ApplyInfo info = applyInfos.get(position - 1);
            StringBuilder sb = new StringBuilder();
            // Shows the city as "[name]" when a city is present; otherwise tv_top is blank.
            if (info.getCity() != null) {
                sb.append("[");
                sb.append(info.getCity().getCityName());
                sb.append("]");
            }
            holder1.tv_top.setText(sb.toString() == null ? "" : sb.toString());
            StringBuilder sb1 = new StringBuilder();
            if (info.getPosition() != null && info.getPosition().getPositionName() != null) {
                holder1.tv_top_right.setText(info.getPosition().getPositionName());
            } else {
                holder1.tv_top_right.setText("");
            }
            // Levels are joined with " · " and no trailing separator, e.g. A, B, C gives "A · B ·
            // C"; no levels gives empty text.
            if (info.getLevels() != null && info.getLevels().size() > 0) {
                for (int i = 0; i < info.getLevels().size(); i++) {
                    sb1.append(info.getLevels().get(i));
                    if (i != info.getLevels().size() - 1) {
                        sb1.append(" · ");
                    }
                }
            }
            holder1.tv_bottom.setText(sb1.toString());

            StringBuilder sb2 = new StringBuilder();
            // Both bounds must be above zero, e.g. 20 and 30 give "20-30万/年", while 0 and 30 leave
            // the field empty.
            if (info.getSalaryDown() > 0 && info.getSalaryUp() > 0) {
                sb2.append(info.getSalaryDown());
                sb2.append("-");
                sb2.append(info.getSalaryUp());
                sb2.append("万/年");
            }
            holder1.tv_bottom_right.setText(sb2.toString());
        }
    }

    /**
     * The dialog uses the Custom_dialog style, and its listener is set before createDialog and
     * show.
     */
    private void showPopWindow() {
        workStatusDialog = new WorkStatusDialog(mContext, R.style.Custom_dialog);
        workStatusDialog.setListener(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Choice 0 is ignored; any other choice sets the header title from Constant.yyStrs
                // and, if a presenter was set, sends that index in a WorkStatusBody.
                if (headHolder != null && position != 0) {
                    headHolder.tv_head.setText(Constant.yyStrs[position]);
                    if (workStatusPresenter != null) {
                        workStatusPresenter.loadWorkStatus(new WorkStatusBody(position));
                    }
                }
            }
        });
        workStatusDialog.createDialog();
        if (workStatusDialog != null) {
            workStatusDialog.show();
        }
    }

    @Override
    public int getItemCount() {
        // One row for the header plus one per application; a null list still yields the header
        // alone.
        if (applyInfos != null) {
            return 1 + applyInfos.size();
        }
        return 1;
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_CONTENT;
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.tv_top_right)
        TextView tv_top_right;
        @BindView(R.id.tv_bottom_right)
        TextView tv_bottom_right;
        @BindView(R.id.line)
        View line;

        public ContentHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.tv_add_content)
        TextView tv_add_content;
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.rl)
        RelativeLayout relativeLayout;

        public HeadHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
