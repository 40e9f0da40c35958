/*
 * Feeds a RecyclerView with memoir rows of two kinds, chosen per item from its type value: type 1
 * gets a web-article row, and every other value gets a content row with avatar, text, images and a
 * three-column tag grid. onBindViewHolder fills views from the SimilarMemoirInfo at each position
 * and wires clicks that open profile or article screens, or the login screen when no user is
 * logged in. A row's close button stores that row's user id in the shared userId field and opens a
 * center menu. The menu's choices open confirm dialogs, and their confirm buttons act on that
 * stored id through the block or hide presenter. Presenters and listeners are set from outside and
 * read only at click time.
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
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyBiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyServiceActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EnterpriseWebActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.UserUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CustomCenterDialog;
import com.galsavik.zhizhuan.view.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Raw adapter type. onCreateViewHolder returns either a MemoirHolder or a MemoirWebHolder, and
 * onBindViewHolder casts each after an instanceof check.
 */
public class MemoirAdapter extends RecyclerView.Adapter {
    /**
     * View type for items whose getType() is 1; getItemViewType returns TYPE_CONTENT for every
     * other type value.
     */
    public static final int TYPE_WEB=1;
    public static final int TYPE_CONTENT=2;
    private Context mContext;
    /**
     * Starts empty rather than null. setMemoirInfos can still store null, which getItemCount
     * treats as zero rows.
     */
    private List<SimilarMemoirInfo> memoirInfos = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * When true, user content rows show ll_close as INVISIBLE, so it keeps its layout space;
     * company rows hide it regardless.
     */
    private boolean closeHidden = false;
    private TagClickPresenterImpl tagClickPresenter;
    private BlockPresenterImpl blockPresenter;
    private HidePresenterImpl hidePresenter;
    AnimationSet animationSet;
    /**
     * Center menu opened by the close button of any row; dialog() builds it once.
     */
    CustomCenterDialog customCenterDialog;
    /**
     * Confirm dialogs opened from the center menu; clear() dismisses all three.
     */
    CustomDialog topDialog,bottomDialog,reportDialog;
    /**
     * Id of the user on the row whose close button was tapped last. The block and hide confirm
     * handlers read it later, so one value is shared by all rows and each tap overwrites it.
     */
    int userId;
    OnTagClickListener onTagClickListener;
    OnTagListener onTagListener;
    /**
     * Builds all four dialogs once with the given context. They are reused for every row, and the
     * row a dialog acts on is passed through userId.
     */
    public MemoirAdapter(Context context){
        this.mContext=context;
        animationSet = new AnimationSet(true);
        topDialog();
        bottomDialog();
        dialog();
        reportDialog();
    }

    public boolean isCloseHidden() {
        return closeHidden;
    }

