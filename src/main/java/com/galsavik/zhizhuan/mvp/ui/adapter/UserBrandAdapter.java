/*
 * Shows a user's tags as short labels in a RecyclerView. setTagsBeans swaps in a list and redraws
 * every row. onBindViewHolder turns each tag into text of the form "name count". Each row's click
 * is forwarded, with its position, to the listener set through setOnRecyclerViewItemClick.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class UserBrandAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Starts empty so the list can be bound before any data arrives; setTagsBeans replaces this
     * reference with the caller's own list.
     */
    private List<UserInfo.TagsBean> tagsBeans=new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    public UserBrandAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<UserInfo.TagsBean> getTagsBeans() {
        return tagsBeans;
    }

    public void setTagsBeans(List<UserInfo.TagsBean> tagsBeans) {
        this.tagsBeans = tagsBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_brand, parent, false);
        final BrandHolder textHolder = new BrandHolder(view);
        // The position is read from the holder at click time, so the reported index follows
        // whatever item the reused row currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick!=null){
                    onRecyclerViewItemClick.onItemClick(view,textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandHolder brandHolder= (BrandHolder) holder;
        // Names longer than four characters are cut to their first four, e.g. "ABCDEFG" becomes
        // "ABCD"; null or empty names pass through unchanged.
        String name = tagsBeans.get(position).getTagName();
        if (!TextUtils.isEmpty(name)){
            if (name.length()>4){
               name = name.substring(0, 4);
            }
        }


        String value;
        // Counts under 100 print as the number itself and 100 or more print as "99+", e.g. 7 gives
        // "ABCD 7" and 150 gives "ABCD 99+".
        if (tagsBeans.get(position).getNum()<100){
            value = String.valueOf(tagsBeans.get(position).getNum());
        }else {
            value = "99+";
        }
        // A null name becomes an empty string, so the label then starts with the space, as in "
        // 7".
        brandHolder.tv_top.setText((name == null ? "" : name)+" "+value);
    }

    @Override
    public int getItemCount() {
        // A null list passed to setTagsBeans shows no rows instead of throwing here.
        return tagsBeans == null ? 0 : tagsBeans.size();
    }

    class BrandHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_top)
        TextView tv_top;
        public BrandHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
