/*
 * Shows up to three tag counters, one row per non-null tag bean, and lets a logged-in user raise a
 * tag once. setTagBeans stores the beans and refreshes the list, and getCount sizes the list from
 * how many beans are set. onBindViewHolder writes each row's name, count and selected style. The
 * click handler in onCreateViewHolder marks the bean active, bumps its count and reports the slot
 * to the listener. The beans are changed in place, so the caller's own objects see the new active
 * flag and count.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.util.AnimalUtil;
import com.galsavik.zhizhuan.util.IToast;

import java.util.HashMap;

public class FirmMemoirBottomAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    /**
     * Package-visible beans that back the rows; any of them may be null, and a null bean produces
     * no row.
     */
    SimilarMemoirInfo.Tag1Bean tag1Bean;
    SimilarMemoirInfo.Tag2Bean tag2Bean;
    SimilarMemoirInfo.Tag3Bean tag3Bean;

    /**
     * Holder last bound at each adapter position; it is written and read only within
     * onBindViewHolder, so the lookups there return the holder that was just put.
     */
    private HashMap<Integer, MemoirBottomHolder> memoirBottomHolderHashMap = new HashMap<>();

    public FirmMemoirBottomAdapter(Context context) {
        mContext = context;
    }

    /**
     * Passing all three as null empties the list, since getCount then returns 0.
     */
    public void setTagBeans(SimilarMemoirInfo.Tag1Bean tag1Bean, SimilarMemoirInfo.Tag2Bean tag2Bean, SimilarMemoirInfo.Tag3Bean tag3Bean){
        this.tag1Bean = tag1Bean;
        this.tag2Bean = tag2Bean;
        this.tag3Bean = tag3Bean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom, parent, false);
        MemoirBottomHolder memoirBottomHolder = new MemoirBottomHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs on each click; a logged-out user is sent to the login
                // screen and no bean changes.
                if(UserManager.getInstance().isLogin()) {
                    // positions show the non-null beans of tag1Bean, tag2Bean and tag3Bean in order
                    int slot = SimilarMemoirBottomAdapter.slotOf(memoirBottomHolder.getLayoutPosition(), tag1Bean, tag2Bean);
                    // The listener receives this slot rather than the layout position, so its
                    // values name tag1Bean, tag2Bean and tag3Bean as 0, 1 and 2 no matter which
                    // rows exist.
                    switch (slot) {

                        case 0:
                            // A bean that is already active cannot be raised again; only a toast
                            // is shown and the count stays as it is.
                            if (tag1Bean.isActive()) {
                                IToast.show(R.string.string_27);
                            } else {
                                AnimalUtil.anim2(memoirBottomHolder.imageView);
                                setSelected(true, memoirBottomHolder.tv_expression);
                                tag1Bean.setActive(true);
                                // Example: a count of 4 becomes 5, and the rebind below shows 5 in
                                // both text views.
                                tag1Bean.setNum(tag1Bean.getNum() + 1);
                                if (onRecyclerViewItemClick != null) {
                                    onRecyclerViewItemClick.onItemClick(view, slot);
                                }
                            }
                            // Rebinding every row repaints the count text and the selected
                            // background from the bean in both branches, so the row matches the
                            // bean's state after the click.
                            notifyDataSetChanged();
                            break;
                        case 1:
                            if (tag2Bean.isActive()) {
                                IToast.show(R.string.string_27);
                            } else {
                                AnimalUtil.anim2(memoirBottomHolder.imageView);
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
                                AnimalUtil.anim2(memoirBottomHolder.imageView);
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

    /**
     * True applies bg_brand_selected with color_5B4726, false restores bg_brand with color_919191;
     * a null view is skipped without error.
     */
    public void setSelected(boolean status, TextView textView) {
        if (status) {
            if (textView != null) {
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_brand_selected));
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_5B4726));
            }
        } else {
            if (textView != null) {
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_brand));
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_919191));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is cast here, so only MemoirBottomHolder instances from onCreateViewHolder
        // may reach this method.
        memoirBottomHolderHashMap.put(position, (MemoirBottomHolder) holder);
        switch (SimilarMemoirBottomAdapter.slotOf(position, tag1Bean, tag2Bean)) {

            case 0:
                // If the slot points at a null bean, nothing is set, and a recycled row keeps its
                // previous text and style.
                if(tag1Bean != null) {
                    // For a bean named Fun with count 3, the label reads Fun 3 and the second text
                    // view reads 3.
                    memoirBottomHolderHashMap.get(position).tv_expression.setText(tag1Bean.getTagName() + " " + tag1Bean.getNum());
                    memoirBottomHolderHashMap.get(position).textview.setText(String.valueOf(tag1Bean.getNum()));
                    if (tag1Bean.isActive()) {
                        setSelected(true, memoirBottomHolderHashMap.get(position).tv_expression);
                    } else {
                        setSelected(false, memoirBottomHolderHashMap.get(position).tv_expression);
                    }
                }
                break;
            case 1:
                if(tag2Bean != null) {
                    memoirBottomHolderHashMap.get(position).tv_expression.setText(tag2Bean.getTagName() + " " + tag2Bean.getNum());
                    memoirBottomHolderHashMap.get(position).textview.setText(String.valueOf(tag2Bean.getNum()));
                    if (tag2Bean.isActive()) {
                        setSelected(true, memoirBottomHolderHashMap.get(position).tv_expression);
                    } else {
                        setSelected(false, memoirBottomHolderHashMap.get(position).tv_expression);
                    }
                }
                break;
            case 2:
                if(tag3Bean != null) {
                    memoirBottomHolderHashMap.get(position).tv_expression.setText(tag3Bean.getTagName() + " " + tag3Bean.getNum());
                    memoirBottomHolderHashMap.get(position).textview.setText(String.valueOf(tag3Bean.getNum()));
                    if (tag3Bean.isActive()) {
                        setSelected(true, memoirBottomHolderHashMap.get(position).tv_expression);
                    } else {
                        setSelected(false, memoirBottomHolderHashMap.get(position).tv_expression);
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * Counts the non-null beans, so the list holds between 0 and 3 rows; for example, with only
     * tag2Bean and tag3Bean set it returns 2.
     */
    public int getCount(){
        int sum = 0;
        if(tag1Bean != null){
            sum++;
        }
        if(tag2Bean != null){
            sum++;
        }
        if(tag3Bean != null){
            sum++;
        }
        return sum;
    }

    /**
     * The listener is optional; when it is null, clicks still update the bean and the rows.
     */
    public void setOnRecyclerViewItemClick(
            OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Row views set by ButterKnife.bind in the constructor and read by the click handler and
     * onBindViewHolder.
     */
    class MemoirBottomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_expression)
        public TextView tv_expression;
        @BindView(R.id.textview)
        public TextView textview;
        @BindView(R.id.image)
        public ImageView imageView;

        public MemoirBottomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