    /**
     * Rebinds every row because onBindViewHolder reads closeHidden to set ll_close on content rows.
     */
    public void setCloseHidden( boolean closeHidden ) {
        this.closeHidden = closeHidden;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 only for a null or empty list. getItemCount is zero in that case, so no position
     * is requested.
     */
    @Override
    public int getItemViewType( int position ) {
        if(memoirInfos != null && memoirInfos.size() > 0){
            if( memoirInfos.get( position).getType() == 1){
                return TYPE_WEB;
            }else {
                return TYPE_CONTENT;
            }
        }else {
            return -1;
        }
    }

    public TagClickPresenterImpl getTagClickPresenter() {
        return tagClickPresenter;
    }

    /**
     * Presenters are read only inside click handlers, so a new presenter takes effect on the next
     * tap; this refresh also rebinds every row.
     */
    public void setTagClickPresenter( TagClickPresenterImpl tagClickPresenter ) {
        this.tagClickPresenter = tagClickPresenter;
        notifyDataSetChanged();
    }

    public BlockPresenterImpl getBlockPresenter() {
        return blockPresenter;
    }

    public void setBlockPresenter( BlockPresenterImpl blockPresenter ) {
        this.blockPresenter = blockPresenter;
        notifyDataSetChanged();
    }

    public HidePresenterImpl getHidePresenter() {
        return hidePresenter;
    }

    public void setHidePresenter( HidePresenterImpl hidePresenter ) {
        this.hidePresenter = hidePresenter;
        notifyDataSetChanged();
    }

    public List<SimilarMemoirInfo> getMemoirInfos() {
        return memoirInfos;
    }

    /**
     * Keeps the given list itself, not a copy, so remove() later deletes from the caller's list,
     * and that list must support removal.
     */
    public void setMemoirInfos( List<SimilarMemoirInfo> memoirInfos ) {
        this.memoirInfos = memoirInfos;
        notifyDataSetChanged();
    }

    /**
     * Any viewType other than TYPE_CONTENT, including the -1 returned for an empty list, inflates
     * the web layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int viewType ) {
        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == TYPE_CONTENT){
            final View view = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.item_personal_brand,viewGroup,false );
            final MemoirHolder textHolder = new MemoirHolder( view );
            viewHolder = textHolder;
            // These listeners are attached once per created holder, not on each bind. They read
            // the holder's layout position at click time, so a recycled holder reports the row it
            // now shows, and they always pass the whole row view rather than the tapped child.
            textHolder.rl_multi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if(onRecyclerViewItemClick != null){
                        onRecyclerViewItemClick.onItemClick( view,textHolder.getLayoutPosition() );
                    }
                }
            });
            textHolder.rl_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if(onRecyclerViewItemClick != null){
                        onRecyclerViewItemClick.onItemClick( view,textHolder.getLayoutPosition() );
                    }
                }
            });
            textHolder.tv_desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if(onRecyclerViewItemClick != null){
                        onRecyclerViewItemClick.onItemClick( view,textHolder.getLayoutPosition() );
                    }
                }
            });
            // onBindViewHolder sets its own listeners on tv_top and tv_bottom, and those replace
            // these two before any tap can reach them.
            textHolder.tv_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if(onRecyclerViewItemClick != null){
                        onRecyclerViewItemClick.onItemClick( view,textHolder.getLayoutPosition() );
                    }
                }
            });
            textHolder.tv_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if(onRecyclerViewItemClick != null){
                        onRecyclerViewItemClick.onItemClick( view,textHolder.getLayoutPosition() );
                    }
                }
            });
        }else {
            // Web rows get no listeners here; onBindViewHolder attaches them on each bind.
            final View view = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.item_enterprise_web,viewGroup,false );
            MemoirWebHolder memoirWebHolder = new MemoirWebHolder( view );
            viewHolder = memoirWebHolder;
        }
        return viewHolder;
    }

    /**
     * Fills one row from memoirInfos at position i, branching on the holder class. Holders are
     * recycled, so views are set again on each bind. The listeners set here capture this bind's
     * memoirInfo in place of the one from an earlier bind.
     */
    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, final int i ) {
        if(holder instanceof MemoirHolder){
            final MemoirHolder memoirHolder = (MemoirHolder)holder;
            // This first setting is overwritten below in both the company branch and the user
            // branch.
            if(closeHidden){
                memoirHolder.ll_close.setVisibility( View.INVISIBLE );
            }else {
                memoirHolder.ll_close.setVisibility( View.VISIBLE );
            }
            final SimilarMemoirInfo memoirInfo = memoirInfos.get( i );
            // Rows with a positive enterprise id are company posts: the avatar is the company
            // portrait, the close button is always hidden, and tapping the avatar opens the
            // company biography.
            if(memoirInfo.getEnterpriseId() > 0){
                memoirHolder.ll_close.setVisibility( View.INVISIBLE );
                if(memoirInfo.getEnterpriseId() != 0){
                    String headUrl = "https://www.app-host.example/company/download/" + memoirInfo.getEnterpriseId() + "/portrait.jpg";
                    GlideUtils.loadRound(mContext,headUrl,memoirHolder.iv_user,R.drawable.bg_write);
                }

                memoirHolder.iv_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        // A logged-out tap goes to login instead of the company page.
                        if(UserManager.getInstance().isLogin() ){
                            if(memoirInfo.getEnterpriseId() != 0){
                                CompanyBiographyActivity.start( mContext,memoirInfo.getEnterpriseId() );
                            }
                        }else {
                            MyLoginActivity.start( mContext );
                        }
                    }
                });
            }else {
                // User rows return to the closeHidden choice, which undoes the forced INVISIBLE
                // that a recycled company row may have left.
                memoirHolder.ll_close.setVisibility( closeHidden ? View.INVISIBLE : View.VISIBLE );
                // A user id of 0 loads no avatar, so iv_user shows the placeholder instead.
                if(memoirInfo.getUserId() != 0){
                    String headUrl = "https://www.app-host.example/user/download/" + memoirInfo.getUserId() + "/portrait.jpg";
                    GlideUtils.loadRound(mContext,headUrl,memoirHolder.iv_user,R.drawable.bg_write);
                }else {
                    memoirHolder.iv_user.setImageResource( R.drawable.bg_write );
                }
                // Tapping your own avatar opens MyActivity and another user's opens
                // BiographyActivity. With a user id of 0, or no cached user, a logged-in tap does
                // nothing.
                memoirHolder.iv_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if(UserManager.getInstance().isLogin() ){
                            if(memoirInfo.getUserId() != 0){
                                if(UserManager.getInstance().getUser() != null){
                                    int sUserId = UserManager.getInstance().getUser().getUserId();
                                    if(memoirInfo.getUserId() == sUserId){
                                        if(UserManager.getInstance().isLogin()){
                                            MyActivity.start( mContext );
                                        }else {
                                            MyLoginActivity.start( mContext );
                                        }
                                    }else {
                                        BiographyActivity.start( mContext,memoirInfo.getUserId() );
                                    }
                                }
                            }
                        }else {
                            MyLoginActivity.start( mContext );
                        }
                    }
                });

            }
            // The name and position lines open the poster's biography. When a user is logged in,
            // taps on rows whose user id is 0 are ignored.
            memoirHolder.tv_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if(UserManager.getInstance().isLogin() ){
                        if(memoirInfo.getUserId() != 0){
                            BiographyActivity.start( mContext,memoirInfo.getUserId() );
                        }
                    }else {
                        MyLoginActivity.start( mContext );
                    }
                }
            });

            memoirHolder.tv_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if(UserManager.getInstance().isLogin() ){
                        if(memoirInfo.getUserId() != 0){
                            BiographyActivity.start( mContext,memoirInfo.getUserId() );
                        }
                    }else {
                        MyLoginActivity.start( mContext );
                    }
                }
            });
            // Opens the biography for the publisher id; the tap is ignored when the row's user id
            // is 0.
            memoirHolder.iv_company.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if(UserManager.getInstance().isLogin() ){
                        if(memoirInfo.getUserId() != 0){
                            BiographyActivity.start( mContext,memoirInfo.getPublisherId() );
                        }
                    }else {
                        MyLoginActivity.start( mContext );
                    }
                }
            });
            // The user badge and the publisher badge each go through UserUtil.setImage3 with the
            // integer badge value from the item.
            int badge = memoirInfo.getUserBadge();
            UserUtil.setImage3(mContext,memoirHolder.iv_bage_user,badge);

            int badge1 = memoirInfo.getPublishBadge();
            UserUtil.setImage3(mContext,memoirHolder.iv_bage_company,badge1);
            String companyUrl = "";
            // A zero publisher id loads no portrait and hides both iv_find and iv_company; any
            // other value shows both.
            if(memoirInfo.getPublisherId() != 0){
                companyUrl = "https://www.app-host.example/user/download/" + memoirInfo.getPublisherId() + "/portrait.jpg";
                GlideUtils.loadRound(mContext,companyUrl,memoirHolder.iv_company,R.drawable.bg_write);
            }

            if(memoirInfo.getPublisherId() == 0){
                memoirHolder.iv_find.setVisibility( View.GONE );
                memoirHolder.iv_company.setVisibility( View.GONE );
            }else {
                memoirHolder.iv_find.setVisibility( View.VISIBLE );
                memoirHolder.iv_company.setVisibility( View.VISIBLE );
            }

            // Only the position name is used from the affiliation, and it stays empty when the
            // affiliation is null.
            String positionNameString = "";
            SimilarMemoirInfo.AffiliationBean affiliationBean = memoirInfo.getAffiliation();
            if(affiliationBean != null){
                positionNameString = affiliationBean.getPositionName();
                affiliationBean.getName();
            }
            // The position line shows only for rows that have a user and a non-empty position. For
            // example, user 12 with an empty position hides tv_bottom.
            if(memoirInfo.getUserId() != 0){
                if(!TextUtils.isEmpty( positionNameString )){
                    memoirHolder.tv_bottom.setVisibility( View.VISIBLE );
                    memoirHolder.tv_bottom.setText(  positionNameString);
                }else {
                    memoirHolder.tv_bottom.setVisibility( View.GONE );
                }
            }else {
                memoirHolder.tv_bottom.setVisibility( View.GONE );
            }


            // A null name clears tv_top.
            if(memoirInfo.getUserName() != null){
                memoirHolder.tv_top.setText( memoirInfo.getUserName() );
            }else {
                memoirHolder.tv_top.setText( "" );
            }
            // The player icon marks rows whose video value is non-empty.
            if(TextUtils.isEmpty( memoirInfo.getVideo() )){
                memoirHolder.iv_player.setVisibility( View.GONE );
            }else {
                memoirHolder.iv_player.setVisibility( View.VISIBLE );
            }
            // One image shows rl_one; two or more show rl_multi with the first two images and the
            // total, e.g. 5 images puts "5" in tv_num. Image URLs are the base path plus getUrl()
            // as given. A null or empty list hides both containers.
            List<SimilarMemoirInfo.ImagesBean> images = memoirInfo.getImages();
            if(images != null && images.size() > 0){
                // The enterprise id picks the download path: 0 uses the user path, and any other
                // value uses the company path.
                if(memoirInfo.getEnterpriseId() == 0){
                    if(images.size() == 1){
                        String headUrl = "https://www.app-host.example/user/download/" + images.get( 0 ).getUrl();
                        GlideUtils.loadLow(mContext,headUrl,memoirHolder.iv_bottom_one,R.drawable.icon_default);
                        memoirHolder.rl_one.setVisibility( View.VISIBLE );
                        memoirHolder.rl_multi.setVisibility( View.GONE );
                    }else if(images.size() > 1){
                        memoirHolder.rl_one.setVisibility( View.GONE );
                        memoirHolder.rl_multi.setVisibility( View.VISIBLE );
                        String headUrl1 = "https://www.app-host.example/user/download/" + images.get( 0 ).getUrl();
                        GlideUtils.loadLow(mContext,headUrl1,memoirHolder.iv_top,R.drawable.icon_default);
                        String headUrl2 = "https://www.app-host.example/user/download/" + images.get( 1 ).getUrl();
                        GlideUtils.loadLow(mContext,headUrl2,memoirHolder.iv_bottom,R.drawable.icon_default);
                        memoirHolder.tv_num.setText(String.valueOf( images.size() ));
                    }
                }else {
                    if(images.size() == 1){
                        String headUrl = "https://www.app-host.example/company/download/" + images.get( 0 ).getUrl();
                        GlideUtils.loadLow(mContext,headUrl,memoirHolder.iv_bottom_one,R.drawable.icon_default);
                        memoirHolder.rl_one.setVisibility( View.VISIBLE );
                        memoirHolder.rl_multi.setVisibility( View.GONE );
                    }else if(images.size() > 1){
                        memoirHolder.rl_one.setVisibility( View.GONE );
                        memoirHolder.rl_multi.setVisibility( View.VISIBLE );
                        String headUrl1 = "https://www.app-host.example/company/download/" + images.get( 0 ).getUrl();
                        GlideUtils.load(mContext,headUrl1,memoirHolder.iv_top,R.drawable.icon_default);
                        String headUrl2 = "https://www.app-host.example/company/download/" + images.get( 1 ).getUrl();
                        GlideUtils.loadLow(mContext,headUrl2,memoirHolder.iv_bottom,R.drawable.icon_default);
                        memoirHolder.tv_num.setText(String.valueOf( images.size() ));
                    }
                }

            }else {
                memoirHolder.rl_one.setVisibility( View.GONE );
                memoirHolder.rl_multi.setVisibility( View.GONE );
            }

            // The builder gets "#topic#" only when a topic is present, so an empty builder means
            // the row has no topic.
            StringBuilder stringBuilder = new StringBuilder();
            if(!TextUtils.isEmpty( memoirInfo.getTopic() )){
                stringBuilder.append( "#" ).append( memoirInfo.getTopic() ).append( "#" );
            }
            // In this branch the content is parsed as HTML too, so markup in it is interpreted.
            // Without a topic, the content is set as plain text. If both are empty, tv_desc is
            // cleared.
            if(!TextUtils.isEmpty( stringBuilder.toString() )){
                String content = memoirInfo.getContent();
                if(content == null){
                    content = "";
                }
                // For example, topic "Jobs" and content "Hi" give a coloured "#Jobs#" followed by
                // "Hi". A null content was turned into an empty string above, so the text "null"
                // is never appended.
                String desc = "<font color='#DAB075' size='15px'>" + stringBuilder.toString() + "</font>" + content;
                memoirHolder.tv_desc.setText( Html.fromHtml( desc ) );

            }else if(!TextUtils.isEmpty( memoirInfo.getContent() )){
                memoirHolder.tv_desc.setText( memoirInfo.getContent() );
            }else {
                memoirHolder.tv_desc.setText( "" );
            }

            // A new three-column grid manager and a new tag adapter are set on every bind, so the
            // tag grid never keeps state from a recycled row.
            RecyclerView recyclerView = memoirHolder.rv_bottom;
            GridLayoutManager gridLayoutManager = new GridLayoutManager( mContext,3 );
            recyclerView.setLayoutManager( gridLayoutManager );
            final MemoirBottomAdapter memoirBottomAdapter = new MemoirBottomAdapter( mContext );
            final SimilarMemoirInfo.Tag1Bean tag1Bean = memoirInfo.getTag1();
            final SimilarMemoirInfo.Tag2Bean tag2Bean = memoirInfo.getTag2();
            final SimilarMemoirInfo.Tag3Bean tag3Bean = memoirInfo.getTag3();
            memoirBottomAdapter.setTagBeans( tag1Bean,tag2Bean,tag3Bean );
            // Tag taps are dropped entirely when no tagClickPresenter is set, and the
            // onTagListener call is skipped with them.
            memoirBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
                @Override
                public void onItemClick( View view, int i ) {
                    if(tagClickPresenter != null){
                    // Tag slots 0..2 stand for tag1..tag3. Rows with no user send the enterprise id
                    // to loadTagClickCompany; others send the user id to loadTagClick.
                    switch ( i ){
                        case 0:
                            if(memoirInfo.getUserId() == 0){
                                TagBody tagBody = new TagBody( tag1Bean.getTagId(),memoirInfo.getMemoirId(),memoirInfo.getEnterpriseId() );
                                tagClickPresenter.loadTagClickCompany( tagBody );
                            }else {
                                TagBody tagBody = new TagBody( tag1Bean.getTagId(),memoirInfo.getMemoirId(),memoirInfo.getUserId() );
                                tagClickPresenter.loadTagClick( tagBody );
                            }
                            break;
                        case 1:
                            if(memoirInfo.getUserId() == 0){
                                TagBody tagBody1 = new TagBody( tag2Bean.getTagId(),memoirInfo.getMemoirId(),memoirInfo.getEnterpriseId() );
                                tagClickPresenter.loadTagClickCompany( tagBody1 );
                            }else {
                                TagBody tagBody1 = new TagBody( tag2Bean.getTagId(),memoirInfo.getMemoirId(),memoirInfo.getUserId() );
                                tagClickPresenter.loadTagClick( tagBody1 );
                            }
                            break;
                        case 2:
                            if(memoirInfo.getUserId() == 0){
                                TagBody tagBody2 = new TagBody( tag3Bean.getTagId(),memoirInfo.getMemoirId(),memoirInfo.getEnterpriseId() );
                                tagClickPresenter.loadTagClickCompany( tagBody2 );
                            }else {
                                TagBody tagBody2 = new TagBody( tag3Bean.getTagId(),memoirInfo.getMemoirId(),memoirInfo.getUserId() );
                                tagClickPresenter.loadTagClick( tagBody2 );
                            }
                            break;
                    }
                        // Reports the tag number counted from 1, so slot 0 is reported as 1. It
                        // fires for any slot index, even one outside 0..2 that the switch ignores.
                        if(onTagListener != null){
                            onTagListener.onTagClick( i + 1,memoirInfo.getMemoirId() );
                        }
                    }
                }
            });

            recyclerView.setAdapter( memoirBottomAdapter );
            // Records this row's user id in the shared userId even when the user is sent to login.
            // clear() dismisses any confirm dialog still open so that only the menu is visible.
            memoirHolder.ll_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    userId = memoirInfo.getUserId();
                    if(UserManager.getInstance().isLogin() ){
                        if(customCenterDialog != null){
                            clear();
                            customCenterDialog.show();
                        }
                    }else {
                        MyLoginActivity.start( mContext );
                    }
                }
            });

        }else if(holder instanceof MemoirWebHolder){
            MemoirWebHolder memoirWebHolder = (MemoirWebHolder)holder;
            final SimilarMemoirInfo memoirInfo = memoirInfos.get( i );
            // Web rows from a company show its portrait in iv_company; tapping it opens the
            // company service page rather than the biography.
            if(memoirInfo.getEnterpriseId() > 0){
                if(memoirInfo.getEnterpriseId() != 0){
                    String headUrl = "https://www.app-host.example/company/download/" + memoirInfo.getEnterpriseId() + "/portrait.jpg";
                    GlideUtils.loadRound(mContext,headUrl,memoirWebHolder.iv_company,R.drawable.bg_write);
                }
                memoirWebHolder.iv_company.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        if(UserManager.getInstance().isLogin() ){
                            if(memoirInfo.getEnterpriseId() != 0){
                                CompanyServiceActivity.start( mContext,memoirInfo.getEnterpriseId() );
                            }
                        }else {
                            MyLoginActivity.start( mContext );
                        }
                    }
                });
            }
            // As in content rows, only the position name is taken from the affiliation.
            String positionNameString = "";
            SimilarMemoirInfo.AffiliationBean affiliationBean = memoirInfo.getAffiliation();
            if(affiliationBean != null){
                positionNameString = affiliationBean.getPositionName();
                affiliationBean.getName();
            }
            // With a user but an empty position, tv_bottom is hidden. Without a user, its
            // text is cleared but its visibility is left as it was.
            if(memoirInfo.getUserId() != 0){
                if(!TextUtils.isEmpty( positionNameString )){
                    memoirWebHolder.tv_bottom.setVisibility( View.VISIBLE );
                    memoirWebHolder.tv_bottom.setText( positionNameString );
                }else {
                    memoirWebHolder.tv_bottom.setVisibility( View.GONE );
                }
            }else {
                memoirWebHolder.tv_bottom.setText( "" );
            }


            if(memoirInfo.getUserName() != null){
                memoirWebHolder.tv_top.setText( memoirInfo.getUserName() );
            }else {
                memoirWebHolder.tv_top.setText( "" );
            }
            // The name and position lines open the poster's biography and ignore taps on rows
            // whose user id is 0.
            memoirWebHolder.tv_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if(UserManager.getInstance().isLogin() ){
                        if(memoirInfo.getUserId() != 0 ){
                            BiographyActivity.start( mContext,memoirInfo.getUserId() );
                        }
                    }else {
                        MyLoginActivity.start( mContext );
                    }
                }
            });
            memoirWebHolder.tv_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if(UserManager.getInstance().isLogin() ){
                        if(memoirInfo.getUserId() != 0 ){
                            BiographyActivity.start( mContext,memoirInfo.getUserId() );
                        }
                    }else {
                        MyLoginActivity.start( mContext );
                    }
                }
            });
            // Web rows show only the publisher badge.
            int badge = memoirInfo.getPublishBadge();
            UserUtil.setImage3(mContext,memoirWebHolder.iv_bage_company,badge);

            // The title and summary fill one of two text pairs, depending on whether the item has
            // an image.
            String title = memoirInfo.getTitle();
            String content = memoirInfo.getSummary();

            List<SimilarMemoirInfo.ImagesBean> images = memoirInfo.getImages();
            // With an image, rl_one shows it beside tv_title and tv_content; without one, rl_text
            // shows tv_title_text and tv_content_text. An empty title or summary leaves the
            // previous text in place, which a recycled holder may still carry.
            if(images != null && images.size() > 0){
                String headUrl = "https://www.app-host.example/company/download/" + images.get( 0 ).getUrl();
                GlideUtils.load(mContext,images.get( 0 ).getUrl(),memoirWebHolder.iv_bottom_one,R.drawable.icon_default);
                memoirWebHolder.rl_one.setVisibility( View.VISIBLE );
                if(!TextUtils.isEmpty( title )){
                    memoirWebHolder.tv_title.setText( title );
                }
                if(!TextUtils.isEmpty( content )){
                    memoirWebHolder.tv_content.setText( content );
                }
                memoirWebHolder.rl_text.setVisibility( View.GONE );
                memoirWebHolder.tv_title.setVisibility( View.VISIBLE );
                memoirWebHolder.tv_content.setVisibility( View.VISIBLE );
                memoirWebHolder.ll_close.setVisibility( View.VISIBLE );
            }else {
                memoirWebHolder.ll_close.setVisibility( View.GONE );
                memoirWebHolder.rl_one.setVisibility( View.GONE );
                memoirWebHolder.rl_text.setVisibility( View.VISIBLE );
                memoirWebHolder.tv_title.setVisibility( View.GONE );
                memoirWebHolder.tv_content.setVisibility( View.GONE );
                if(!TextUtils.isEmpty( title )){
                    memoirWebHolder.tv_title_text.setText( title );
                }
                if(!TextUtils.isEmpty( content )){
                    memoirWebHolder.tv_content_text.setText( content );
                }
            }

            // Every text or image area of a web row opens EnterpriseWebActivity with the whole
            // item.
            memoirWebHolder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    EnterpriseWebActivity.start( mContext,memoirInfo );
                }
            });
            memoirWebHolder.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    EnterpriseWebActivity.start( mContext,memoirInfo );
                }
            });
            memoirWebHolder.rl_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    EnterpriseWebActivity.start( mContext,memoirInfo );
                }
            });
            memoirWebHolder.rl_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    EnterpriseWebActivity.start( mContext,memoirInfo );
                }
            });
            // Same menu flow as content rows: store the row's user id, dismiss the confirm
            // dialogs, then show the menu.
            memoirWebHolder.ll_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    userId = memoirInfo.getUserId();
                    if(UserManager.getInstance().isLogin() ){
                        if(customCenterDialog != null){
                            clear();
                            customCenterDialog.show();
                        }
                    }else {
                        MyLoginActivity.start( mContext );
                    }
                }
            });
            // This runs after both branches, so ll_close ends up invisible on every web row
            // whatever was set above.
            memoirWebHolder.ll_close.setVisibility( View.INVISIBLE );
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return memoirInfos == null ? 0 : memoirInfos.size();
    }

    /**
     * Holder for content rows. ButterKnife.bind fills the annotated fields through
     * MemoirAdapter$MemoirHolder_ViewBinding, which throws if the row lacks any of these ids.
     */
    class MemoirHolder extends RecyclerView.ViewHolder {
        @BindView( R.id.iv_user )
        ImageView iv_user;

        @BindView( R.id.tv_top )
        TextView tv_top;

        @BindView( R.id.tv_bottom )
        TextView tv_bottom;

        @BindView(R.id.tv_desc)
        TextView tv_desc;

        @BindView( R.id.rv_bottom )
        RecyclerView rv_bottom;

        @BindView(R.id.iv_find)
        ImageView iv_find;

        @BindView(R.id.iv_company)
        ImageView iv_company;

        @BindView(R.id.rl_multi)
        RelativeLayout rl_multi;

        @BindView(R.id.iv_top)
        ImageView iv_top;

        @BindView(R.id.iv_bottom)
        ImageView iv_bottom;

        @BindView(R.id.tv_num)
        TextView tv_num;

        @BindView(R.id.rl_one)
        RelativeLayout rl_one;

        @BindView(R.id.iv_bottom_one)
        ImageView iv_bottom_one;

        @BindView(R.id.tv_num_one)
        TextView tv_num_one;

        @BindView(R.id.ll_close)
        LinearLayout ll_close;

        @BindView( R.id.iv_player )
        ImageView iv_player;

        @BindView( R.id.iv_bage_user )
        ImageView iv_bage_user;

        @BindView( R.id.iv_bage_company )
        ImageView iv_bage_company;
        public MemoirHolder( @NonNull View itemView ) {
            super( itemView );
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick){
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Builds the center menu shown by a row's close button. Each choice first dismisses the
     * confirm dialogs; 0 then opens topDialog (block), 2 bottomDialog (hide), 3 reportDialog, and
     * 1 only dismisses.
     */
    public void dialog(){
        customCenterDialog = new CustomCenterDialog( mContext,R.style.Custom_dialog );
        customCenterDialog.setOnCenterClickListener( new CustomCenterDialog.OnCenterClickListener() {
            @Override
            public void onClick( CustomCenterDialog dialog, View view, int position ) {
                switch ( position ){
                    case 0:
                        clear();
                        if(topDialog != null){
                            topDialog.show();
                        }
                        break;
                    case 1:
                        clear();
                        break;
                    case 2:
                        clear();
                        if(bottomDialog != null){
                            bottomDialog.show();
                        }
                        break;
                    case 3:
                        clear();
                        if(reportDialog != null){
                            reportDialog.show();
                        }
                        break;
                }
            }
        } ).createDialog();
    }

    /**
     * The right button asks hidePresenter to hide the user stored in userId and shows a toast; the
     * left button does nothing. Unlike topDialog, it sends the id even when it is 0 and removes no
     * rows locally.
     */
    public void bottomDialog(){
        bottomDialog = new CustomDialog(mContext,R.style.Custom_dialog);
        bottomDialog.setDialogContent( "确定不让ta看我的职传吗" )
                .setOnLeftClickListener( new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick( CustomDialog dialog, View v ) {

                    }
                } )
                .setOnRightListener( new CustomDialog.OnRightListener() {
                    @Override
                    public void onClick( CustomDialog dialog, View v ) {
                        if(hidePresenter != null){
                            UserBody userBody = new UserBody( userId );
                            hidePresenter.loadHide( userBody );
                            IToast.show( R.string.string_38 );
                        }
                    }


                } )
                .createDialog();
    }

    /**
     * Dismisses all three confirm dialogs and leaves the center menu as it is.
     */
    public void clear(){
        if(topDialog != null){
            topDialog.dismiss();
        }

        if(bottomDialog != null){
            bottomDialog.dismiss();
        }

        if(reportDialog != null){
            reportDialog.dismiss();
        }
    }

    /**
     * For a non-zero userId with a block presenter set, the right button removes that user's rows
     * locally, asks the presenter to block the user, then shows a toast.
     */
    public void topDialog(){
        topDialog = new CustomDialog(mContext,R.style.Custom_dialog);
        topDialog.setDialogContent( "确定不看ta的职传吗" )
                .setOnLeftClickListener( new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick( CustomDialog dialog, View v ) {

                    }
                } )
                .setOnRightListener( new CustomDialog.OnRightListener() {
                    @Override
                    public void onClick( CustomDialog dialog, View v ) {
                        if(userId != 0){
                            if(userId != 0){
                                if(blockPresenter != null){
                                    UserBody userBody = new UserBody( userId );
                                    remove( userId );
                                    blockPresenter.loadBlock( userBody );
                                    IToast.show( R.string.string_38 );
                                }
                            }

                        }
                    }
                } )
                .createDialog();
    }

    /**
     * Deletes every row with the given user id from the stored list, which must be non-null, then
     * refreshes all rows. For example, user ids [5,5,7] with userId 5: removing index 0 shifts the
     * second 5 into index 0, i-- makes the loop check that index again, and the result is [7].
     */
    public void remove(int userId){
        for(int i = 0;i < memoirInfos.size();i++){
            SimilarMemoirInfo similarMemoirInfo = memoirInfos.get( i );
            if(similarMemoirInfo.getUserId() == userId){
                memoirInfos.remove( i );
                // stay on this index, the next item has moved into it
                i--;
            }
        }
        notifyDataSetChanged();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener){
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Confirm dialog for reporting: the left button dismisses it and the right button shows a
     * toast.
     */
    public void reportDialog(){
        reportDialog = new CustomDialog(mContext,R.style.Custom_dialog);
        reportDialog.setDialogContent( "确定要举报该用户吗？" )
                .setOnLeftClickListener( new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick( CustomDialog dialog, View v ) {
                        if(reportDialog != null){
                            reportDialog.dismiss();
                        }
                    }
                } )
                .setOnRightListener( new CustomDialog.OnRightListener() {
                    @Override
                    public void onClick( CustomDialog dialog, View v ) {
                        IToast.show( R.string.string_39 );
                    }
                } )
                .createDialog();
    }

    public interface OnTagClickListener{
        void onClick( int tagType, int memoirId, HashMap<Integer,MemoirBottomAdapter.MemoirBottomHolder> map, MemoirBottomAdapter memoirBottomAdapter);
    }

    /**
     * Holder for web rows, bound through MemoirAdapter$MemoirWebHolder_ViewBinding; its tv_num_one
     * field uses the tv_num id.
     */
    class MemoirWebHolder extends RecyclerView.ViewHolder {
        @BindView( R.id.tv_top )
        TextView tv_top;

        @BindView( R.id.tv_bottom )
        TextView tv_bottom;

        @BindView( R.id.tv_title )
        TextView tv_title;

        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView( R.id.tv_title_text )
        TextView tv_title_text;

        @BindView(R.id.tv_content_text)
        TextView tv_content_text;

        @BindView(R.id.iv_company)
        ImageView iv_company;

        @BindView(R.id.rl_one)
        RelativeLayout rl_one;

        @BindView(R.id.iv_bottom_one)
        ImageView iv_bottom_one;

        @BindView(R.id.tv_num)
        TextView tv_num_one;

        @BindView(R.id.ll_close)
        LinearLayout ll_close;

        @BindView( R.id.iv_bage_company )
        ImageView iv_bage_company;

        @BindView( R.id.rl_text )
        RelativeLayout rl_text;
        public MemoirWebHolder( @NonNull View itemView ) {
            super( itemView );
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnTagListener(OnTagListener onTagListener){
        this.onTagListener = onTagListener;
    }

    /**
     * Receives the tag number counted from 1 (1 to 3 for tag1..tag3) and the memoir id of the
     * tapped row.
     */
    public interface OnTagListener{
        void onTagClick( int tagIndex, int memoirId);
    }

}
