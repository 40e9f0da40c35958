/*
 * Draws a chain diagram with a round portrait at each end. A caller must call create once; it
 * inflates the layout, binds its views and then runs three steps in order. First, nested ChainView
 * loops are added to the content layout. Second, the two portraits are placed over them. Third,
 * the RecyclerView with ChainImageAdapter is given the chain and brought to the front. The length
 * of the chain array drives all of it: halved, it sets how many loops are drawn and how far down
 * the portraits sit.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyBiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.ChainImageAdapter;
import com.galsavik.zhizhuan.util.DensityUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.ScreenUtils;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

public class ChainLayout extends RelativeLayout {
    Context mContext;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.rv_chain)
    RecyclerView mRvChain;

    ChainImageAdapter chainImageAdapter;


    /**
     * Set once the portraits are added, so a repeated call to initLeftAndRight adds nothing more.
     */
    private boolean isFirst= false;


    public ChainLayout(Context context) {
        this(context,null);
    }

    public ChainLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ChainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }


    /**
     * chain must be non-null, because initChainView reads its length before any null check. id and
     * type pick the party on the right end: type 0 means a user, and any other value a company.
     */
    public void create(int id, final int type, int[][] chain) {
        LayoutInflater.from(mContext).inflate(R.layout.layout_chain, this);
        ButterKnife.bind(this);

        initChainView(chain);

        initLeftAndRight(chain,id,type);

        initAdapter(chain);

    }

    ImageView left;
    ImageView right;

    private void initLeftAndRight(int[][] chain,final int id,final int type) {


        if(chain==null){
            return;
        }
        if(isFirst){

            return;
        }

        // The portrait top margin is 48dp per pair minus 18dp plus 24dp, that is 48dp per pair
        // plus 6dp. Example: a chain of length 5 has 2 pairs, so 96 - 18 + 24 = 102dp.
        int count=chain.length/2;
        int margin= DensityUtil.dip2px(mContext,48)*count;
        int padding= DensityUtil.dip2px(mContext,18);

        int pMargin=margin-padding+ DensityUtil.dip2px(mContext,24);

        //一个图片
        left= new ImageView(mContext);
        // Width and height are overridden below, giving a 36dp square pinned to the left edge.
        ViewGroup.LayoutParams layout=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        ((LayoutParams) layout).addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        ((LayoutParams) layout).topMargin=pMargin;
        ((LayoutParams) layout).width= DensityUtil.dip2px(mContext,36);
        ((LayoutParams) layout).height= DensityUtil.dip2px(mContext,36);

        left.setLayoutParams(layout);


        mRlContent.addView(left);


        // The left end always shows the user held by UserManager, and a click opens that user's
        // biography.
        loadUser(UserManager.getInstance().getUserInfo().getUserId(),left);

        left.setClickable(true);

        left.bringToFront();
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("hrx","--left--");
                BiographyActivity.start(mContext,UserManager.getInstance().getUserInfo().getUserId());
            }
        });

        //一个图片
        right= new ImageView(mContext);
        ViewGroup.LayoutParams right_params=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        ((LayoutParams) right_params).topMargin=pMargin;
        ((LayoutParams) right_params).width= DensityUtil.dip2px(mContext,36);
        ((LayoutParams) right_params).height= DensityUtil.dip2px(mContext,36);
        ((LayoutParams) right_params).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        right.setLayoutParams(right_params);
        right.bringToFront();
        right.setClickable(true);

        mRlContent.addView(right);

        // Type 0 loads a user portrait through loadUser, and any other type loads a company
        // portrait. In both cases an id of 0 leaves the image unloaded.
        if (type ==0){
            loadUser(id,right);
        }else{
            if(id!=0){
                String url= "https://www.app-host.example/company/download/"+ id+ "/portrait.jpg";
                GlideUtils.loadRound(mContext,url,right,R.drawable.bg_write);
            }
        }
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("hrx","--right--");
                // Opens the biography screen that matches the kind of portrait loaded above.
                if (type == 0){
                    BiographyActivity.start(mContext,id);
                }else{
                    CompanyBiographyActivity.start(mContext,id);
                }

            }
        });
        LogUtil.i("hrx","--2--");

        isFirst= true;
    }


    /**
     * An id of 0 is skipped, leaving the image view as it is.
     */
    public void loadUser(int userId,ImageView imageView){
        if(userId!=0){
            String url= "https://www.app-host.example/user/download/"+ userId+ "/portrait.jpg";
            GlideUtils.loadRound(mContext,url,imageView,R.drawable.bg_write);
        }
    }

    private void initAdapter(int[][] chain) {
        mRvChain.setLayoutManager(new LinearLayoutManager(mContext));
        // Raised above its siblings so the list draws over the loops and portraits added earlier.
        mRvChain.bringToFront();
        chainImageAdapter = new ChainImageAdapter(mContext);
        chainImageAdapter.setOnImageClick(new ChainImageAdapter.OnImageClick() {
            @Override
            public void onImageClick( int type, int index) {
            }
        });
        mRvChain.setAdapter(chainImageAdapter);
        // A null chain leaves the adapter without data.
        if (chain != null) {
            chainImageAdapter.setChain(chain);
        }

    }


    private void initChainView(int[][] chain){

        // One loop per pair of entries. A trailing odd entry is drawn by ChainView as a middle
        // line.
        int count=chain.length/2;

        // With fewer than two entries, a single view 48dp tall is added with max equal to the
        // length (0 or 1). ChainView draws one line when max is 1.
        if(count==0){
            LogUtil.i("hrx","-count-"+count);
            ChainView chainView= new ChainView(mContext, ScreenUtils.getScreenWidth()-DensityUtil.dip2px(mContext,64),DensityUtil.dip2px(mContext,48),chain.length);
            ViewGroup.LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);

            ((LayoutParams) params).addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            ((LayoutParams) params).leftMargin= ScreenUtils.dpToPx(mContext,16);
            ((LayoutParams) params).rightMargin= ScreenUtils.dpToPx(mContext,16);
            chainView.setLayoutParams(params);

            mRlContent.addView(chainView);

        }else{
            for(int i=0;i<count;i++){
                LogUtil.i("hrx","-count-"+count);

                // Loop i gets height 96dp times (i + 1), so the loops nest. Example: length 5
                // gives loops of 96dp and 192dp, both centered vertically in views measured at
                // 192dp. The width is the screen width minus 64dp.
                ChainView chainView= new ChainView(mContext,ScreenUtils.getScreenWidth()-DensityUtil.dip2px(mContext,64),DensityUtil.dip2px(mContext,96)*(i+1),chain.length);
                ViewGroup.LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                ((LayoutParams) params).addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                ((LayoutParams) params).leftMargin= ScreenUtils.dpToPx(mContext,16);
                ((LayoutParams) params).rightMargin= ScreenUtils.dpToPx(mContext,16);
                chainView.setLayoutParams(params);

                mRlContent.addView(chainView);

            }
        }
        LogUtil.i("hrx","--1--");

    }
    ClickListener clickListener;

    public ChainLayout setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Receiver that callers register through setClickListener. The setter returns this for
     * chaining.
     */
    public interface ClickListener {
        void onClick(View view, boolean first);
    }

}
