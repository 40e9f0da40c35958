/*
 * Reuses UserExpAdapter's list, clicks and row binding unchanged, then hides each row's right-hand
 * view for a read-only display.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 个人资料页的工作经历列表（只读展示）：公司、职位、起止时间。
 */
public class UserInfoExpAdapter extends UserExpAdapter {

    public UserInfoExpAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The parent sets tv_right VISIBLE on every bind, so hiding it has to come after the super
        // call.
        super.onBindViewHolder(holder, position);
        ((UserEduAdapter.RecordHolder) holder).tv_right.setVisibility(View.GONE);
    }
}
