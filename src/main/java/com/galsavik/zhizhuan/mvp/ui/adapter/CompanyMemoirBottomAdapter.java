/*
 * Shows up to three tags of one memoir as grid rows, each with its name and count, and lets a
 * logged-in user choose each tag once. setTagBeans supplies the three beans, and the number of
 * non-null ones sets the row count. For both binding and clicks, SimilarMemoirBottomAdapter.slotOf
 * turns a row position into slot 0, 1 or 2. A click on an unchosen tag updates that bean and
 * reports the slot to the listener, then notifyDataSetChanged rebinds every row from the beans.
 * The active flag and count live in the beans, so the rows only mirror them.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.util.IToast;

import java.util.HashMap;

public class CompanyMemoirBottomAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Maps each bound position to the holder last bound there; a rebind of the same position
     * replaces the entry.
     */
    private HashMap<Integer, MemoirBottomHolder> memoirBottomHolderHashMap = new HashMap<>();
    /**
     * Read both by binding and by the click handler, which changes their active flag and count.
     */
    SimilarMemoirInfo.Tag1Bean tag1Bean;
    SimilarMemoirInfo.Tag2Bean tag2Bean;
    SimilarMemoirInfo.Tag3Bean tag3Bean;

    public CompanyMemoirBottomAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Any bean may be null. getCount counts only the non-null ones, and positions skip the null
     * ones, so tag1 and tag3 alone show at positions 0 and 1.
     */
    public void setTagBeans(SimilarMemoirInfo.Tag1Bean tag1Bean, SimilarMemoirInfo.Tag2Bean tag2Bean
            , SimilarMemoirInfo.Tag3Bean tag3Bean) {
        this.tag1Bean = tag1Bean;
        this.tag2Bean = tag2Bean;
        this.tag3Bean = tag3Bean;
        // Rebinding is needed because both the row count and the slot mapping depend on which
        // beans are null.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom, parent, false);
        final MemoirBottomHolder memoirBottomHolder = new MemoirBottomHolder(view);
        // The listener sits on the whole row and works out the slot at click time from the
        // holder's current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login nothing changes, and the login screen opens instead.
                if (UserManager.getInstance().isLogin()) {
                    int slot = SimilarMemoirBottomAdapter.slotOf(memoirBottomHolder.getLayoutPosition(), tag1Bean, tag2Bean);
                    switch (slot) {
                        case 0:
                            // A tag can be chosen once: an already active tag only shows a toast,
                            // and its count stays as it is.
                            if (tag1Bean.isActive()) {
                                IToast.show(R.string.string_27);
                            } else {
                                // Choosing marks the bean active and raises its count by one, for
                                // example from 4 to 5. It then reports the slot, not the row
                                // position, so the parent can map it to tag1, tag2 or tag3.
                                setSelected(true, memoirBottomHolder.tv_expression);
                                tag1Bean.setActive(true);
                                tag1Bean.setNum(tag1Bean.getNum() + 1);
                                if (onRecyclerViewItemClick != null) {
                                    onRecyclerViewItemClick.onItemClick(view, slot);
                                }
                            }
                            // Rebinding every row redraws each count and style from the bean
                            // state, whichever branch ran.
                            notifyDataSetChanged();
                            break;
                        case 1:
                            if (tag2Bean.isActive()) {
                                IToast.show(R.string.string_27);
                            } else {
                                setSelected(true, memoirBottomHolder.tv_expression);
                                tag2Bean.setActive(true);
                                tag2Bean.setNum(tag2Bean.getNum() + 1);
                                if (onRecyclerViewItemClick != null) {
                                    onRecyclerViewItemClick.onItemClick(view, slot);
                                }
                            }
                            notifyDataSetChanged();
                            break;
                        case 2:
                            if (tag3Bean.isActive()) {
                                IToast.show(R.string.string_27);
                            } else {
                                setSelected(true, memoirBottomHolder.tv_expression);
                                tag3Bean.setActive(true);
                                tag3Bean.setNum(tag3Bean.getNum() + 1);
                                if (onRecyclerViewItemClick != null) {
                                    onRecyclerViewItemClick.onItemClick(view, slot);
                                }
                            }
                            notifyDataSetChanged();
                            break;

                    }
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });
        return memoirBottomHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        memoirBottomHolderHashMap.put(position, (MemoirBottomHolder) holder);
        // This is the same slot mapping the click handler uses, so a row shows and changes the
        // same tag.
        switch (SimilarMemoirBottomAdapter.slotOf(position, tag1Bean, tag2Bean)) {
            case 0:
                if (tag1Bean != null) {
                    if (tag1Bean != null) {
                        ((MemoirBottomHolder) holder).tv_expression.setText(tag1Bean.getTagName());
                    }
                    ((MemoirBottomHolder) holder).textview.setText(String.valueOf(tag1Bean.getNum()));
                    // Both states are set explicitly because a recycled holder may still carry the
                    // selected style of another tag.
                    if (tag1Bean.isActive()) {
                        setSelected(true, ((MemoirBottomHolder) holder).tv_expression);
                    } else {
                        setSelected(false, ((MemoirBottomHolder) holder).tv_expression);
                    }
                }
                break;
            case 1:
                if (tag2Bean != null) {
                    // With a null name, the name view is left untouched; the count and style are
                    // still set.
                    if (tag2Bean.getTagName() != null) {
                        ((MemoirBottomHolder) holder).tv_expression.setText(tag2Bean.getTagName());
                    }
                    ((MemoirBottomHolder) holder).textview.setText(String.valueOf(tag2Bean.getNum()));
                    if (tag2Bean.isActive()) {
                        setSelected(true, ((MemoirBottomHolder) holder).tv_expression);
                    } else {
                        setSelected(false, ((MemoirBottomHolder) holder).tv_expression);
                    }
                }
                break;
            case 2:
                if (tag3Bean != null) {
                    if (tag3Bean.getTagName() != null) {
                        ((MemoirBottomHolder) holder).tv_expression.setText(tag3Bean.getTagName());
                    }
                    ((MemoirBottomHolder) holder).textview.setText(String.valueOf(tag3Bean.getNum()));
                    if (tag3Bean.isActive()) {
                        setSelected(true, ((MemoirBottomHolder) holder).tv_expression);
                    } else {
                        setSelected(false, ((MemoirBottomHolder) holder).tv_expression);
                    }
                }
                break;
        }
    }

    /**
     * A selected tag gets bg_brand_selected with the write color, and any other tag gets bg_brand
     * with color_DAB075; a null view is ignored.
     */
    public void setSelected(boolean isActive, TextView tv_tag) {
        if (isActive) {
            if (tv_tag != null) {
                tv_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_brand_selected));
                tv_tag.setTextColor(ContextCompat.getColor(mContext, R.color.write));
            }
        } else {
            if (tv_tag != null) {
                tv_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_brand));
                tv_tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_DAB075));
            }
        }
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * Counts the non-null beans, from 0 when all are null (which leaves the grid empty) up to 3.
     */
    public int getCount() {
        int i = 0;
        if (tag1Bean != null) {
            i++;
        }
        if (tag2Bean != null) {
            i++;
        }
        if (tag3Bean != null) {
            i++;
        }
        return i;
    }

    /**
     * Called with the slot of a newly chosen tag, and only for logged-in users.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Holder whose name and count views are filled by ButterKnife.bind through
     * CompanyMemoirBottomAdapter$MemoirBottomHolder_ViewBinding.
     */
    class MemoirBottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_expression)
        public TextView tv_expression;
        @BindView(R.id.textview)
        public TextView textview;

        public MemoirBottomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
