/*
 * Reuses UserEduAdapter's list, clicks and row binding unchanged, then hides each row's right-hand
 * view for a read-only display.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 个人资料页的教育经历列表（只读展示）：学校、专业与学历、起止时间。
 */
public class UserInfoEduAdapter extends UserEduAdapter {

    public UserInfoEduAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Order matters: the parent sets tv_right VISIBLE, so the hide must follow it.
        super.onBindViewHolder(holder, position);
        ((UserEduAdapter.RecordHolder) holder).tv_right.setVisibility(View.GONE);
    }
}
