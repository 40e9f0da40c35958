/*
 * Fills a list of company memoir rows, each with a company portrait and name, an optional
 * publisher portrait, the first picture, a topic-prefixed text and a grid of up to three tags. The
 * caller sets the data with setMemoirInfos and may add two things: a click listener for the
 * picture and text, and a TagClickPresenterImpl for tag clicks. Both are read only when a click
 * happens. Each bind builds a fresh CompanyMemoirBottomAdapter for the tag grid and forwards its
 * slot clicks to the presenter as a TagBody. Taps on names and portraits open a biography screen,
 * or the login screen when no user is logged in.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyBiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyMemoirAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives; setMemoirInfos replaces the
     * list reference instead of filling this one.
     */
    private List<SimilarMemoirInfo> memoirInfos = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Null until setClickPresenter runs; while it is null, tag clicks still mark the tag in the
     * grid but send no request.
     */
    private TagClickPresenterImpl tagClickPresenter;

    public CompanyMemoirAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public TagClickPresenterImpl getClickPresenter() {
        return tagClickPresenter;
    }

    public void setClickPresenter(TagClickPresenterImpl clickPresenter) {
        this.tagClickPresenter = clickPresenter;
        notifyDataSetChanged();
    }

    public List<SimilarMemoirInfo> getMemoirInfos() {
        return memoirInfos;
    }

    public void setMemoirInfos(List<SimilarMemoirInfo> memoirInfos) {
        this.memoirInfos = memoirInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout is inflated without attaching it, because RecyclerView adds the view
        // itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_brand, parent, false);
        final MemoirHolder textHolder = new MemoirHolder(view);
        // Listeners are attached once per holder here, so they ask the holder for its current
        // position at click time instead of keeping a position fixed at creation.
        textHolder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    // The root item view is passed, not the tapped picture or text, so the
                    // listener cannot tell which of the two was hit.
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        textHolder.tv_desc.setOnClickListener(new View.OnClickListener() {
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemoirHolder memoirHolder = (MemoirHolder) holder;
        final SimilarMemoirInfo memoirInfo = memoirInfos.get(position);
        // Enterprise id 0 means no company portrait. Otherwise the address ends in the id, so id
        // 42 gives .../42/portrait.jpg, which is loaded rounded with bg_write as the placeholder.
        if (memoirInfo.getEnterpriseId() != 0) {
            String userUrlDo = "https://www.jobstories.example/company/download/";
            userUrlDo = userUrlDo + memoirInfo.getEnterpriseId() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, userUrlDo, memoirHolder.iv_user, R.drawable.bg_write);
        } else {
            // The placeholder is set explicitly because a recycled holder may still show the
            // portrait of an earlier row.
            memoirHolder.iv_user.setImageResource(R.drawable.bg_write);
        }
        if (memoirInfo.getUserName() != null) {
            memoirHolder.tv_top.setText(memoirInfo.getUserName());
        } else {
            // Clearing the text keeps a recycled holder from showing the name of an earlier row.
            memoirHolder.tv_top.setText("");
        }
        // The publisher portrait is loaded only for a nonzero publisher id; for 0 the next block
        // hides it together with tv_find, so a stale image is never visible.
        if (memoirInfo.getPublisherId() != 0) {
            String userUrlDo = "https://www.jobstories.example/user/download/";
            userUrlDo = userUrlDo + memoirInfo.getPublisherId() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, userUrlDo, memoirHolder.iv_company, R.drawable.bg_write);
        }
        if (memoirInfo.getPublisherId() == 0) {
            memoirHolder.tv_find.setVisibility(View.GONE);
            memoirHolder.iv_company.setVisibility(View.GONE);
        } else {
            memoirHolder.tv_find.setVisibility(View.VISIBLE);
            memoirHolder.iv_company.setVisibility(View.VISIBLE);
        }
        // These listeners are replaced on every bind so they capture this row's memoirInfo; tv_top
        // and iv_user open the company biography, and iv_company opens the publisher's.
        memoirHolder.tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs at tap time, so a login after binding takes effect without
                // a rebind.
                if (UserManager.getInstance().isLogin()) {
                    CompanyBiographyActivity.start(mContext, memoirInfo.getEnterpriseId());
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });
        memoirHolder.iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    CompanyBiographyActivity.start(mContext, memoirInfo.getEnterpriseId());
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });
        memoirHolder.iv_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    BiographyActivity.start(mContext, memoirInfo.getPublisherId());
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });
        // Only the first image is shown. A null or empty list falls back to icon_default, which
        // also replaces a recycled picture.
        List<SimilarMemoirInfo.ImagesBean> imagesBeans = memoirInfo.getImages();
        if (imagesBeans != null && imagesBeans.size() > 0) {
            String imgUrlDo = "https://www.jobstories.example/company/download/" + imagesBeans.get(0).getUrl();
            GlideUtils.load(mContext, imgUrlDo, memoirHolder.iv_image, R.drawable.icon_default);
        } else {
            memoirHolder.iv_image.setImageResource(R.drawable.icon_default);
        }
        StringBuilder builder = new StringBuilder();
        // The builder is non-empty only when a topic exists, so the next test amounts to a topic
        // check.
        if (!TextUtils.isEmpty(memoirInfo.getTopic())) {
            builder.append("#").append(memoirInfo.getTopic()).append("#");
        }
        if (!TextUtils.isEmpty(builder.toString())) {
            String contentHtml;
            // For topic Hiring and content abc, this yields #Hiring# inside a blue font tag
            // followed by abc, which Html.fromHtml turns into styled text.
            contentHtml = "<font color='#0090EE' size='15px'>";
            contentHtml += builder.toString();
            contentHtml += "</font>";
            contentHtml += (memoirInfo.getContent() == null ? "" : memoirInfo.getContent());
            memoirHolder.tv_desc.setText(Html.fromHtml(contentHtml));
        } else if (!TextUtils.isEmpty(memoirInfo.getContent())) {
            memoirHolder.tv_desc.setText(memoirInfo.getContent());
        } else {
            memoirHolder.tv_desc.setText("");
        }
        RecyclerView rv_bottom = memoirHolder.rv_bottom;
        // Three columns fit the at most three tags on one line.
        rv_bottom.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A new tag adapter is made on every bind, so tag state lives in the beans handed to it,
        // not in the grid.
        CompanyMemoirBottomAdapter memoirBottomAdapter = new CompanyMemoirBottomAdapter(mContext);
        final SimilarMemoirInfo.Tag1Bean tag1Bean = memoirInfo.getTag1();
        final SimilarMemoirInfo.Tag2Bean tag2Bean = memoirInfo.getTag2();
        final SimilarMemoirInfo.Tag3Bean tag3Bean = memoirInfo.getTag3();
        memoirBottomAdapter.setTagBeans(tag1Bean, tag2Bean, tag3Bean);
        // Tag slots 0, 1 and 2 stand for tag1, tag2 and tag3. The request carries the tag id,
        // the memoir id and the enterprise id.
        memoirBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // The position received is the tag slot reported by CompanyMemoirBottomAdapter,
                // not a grid position, which is why it maps straight to tag1, tag2 or tag3.
                if (tagClickPresenter != null) {
                    switch (position) {
                        case 0:
                            TagBody tagBody = new TagBody(tag1Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                            tagClickPresenter.loadTagClickCompany(tagBody);
                            break;
                        case 1:
                            TagBody tagBody2 = new TagBody(tag2Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                            tagClickPresenter.loadTagClickCompany(tagBody2);
                            break;
                        case 2:
                            TagBody tagBody3 = new TagBody(tag3Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                            tagClickPresenter.loadTagClickCompany(tagBody3);
                            break;
                    }
                }
            }
        });
        rv_bottom.setAdapter(memoirBottomAdapter);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setMemoirInfos.
        return memoirInfos == null ? 0 : memoirInfos.size();
    }

    /**
     * The listener is read at click time, so it may be set before or after binding.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Inner holder whose view fields are filled by ButterKnife.bind through
     * CompanyMemoirAdapter$MemoirHolder_ViewBinding.
     */
    class MemoirHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.rv_bottom)
        RecyclerView rv_bottom;
        @BindView(R.id.tv_find)
        TextView tv_find;
        @BindView(R.id.iv_company)
        ImageView iv_company;

        public MemoirHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
