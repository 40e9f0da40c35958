/*
 * Collapsible list of BlockInfo entries with a count in the header. create() must run first: it
 * inflates and binds the layout, then builds two BlockAdapter lists over one list object, rv_one
 * for the collapsed state and rv_all for the expanded one. The bottom bar toggles between them
 * through show(), with isShow tracking the state. A tap on either list goes to the OnBlockDelete
 * callback with the entry, view and position, and the owner reports removals back through
 * remove().
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.adapter.BlockAdapter;
import com.galsavik.zhizhuan.util.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BlockLayout extends RelativeLayout {

    /**
     * Type values for create(): BLOCK_TYPE selects the first header label, and any other value,
     * such as HIDE_TYPE, selects the second.
     */
    public static final int BLOCK_TYPE = 0;
    public static final int HIDE_TYPE = 1;

    private Context mContext;

    @BindView(R.id.tv_top_left)
    TextView tv_top_left;
    @BindView(R.id.tv_top_right)
    TextView tv_top_right;
    @BindView(R.id.tv_bottom_left)
    TextView tv_bottom_left;
    @BindView(R.id.iv_bottom_right)
    ImageView iv_bottom_right;
    @BindView(R.id.rv_all)
    RecyclerView rv_all;
    @BindView(R.id.rv_one)
    RecyclerView rv_one;
    @BindView(R.id.ll)
    LinearLayout ll;


    List<BlockInfo>        blockInfos = new ArrayList<>();
    List<BlockInfo>        oneBlock   = new ArrayList<>();
    BlockAdapter allAdapter;
    BlockAdapter oneAdapter;


    /**
     * True while expanded; only the bottom-bar click changes it.
     */
    boolean isShow = false;

    public BlockLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public BlockLayout(Context context) {
        this(context, null);
    }

    public BlockLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Shows the count in parentheses, so 3 gives "(3)"; tv_top_right is bound only after create().
     */
    public void setText(int num) {
        tv_top_right.setText("(" + num + ")");
    }

    /**
     * The same position goes to both adapters, then the count is read again from blockInfos.
     * Removing the only entry shows "(0)" and sets ll GONE. The adapters are null until create()
     * has run.
     */
    public void remove(int position) {
        allAdapter.remove(position);
        oneAdapter.remove(position);
        setText(blockInfos.size());
        if (blockInfos.size() == 0) {
            ll.setVisibility(GONE);
        }else {
            ll.setVisibility(VISIBLE);
        }
    }


    public void create(List<BlockInfo> blockInfos, int type) {

        // Inflating into this and binding must come before any view field is used; a second
        // create() would inflate the layout into this view again.
        LayoutInflater.from(mContext).inflate(R.layout.layout_block, this);
        ButterKnife.bind(this);
        this.blockInfos = blockInfos;
        // oneBlock is the same list object as blockInfos, so both adapters are handed one shared
        // list.
        oneBlock = blockInfos;
        // A non-empty list sets the count, an empty list leaves the label as laid out, and null
        // shows "(0)".
        if (blockInfos != null) {
            if (blockInfos.size() > 0) {
                tv_top_right.setText("(" + blockInfos.size() + ")");
            }
        } else {
            isShow = false;
            tv_top_right.setText("(" + 0 + ")");
        }

       if(type==BLOCK_TYPE){
           tv_top_left.setText("不给他（她）看职传");
       }else {
           tv_top_left.setText("不看他（她）职传");
       }

        initOne();
        initAll();
        // Starts collapsed; isShow is not reset here for a non-null list.
        show(false);
    }


    /**
     * Expanded shows rv_all with the collapse label and up icon, and collapsed shows rv_one with
     * the see-more label and down icon. In both states an empty list hides ll, while a null list
     * leaves its visibility unchanged.
     */
    public void show(boolean isShow) {
        if (isShow) {
            if (blockInfos != null) {
                if (blockInfos.size() == 0) {
                    ll.setVisibility(GONE);
                } else {
                    ll.setVisibility(VISIBLE);
                    rv_all.setVisibility(VISIBLE);
                    rv_one.setVisibility(GONE);
                }
            }
            tv_bottom_left.setText("收起");
            iv_bottom_right.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_up));

        } else {
            if (blockInfos != null) {
                if (blockInfos.size() == 0) {
                    ll.setVisibility(GONE);
                } else {
                    ll.setVisibility(VISIBLE);
                    rv_all.setVisibility(GONE);
                    rv_one.setVisibility(VISIBLE);
                }
            }
            tv_bottom_left.setText("查看更多");
            iv_bottom_right.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_down));
        }
    }


    private void initAll() {
        rv_all.setLayoutManager(new LinearLayoutManager(mContext));
        allAdapter = new BlockAdapter(mContext);
        allAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                if (onBlockDelete != null) {
                    // position indexes blockInfos directly, so it must line up with the adapter's
                    // rows.
                    onBlockDelete.onDelete(blockInfos.get(position), view, position);
                }
            }
        });
        rv_all.setAdapter(allAdapter);
        allAdapter.setCompanyInfos(blockInfos);
    }

    private void initOne() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
        // The collapsed list's layout manager has setScrollEnabled(false) called on it.
        linearLayoutManager.setScrollEnabled(false);
        rv_one.setLayoutManager(linearLayoutManager);
        oneAdapter = new BlockAdapter(mContext);
        oneAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                if (onBlockDelete != null) {
                    onBlockDelete.onDelete(blockInfos.get(position), view, position);
                }
            }
        });
        rv_one.setAdapter(oneAdapter);
        oneAdapter.setCompanyInfos(oneBlock);
    }

    @OnClick({R.id.rl_bottom})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bottom:

                // show() receives the new state before isShow is updated to match it.
                if (isShow) {
                    show(false);
                    isShow = false;
                } else {
                    show(true);
                    isShow = true;
                }
                break;
        }
    }


    private OnBlockDelete onBlockDelete;

    public void setOnBlockDelete(OnBlockDelete onBlockDelete) {
        this.onBlockDelete = onBlockDelete;
    }

    /**
     * postion is the adapter position of the tapped row, from either list.
     */
    public interface OnBlockDelete {
        void onDelete(BlockInfo blockInfo, View view, int postion);
    }

}
