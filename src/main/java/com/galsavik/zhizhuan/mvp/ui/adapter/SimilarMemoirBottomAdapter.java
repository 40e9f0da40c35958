/*
 * Lists the non-null tag beans as rows, each showing a shortened tag name with its count, and lets
 * each tag be picked once. setTagBeans stores the beans and refreshes, and getItemCount counts the
 * non-null ones. Both onBindViewHolder and the click listener turn a row position into a tag slot
 * through slotOf. A click on an inactive tag tells the listener, animates the row, marks the tag
 * active, raises its count and refreshes; a click on an active tag only shows a toast. Each bound
 * holder is also kept in a map keyed by position.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.galsavik.zhizhuan.util.AnimalUtil;
import com.galsavik.zhizhuan.util.IToast;

import java.util.HashMap;

/**
 * Shows up to three tag rows, one for each non-null bean of tag1Bean, tag2Bean and tag3Bean in
 * that order.
 */
public class SimilarMemoirBottomAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Each bean may be null, and a null bean removes its row; the fields are package-visible, not
     * private.
     */
    SimilarMemoirInfo.Tag1Bean tag1Bean;
    SimilarMemoirInfo.Tag2Bean tag2Bean;
    SimilarMemoirInfo.Tag3Bean tag3Bean;

    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Last holder bound at each position; a reused holder can stay under an older position too, so
     * an entry may point at a holder that now shows another row.
     */
    private HashMap<Integer, MemoirBottomHolder> memoirBottomHolderHashMap = new HashMap<>();

    public SimilarMemoirBottomAdapter(Context context) {
        mContext = context;
    }

    /**
     * Any mix of nulls is accepted; the row count is derived from how many are non-null.
     */
    public void setTagBeans(SimilarMemoirInfo.Tag1Bean tag1Bean, SimilarMemoirInfo.Tag2Bean tag2Bean, SimilarMemoirInfo.Tag3Bean tag3Bean) {
        this.tag1Bean = tag1Bean;
        this.tag2Bean = tag2Bean;
        this.tag3Bean = tag3Bean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom, parent, false);
        final MemoirBottomHolder memoirBottomHolder = new MemoirBottomHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Layout position is the row on screen; slotOf maps it to the tag, e.g. with
                // tag1Bean null, row 0 becomes slot 1 (tag2).
                int position = slotOf(memoirBottomHolder.getLayoutPosition(), tag1Bean, tag2Bean);
                switch (position) {
                    case 0:
                        // A tag can be picked only once: a second tap shows a message and does not
                        // raise the count again.
                        if (tag1Bean.isActive()) {
                            IToast.show(R.string.string_27);
                        } else {
                            if (onRecyclerViewItemClick != null) {
                                // The listener receives the tag slot (0 to 2), not the row
                                // position.
                                onRecyclerViewItemClick.onItemClick(view, position);
                            }
                            // The tapped holder is restyled at once; the refresh below then
                            // rebinds every row from the bean state.
                            AnimalUtil.anim2(memoirBottomHolder.imageView);
                            setSelected(true, memoirBottomHolder.tv_expression);
                            tag1Bean.setActive(true);
                            // The count is raised locally by one, e.g. 5 becomes 6, and the rebind
                            // shows it in the tag text.
                            int num = tag1Bean.getNum();
                            tag1Bean.setNum(++num);
                        }
                        // Runs in both branches, so every row is redrawn from the current active
                        // flags and counts.
                        notifyDataSetChanged();
                        break;
                    case 1:
                        if (tag2Bean.isActive()) {
                            IToast.show(R.string.string_27);
                        } else {
                            if (onRecyclerViewItemClick != null) {
                                onRecyclerViewItemClick.onItemClick(view, position);
                            }
                            AnimalUtil.anim2(memoirBottomHolder.imageView);
                            setSelected(true, memoirBottomHolder.tv_expression);
                            tag2Bean.setActive(true);
                            int num = tag2Bean.getNum();
                            tag2Bean.setNum(++num);
                        }
                        notifyDataSetChanged();
                        break;
                    case 2:
                        if (tag3Bean.isActive()) {
                            IToast.show(R.string.string_27);
                        } else {
                            if (onRecyclerViewItemClick != null) {
                                onRecyclerViewItemClick.onItemClick(view, position);
                            }
                            AnimalUtil.anim2(memoirBottomHolder.imageView);
                            setSelected(true, memoirBottomHolder.tv_expression);
                            tag3Bean.setActive(true);
                            int num = tag3Bean.getNum();
                            tag3Bean.setNum(++num);
                        }
                        notifyDataSetChanged();
                        break;
                }
            }
        });
        return memoirBottomHolder;
    }

    /**
     * true applies the selected background and text colour, false the plain ones; a null view is
     * left untouched.
     */
    public void setSelected(boolean bool, TextView tv_expression) {
        if (bool) {
            if (tv_expression != null) {
                tv_expression.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_brand_selected));
                tv_expression.setTextColor(ContextCompat.getColor(mContext, R.color.color_5F4620));
            }

        } else {
            if (tv_expression != null) {
                tv_expression.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_brand));
                tv_expression.setTextColor(ContextCompat.getColor(mContext, R.color.color_A5A29D));
            }
        }
    }

    public HashMap<Integer, MemoirBottomHolder> getMemoirBottomHolderHashMap() {
        return memoirBottomHolderHashMap;
    }

    public void setMemoirBottomHolderHashMap(HashMap<Integer, MemoirBottomHolder> memoirBottomHolderHashMap) {
        this.memoirBottomHolderHashMap = memoirBottomHolderHashMap;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stored before the slot switch, so the holder is recorded even when its bean turns out
        // null.
        memoirBottomHolderHashMap.put(position, (MemoirBottomHolder) holder);
        switch (slotOf(position, tag1Bean, tag2Bean)) {
            case 0:
                if (tag1Bean != null) {
                    String tagName = tag1Bean.getTagName();
                    // Names longer than four characters keep only the first four; a null name is
                    // kept, and string concatenation then prints it as "null".
                    if (!TextUtils.isEmpty(tagName) && tagName.length() > 4) {
                        tagName = tagName.substring(0, 4);
                    }
                    ((MemoirBottomHolder) holder).tv_expression.setText(tagName + " " + tag1Bean.getNum());
                    // The style is set in both directions on every bind, since a reused holder may
                    // still carry another tag's selected look.
                    if (tag1Bean.isActive()) {
                        setSelected(true, ((MemoirBottomHolder) holder).tv_expression);
                    } else {
                        setSelected(false, ((MemoirBottomHolder) holder).tv_expression);
                    }
                }
                break;
            case 1:
                if (tag2Bean != null) {
                    String tagName = tag2Bean.getTagName();
                    if (!TextUtils.isEmpty(tagName) && tagName.length() > 4) {
                        tagName = tagName.substring(0, 4);
                    }
                    ((MemoirBottomHolder) holder).tv_expression.setText(tagName + " " + tag2Bean.getNum());
                    if (tag2Bean.isActive()) {
                        setSelected(true, ((MemoirBottomHolder) holder).tv_expression);
                    } else {
                        setSelected(false, ((MemoirBottomHolder) holder).tv_expression);
                    }
                }
                break;
            case 2:
                if (tag3Bean != null) {
                    String tagName = tag3Bean.getTagName();
                    if (!TextUtils.isEmpty(tagName) && tagName.length() > 4) {
                        tagName = tagName.substring(0, 4);
                    }
                    ((MemoirBottomHolder) holder).tv_expression.setText(tagName + " " + tag3Bean.getNum());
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
     * The tag slot (0 for tag1, 1 for tag2, 2 for tag3) shown at a position, skipping null tags.
     * The memoir tag adapters all map their positions with it.
     */
    static int slotOf(int position, Object tag1Bean, Object tag2Bean) {
        // A missing tag1 shifts every row up one slot, e.g. tag1 null and tag2 null turn row 0
        // into slot 1, then slot 2 below.
        if (tag1Bean == null) {
            position++;
        }
        // Only rows at or past slot 1 are shifted again for a missing tag2; e.g. tag1 present,
        // tag2 null, row 1 becomes slot 2 (tag3).
        if (position >= 1 && tag2Bean == null) {
            position++;
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * Counts the non-null beans, giving 0 to 3 rows; getItemCount relies on it.
     */
    public int getCount() {
        int count = 0;
        if (tag1Bean != null) {
            count++;
        }
        if (tag2Bean != null) {
            count++;
        }
        if (tag3Bean != null) {
            count++;
        }
        return count;
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which looks them up by the ids
     * in the annotations.
     */
    public class MemoirBottomHolder extends RecyclerView.ViewHolder {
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
