/*
 * Shows a RecyclerView list of memoirs, one item_similar_memoir row each, with author and company
 * avatars, name and position, a three-slot tag grid, an image banner, topic and content text,
 * inline comments, and follow, favourite, block and report controls. onBindViewHolder fills a
 * MemoirHolder from memoirInfos and wires click handlers that open another screen, send users who
 * are not signed in to login, or pass the action to a listener or presenter set from outside. The
 * block and report dialogs are built once and shared by every row, and the userId field carries
 * the clicked row's user to the block confirm.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CommentActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.glide.GlideImageLoader;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.BottomSheetBar;
import com.galsavik.zhizhuan.view.CustomDialog;
import com.galsavik.zhizhuan.view.ExpandableTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SimilarMemoirAdapter extends RecyclerView.Adapter {

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    private List<SimilarMemoirInfo> memoirInfos = new ArrayList<>();
    /**
     * Maps each bound position to the holder bound there most recently; every bind overwrites the
     * entry for its position.
     */
    private HashMap<Integer, MemoirHolder> memoirHolderHashMap = new HashMap<>();
    List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = new ArrayList<>();

    private Context mContext;
    ClickListener clickListener;
    OnNoticeListener onNoticeListener;
    OnCollectionListener onCollectionListener;
    OnCustomListener onCustomListener;
    CustomDialog blackDialog;
    CustomDialog reportDialog;
    /**
     * User id of the row whose block or report button was clicked last. The block dialog's confirm
     * button reads it, so it refers to that latest click.
     */
    int userId;
    private BlockPresenterImpl blockPresenter;
    /**
     * Time in milliseconds of the last accepted follow click, shared by all rows. It starts at 0,
     * so the first click always passes the gate.
     */
    private long firstTime = 0;
    private TagClickPresenterImpl tagClickPresenter;
    private CommentPresenterImpl commentPresenter;
    private FollowPresenterImpl followPresenter;
    public static final int TYPE_BLACK = 0x000;
    public static final int TYPE_REPORT = 0x001;

    public SimilarMemoirAdapter(Context context) {
        this.mContext = context;
        // Both dialogs read mContext, so it is assigned before they are built. They are created
        // once here and reused by every row.
        reportDialog();
        blackDialog();
    }
    public TagClickPresenterImpl getTagClickPresenter() {
        return tagClickPresenter;
    }

    public void setTagClickPresenter(TagClickPresenterImpl tagClickPresenter) {
        this.tagClickPresenter = tagClickPresenter;
    }

    public BlockPresenterImpl getBlockPresenter() {
        return blockPresenter;
    }

    public void setBlockPresenter(BlockPresenterImpl blockPresenter) {
        this.blockPresenter = blockPresenter;
        // Rebinds every row. The block confirm checks this presenter at click time and does
        // nothing while it is null.
        notifyDataSetChanged();
    }

    public CommentPresenterImpl getCommentPresenter() {
        return commentPresenter;
    }

    /**
     * The comment send handler calls this presenter directly, so it must be set before a user can
     * send a comment.
     */
    public void setCommentPresenter(CommentPresenterImpl commentPresenter) {
        this.commentPresenter = commentPresenter;
        notifyDataSetChanged();
    }

    public List<SimilarMemoirInfo> getMemoirInfos() {
        return memoirInfos;
    }

    public void setMemoirInfos(List<SimilarMemoirInfo> memoirInfos) {
        // The list is kept by reference and all rows are rebound. A null list is accepted and
        // shows zero rows.
        this.memoirInfos = memoirInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not read.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_similar_memoir, parent, false);
        MemoirHolder textHolder = new MemoirHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    // getLayoutPosition is read at click time, so the reported index follows the
                    // holder's current place rather than where it was created.
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final MemoirHolder memoirHolder = (MemoirHolder) holder;
        memoirHolderHashMap.put(position, memoirHolder);
        // The row's item is looked up by the bound position. Every handler below captures this
        // item and this position.
        final SimilarMemoirInfo memoirInfo = memoirInfos.get(position);
        if (memoirInfo.getCreateTime() != null) {
            memoirHolder.tv_time.setText(memoirInfo.getCreateTime());
        }

        String userIcon;
        String companyIcon;
        LogUtil.i("memoir", "-userIcon-" + memoirInfo.getUserId() + "-companyIcon-" + memoirInfo.getPublisherId());
        // An id of 0 loads no avatar. Otherwise the id is inserted into a fixed portrait path and
        // the image is loaded round into the view, with bg_write also passed to the loader.
        if (memoirInfo.getUserId() != 0) {
            userIcon = "https://portal.example/user/download/" + memoirInfo.getUserId() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, userIcon, memoirHolder.iv_user, R.drawable.bg_write);
        }
        // The company avatar follows the same rule, keyed by the publisher id.
        if (memoirInfo.getPublisherId() != 0) {
            companyIcon = "https://portal.example/user/download/" + memoirInfo.getPublisherId() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, companyIcon, memoirHolder.iv_company, R.drawable.bg_write);
        }

        // The avatar, name line and company line follow one rule. A signed-in user opens the
        // author's biography, which is skipped when the id is 0, and anyone else goes to login.
        memoirHolder.iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().isLogin()) {
                    if (memoirInfo.getUserId() != 0) {
                        BiographyActivity.start(mContext, memoirInfo.getUserId());
                    }
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });

        memoirHolder.tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().isLogin()) {
                    if (memoirInfo.getUserId() != 0) {
                        BiographyActivity.start(mContext, memoirInfo.getUserId());
                    }
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });

        memoirHolder.tv_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().isLogin()) {
                    if (memoirInfo.getUserId() != 0) {
                        BiographyActivity.start(mContext, memoirInfo.getUserId());
                    }
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });

        // This uses the same rule as the author views but opens the publisher's biography.
        memoirHolder.iv_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().isLogin()) {
                    if (memoirInfo.getPublisherId() != 0) {
                        BiographyActivity.start(mContext, memoirInfo.getPublisherId());
                    }
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });

        // A publisher id of 0 hides both the company avatar and tv_find, and any other id shows
        // them. Setting both states resets recycled rows either way.
        if (memoirInfo.getPublisherId() == 0) {
            memoirHolder.tv_find.setVisibility(View.GONE);
            memoirHolder.iv_company.setVisibility(View.GONE);
        } else {
            memoirHolder.tv_find.setVisibility(View.VISIBLE);
            memoirHolder.iv_company.setVisibility(View.VISIBLE);
        }

        String enterpriseName = "";
        String positionName = "";
        // A missing affiliation or user name falls back to empty strings. For example, userName
        // "A" and position "B" give "A B", and with neither present tv_top shows a single space.
        if (memoirInfo.getAffiliation() != null) {
            positionName = memoirInfo.getAffiliation().getPositionName();
            enterpriseName = memoirInfo.getAffiliation().getName();
        }
        String userName = "";
        if (memoirInfo.getUserName() != null) {
            userName = memoirInfo.getUserName();
        }
        memoirHolder.tv_top.setText(userName + " " + positionName);
        memoirHolder.tv_bottom.setText(enterpriseName);

        RecyclerView rv_bottom = memoirHolder.rv_bottom;
        // The tag strip is a three-column grid with its own adapter, created anew on each bind.
        rv_bottom.setLayoutManager(new GridLayoutManager(mContext, 3));
        final SimilarMemoirBottomAdapter bottomAdapter = new SimilarMemoirBottomAdapter(mContext);
        SimilarMemoirInfo.Tag1Bean tag1Bean = memoirInfo.getTag1();
        SimilarMemoirInfo.Tag2Bean tag2Bean = memoirInfo.getTag2();
        SimilarMemoirInfo.Tag3Bean tag3Bean = memoirInfo.getTag3();
        // The three tag beans are passed in order, so grid slots 0, 1 and 2 line up with tag1,
        // tag2 and tag3 in the click switch below.
        bottomAdapter.setTagBeans(tag1Bean, tag2Bean, tag3Bean);
        // The tag slot picks tag1, tag2 or tag3, and slots past 2 do nothing. A user id
        // of 0 treats the memoir as a company's and sends the enterprise id to the company call.
        // Otherwise the user id is sent. Clicks do nothing until a tag presenter is set.
        bottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                if (tagClickPresenter != null) {
                    switch (position) {
                        case 0:
                            if (memoirInfo.getUserId() == 0) {//点击企业标签
                                TagBody tagBody = new TagBody(tag1Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tagBody);
                            } else {//点击个人标签
                                TagBody tagBody = new TagBody(tag1Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(tagBody);
                            }
                            break;
                        case 1:
                            if (memoirInfo.getUserId() == 0) {//点击企业标签
                                // Example: a click on slot 1 of a memoir whose user id is 0 builds
                                // TagBody(tag2 id, memoir id, enterprise id) and sends it to
                                // loadTagClickCompany.
                                TagBody tagBody = new TagBody(tag2Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tagBody);
                            } else {//点击个人标签
                                TagBody tagBody = new TagBody(tag2Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(tagBody);
                            }
                            break;
                        case 2:
                            if (memoirInfo.getUserId() == 0) {//点击企业标签
                                TagBody tagBody = new TagBody(tag3Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tagBody);
                            } else {//点击个人标签
                                TagBody tagBody = new TagBody(tag3Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(tagBody);

                            }
                            break;

                    }
                }
            }
        });
        rv_bottom.setAdapter(bottomAdapter);

        final List<SimilarMemoirInfo.ImagesBean> imagesBeans = memoirInfo.getImages();
        // With at least one image, the banner and its counter are shown. A null or empty list
        // hides both.
        if (imagesBeans != null && imagesBeans.size() > 0) {
            memoirHolder.banner.setVisibility(View.VISIBLE);
            memoirHolder.tv_pos.setVisibility(View.VISIBLE);
            // images feeds the banner pages and uris feeds the full-screen viewer; both are built
            // from the same beans.
            final List images = ClassUtil.getImages(imagesBeans);
            final List uris = ClassUtil.getSimilarUris(imagesBeans);
            memoirHolder.banner.setImageLoader(new GlideImageLoader());
            memoirHolder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Addition runs left to right, so position + 1 is summed before the string is
                    // joined. Page index 1 of 4 images reads "2/4", not "11/4".
                    memoirHolder.tv_pos.setText(position + 1 + "/" + images.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            memoirHolder.banner.setImages(images);
            // Autoplay is turned off, so pages do not advance on their own.
            memoirHolder.banner.isAutoPlay(false);
            memoirHolder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // A click on any page opens the viewer with the full uri list. The clicked
                    // page index is not passed on.
                    if (uris != null) {
                        ImageWatchActivity.start(mContext, uris);
                    }
                }
            });
            // start is called last, after the loader, images and listeners are in place.
            memoirHolder.banner.start();
        } else {
            memoirHolder.banner.setVisibility(View.GONE);
            memoirHolder.tv_pos.setVisibility(View.GONE);
        }


        StringBuilder builder = new StringBuilder();
        String topic = memoirInfo.getTopic();
        String content = "";
        // A non-empty topic becomes "#topic#" wrapped in a blue font tag. Example: topic "food"
        // and content "nice" give a coloured "#food#" followed by "nice". The whole string,
        // content included, is parsed as HTML.
        if (!TextUtils.isEmpty(topic)) {
            builder.append("#");
            builder.append(topic);
            builder.append("#");
        }

        if (!TextUtils.isEmpty(builder.toString())) {
            String lightText = "<font color='#0090EE' size='15px'>" + builder.toString() + "</font>";
            if (memoirInfo.getContent() != null) {
                content = memoirInfo.getContent();
            }
            CharSequence text = Html.fromHtml(lightText + content);
            memoirHolder.expand_text_view.setText(text);
        } else if (!TextUtils.isEmpty(memoirInfo.getContent())) {
            memoirHolder.expand_text_view.setText(memoirInfo.getContent());
        } else {
            memoirHolder.expand_text_view.setText("");
        }

        memoirHolder.expand_text_view.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {

            }
        });

        // The current user's own avatar goes in iv_icon and loads only when a non-zero user id is
        // known.
        if (UserManager.getInstance().getUserId() != 0) {
            String myIcon = "https://portal.example/user/download/" + UserManager.getInstance().getUserId() + "/portrait.jpg";
            LogUtil.i("memoir", "-icon-" + myIcon);
            GlideUtils.loadRound(mContext, myIcon, memoirHolder.iv_icon, R.drawable.bg_write);
        }
        RecyclerView mRvComment = memoirHolder.rv_comment;
        final CommentBottomAdapter commentBottomAdapter = new CommentBottomAdapter(mContext);
        mRvComment.setLayoutManager(new LinearLayoutManager(mContext));

        // Tapping any comment opens the full comment screen for this memoir. The flag is true when
        // the author's user id is 0, the same company case used for tags.
        commentBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                if (memoirInfo.getUserId() == 0) {
                    CommentActivity.start(mContext, memoirInfo.getMemoirId(), true, memoirInfo.getUserId());
                } else {
                    CommentActivity.start(mContext, memoirInfo.getMemoirId(), false, memoirInfo.getUserId());
                }
            }
        });

        // Holds the comments this row shows: the ClassUtil.getTwoList result over the server
        // comments, plus any comments the user sends from this row. A null or empty server list
        // hides the comment list.
        final List<SimilarMemoirInfo.MemoirCommentsBean> rowCommentsBeans = new ArrayList<>();
        if (memoirInfo.getMemoirComments() != null && memoirInfo.getMemoirComments().size() > 0) {
            rowCommentsBeans.addAll(ClassUtil.getTwoList(memoirInfo.getMemoirComments()));
            commentBottomAdapter.setMemoirCommentsBeans(rowCommentsBeans);
            mRvComment.setVisibility(View.VISIBLE);
        } else {
            mRvComment.setVisibility(View.GONE);
        }
        mRvComment.setAdapter(commentBottomAdapter);

        // One input sheet is created per bind and shared by this row's comment button and send
        // handler.
        final BottomSheetBar bottomSheetBar = new BottomSheetBar(mContext);
        memoirHolder.tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().isLogin()) {
                    //弹出输入框
                    bottomSheetBar.show(false);
                } else {
                    MyLoginActivity.start(mContext);
                }
                // clickListener is notified on every tap, whether or not the user is signed in.
                if (clickListener != null) {
                    clickListener.onClick(memoirHolder.tv_comment, position, memoirInfo);
                }
            }
        });

        bottomSheetBar.setClickListener(new BottomSheetBar.ClickListener() {
            @Override
            public void onClick(String content) {
                // Null or empty input is ignored. Otherwise the comment is added locally with the
                // current user's id and name, shown at once, the input is cleared, and the comment
                // is then posted with the memoir id through commentPresenter.
                if (content != null && !content.isEmpty()) {
                    SimilarMemoirInfo.MemoirCommentsBean memoirCommentsBean = new SimilarMemoirInfo.MemoirCommentsBean();
                    memoirCommentsBean.setMemoirCommentId(UserManager.getInstance().getUserId());
                    memoirCommentsBean.setComment(content);
                    memoirCommentsBean.setUserName(UserManager.getInstance().getUserName());
                    rowCommentsBeans.add(memoirCommentsBean);
                    commentBottomAdapter.setMemoirCommentsBeans(rowCommentsBeans);
                    bottomSheetBar.clear();
                    mRvComment.setVisibility(View.VISIBLE);
                    CommentBody commentBody = new CommentBody();
                    commentBody.setComment(content.toString());
                    commentBody.setMemoirId(memoirInfo.getMemoirId());
                    commentPresenter.pushCommentInfo(commentBody);
                    commentBottomAdapter.notifyDataSetChanged();
                }
            }
        });


        TextView tv_notice = memoirHolder.tv_notice;

        // The label follows isIsFollow: followed shows the followed text in grey on
        // bg_notice_selected, and not followed shows the follow text in white on notice_bg.
        if (memoirInfo.isIsFollow()) {//已经关注
            LogUtil.i("memoir", "----已关注" + memoirInfo.getUserName());
            tv_notice.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_notice_selected));
            tv_notice.setTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            tv_notice.setText("已关注");
        } else {
            LogUtil.i("memoir", "----未关注" + memoirInfo.getUserName());
            tv_notice.setBackground(ContextCompat.getDrawable(mContext, R.drawable.notice_bg));
            tv_notice.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_notice.setText("关注");
        }

        memoirHolder.ll_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing happens while no listener is set. Signed-in clicks must pass the
                // one-second gate, then report the wanted state: false to unfollow an
                // already-followed author, true to follow. The listener receives tv_notice, the
                // position and the author's user id. This adapter does not restyle the label
                // itself.
                if (onNoticeListener != null) {
                    if (UserManager.getInstance().isLogin()) {
                        if (click()) {
                            if (memoirInfo.isIsFollow()) {//已经关注
                                LogUtil.i("memoir", "----去取消关注" + memoirInfo.getUserName());
                                onNoticeListener.onClick(tv_notice, position, memoirInfo.getUserId(), false);
                            } else {
                                LogUtil.i("memoir", "----去获取关注" + memoirInfo.getUserName());
                                onNoticeListener.onClick(tv_notice, position, memoirInfo.getUserId(), true);
                            }
                        }
                    } else {
                        MyLoginActivity.start(mContext);
                    }
                }
            }
        });

        final ImageView imageView = memoirHolder.iv_collection;
        // The icon follows isFavorite at bind time.
        if (memoirInfo.isFavorite()) {
            imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_collection_select));
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_collection_unchecked));
        }

        memoirHolder.ll_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This follows the same pattern as follow but has no time gate. The listener
                // receives the icon view, the position, the memoir id, and true to add a favourite
                // or false to remove it.
                if (onCollectionListener != null) {
                    if (UserManager.getInstance().isLogin()) {
                        if (memoirInfo.isFavorite()) {//已收藏
                            onCollectionListener.onClick(imageView, position, memoirInfo.getMemoirId(), false);
                        } else {
                            onCollectionListener.onClick(imageView, position, memoirInfo.getMemoirId(), true);
                        }
                    } else {
                        MyLoginActivity.start(mContext);
                    }
                }
            }
        });

        memoirHolder.ll_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // userId is stored before the login check, so it changes even when the click only
                // leads to login. The block dialog reads it when its confirm button is pressed.
                userId = memoirInfo.getUserId();
                if (UserManager.getInstance().isLogin()) {
                    blackDialog.show();
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });

        memoirHolder.ll_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Report stores userId in the same way, but its dialog's confirm only shows a
                // toast.
                userId = memoirInfo.getUserId();
                if (UserManager.getInstance().isLogin()) {
                    reportDialog.show();
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return memoirInfos == null ? 0 : memoirInfos.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the binding class
     * above. Each id must exist in item_similar_memoir, or binding throws.
     */
    class MemoirHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_notice)
        TextView tv_notice;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.expand_text_view)
        ExpandableTextView expand_text_view;
        @BindView(R.id.expandable_text)
        TextView textView;
        @BindView(R.id.rv_bottom)
        RecyclerView rv_bottom;
        @BindView(R.id.tv_find)
        TextView tv_find;
        @BindView(R.id.iv_company)
        ImageView iv_company;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tv_pos)
        TextView tv_pos;
        @BindView(R.id.iv_report)
        ImageView iv_report;
        @BindView(R.id.iv_black)
        ImageView iv_black;
        @BindView(R.id.iv_collection)
        ImageView iv_collection;
        @BindView(R.id.rv_comment)
        RecyclerView rv_comment;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_notice)
        LinearLayout ll_notice;
        @BindView(R.id.ll_report)
        LinearLayout ll_report;
        @BindView(R.id.ll_black)
        LinearLayout ll_black;
        @BindView(R.id.ll_collection)
        LinearLayout ll_collection;

        public MemoirHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setClickListener(SimilarMemoirAdapter.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called from the comment button with tv_comment, the bound position and that row's item.
     */
    public interface ClickListener {
        void onClick(View view, int position, SimilarMemoirInfo memoirInfo);
    }

    public void setOnNoticeListener(SimilarMemoirAdapter.OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * isFollow carries the state wanted after the click, not the current state.
     */
    public interface OnNoticeListener {
        void onClick(View view, int position, int userId, boolean isFollow);
    }

    public void setOnCollectionListener(SimilarMemoirAdapter.OnCollectionListener onCollectionListener) {
        this.onCollectionListener = onCollectionListener;
    }

    /**
     * isFollow here is true to add the memoir to favourites and false to remove it.
     */
    public interface OnCollectionListener {
        void onClick(View view, int position, int memoirId, boolean isFollow);
    }

    public void setOnCustomListener(SimilarMemoirAdapter.OnCustomListener onCustomListener) {
        this.onCustomListener = onCustomListener;
    }

    public interface OnCustomListener {
        void onClick(View view, int position, int memoirId, int type);
    }

    /**
     * Built once from the constructor. Cancel dismisses the dialog. Confirm blocks the user held
     * in the userId field through blockPresenter and shows a toast, and it does neither while no
     * presenter is set.
     */
    public void blackDialog() {
        blackDialog = new CustomDialog(mContext, R.style.Custom_dialog);
        blackDialog.setDialogContent("确定要拉黑该用户吗？").setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
            @Override
            public void onClick(CustomDialog dialog, View view) {
                if (blackDialog != null) {
                    blackDialog.dismiss();
                }
            }
        }).setOnRightListener(new CustomDialog.OnRightListener() {
            @Override
            public void onClick(CustomDialog dialog, View view) {
                if (blockPresenter != null) {
                    blockPresenter.loadBlock(new UserBody(userId));
                    IToast.show(R.string.string_8);
                }

            }
        }).createDialog();

    }

    /**
     * Cancel dismisses the dialog. Confirm only shows a toast and does not pass userId anywhere.
     */
    public void reportDialog() {
        reportDialog = new CustomDialog(mContext, R.style.Custom_dialog);
        reportDialog.setDialogContent("确定要举报该用户吗？").setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
            @Override
            public void onClick(CustomDialog dialog, View view) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
            }
        }).setOnRightListener(new CustomDialog.OnRightListener() {
            @Override
            public void onClick(CustomDialog dialog, View view) {
                IToast.show(R.string.string_39);
            }
        }).createDialog();

    }

    // Debounce: allows at most one click per second
    private boolean click() {
        // Example: an accepted click at time t sets firstTime to t. A click at t+800 is refused,
        // one at exactly t+1000 is also refused because the test is strict, and one at t+1001
        // passes. The gate is shared by every row's follow button.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 1000) {
            firstTime = secondTime;
            return true;
        }
        return false;
    }

}
