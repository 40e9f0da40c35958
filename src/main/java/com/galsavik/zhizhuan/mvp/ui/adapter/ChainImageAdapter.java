/*
 * Shows an int[][] of user ids as a RecyclerView list with one row per inner array. A one-id row
 * shows a single middle portrait, and a two-id row shows left and right portraits. Portraits are
 * loaded from a per-user URL through GlideUtils, and id 0 shows a drawable instead. Tapping a
 * portrait opens BiographyActivity for that id, then tells the optional OnImageClick listener the
 * id and which side was tapped. Rows appear only after setChain, which replaces the whole array
 * and redraws every row.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.util.ScreenUtils;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

public class ChainImageAdapter extends RecyclerView.Adapter {
    /**
     * Optional; when null, a tap only opens the biography screen.
     */
    OnImageClick onImageClick;
    private Context mContext;

    public int[][] getChain() {
        return chain;
    }

    public void setChain(int[][] chain) {
        this.chain = chain;
        notifyDataSetChanged();
    }

    /**
     * Row data; null gives an empty list, and only inner arrays of length 1 or 2 change which
     * images are shown.
     */
    private int[][] chain;

    public ChainImageAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chain, parent, false);
        return new CompanyHolder(view);
    }

    /**
     * These values are the type argument given to OnImageClick, telling which image was tapped.
     */
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_MID = 1;
    public static final int TYPE_RIGHT = 2;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanyHolder companyHolder = (CompanyHolder) holder;
        ImageView iv_left = companyHolder.iv_left;
        ImageView iv_right = companyHolder.iv_right;
        ImageView iv_mid = companyHolder.iv_mid;
        // One id: only the middle image shows, loaded with index 0.
        if (chain[position] != null && chain[position].length == 1) {
            iv_left.setVisibility(View.GONE);
            iv_right.setVisibility(View.GONE);
            iv_mid.setVisibility(View.VISIBLE);
            loadUser(chain[position][0], iv_mid);

        }
        // Two ids: index 0 goes left and index 1 goes right, and the middle image is hidden.
        if (chain[position] != null && chain[position].length == 2) {
            iv_left.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.VISIBLE);
            iv_mid.setVisibility(View.GONE);
            loadUser(chain[position][0], iv_left);
            loadUser(chain[position][1], iv_right);
        }

        // With an even row count, only the row at index length/2 is centred vertically with a 48dp
        // top margin, e.g. 4 rows gives row 2. Other rows bound later to the same holder get the
        // inflated params back.
        companyHolder.rl_content.setLayoutParams(companyHolder.defaultParams);
        if (chain.length % 2 == 0) {
            if (position == chain.length / 2) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; -1 in addRule is
                // RelativeLayout.TRUE.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                layoutParams.topMargin = ScreenUtils.dpToPx(mContext, 48);
                companyHolder.rl_content.setLayoutParams(layoutParams);
            }
        }
        // Listeners are replaced on every bind, so a recycled holder opens the ids of the row it
        // now shows; the ids are read from chain at tap time.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null row ignores taps and neither opens the screen nor calls the listener.
                if (chain[position] == null) return;
                BiographyActivity.start(mContext, chain[position][0]);
                if (null != onImageClick)
                    onImageClick.onImageClick(chain[position][0], TYPE_LEFT);
            }
        });
        iv_mid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chain[position] == null) return;
                BiographyActivity.start(mContext, chain[position][0]);
                if (null != onImageClick)
                    onImageClick.onImageClick(chain[position][0], TYPE_MID);
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chain[position] == null) return;
                // The right image maps to the second id, index 1, unlike the left and middle
                // images.
                BiographyActivity.start(mContext, chain[position][1]);
                if (null != onImageClick)
                    onImageClick.onImageClick(chain[position][1], TYPE_RIGHT);
            }
        });

    }

    class CompanyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_left)
        ImageView iv_left;
        @BindView(R.id.iv_right)
        ImageView iv_right;
        @BindView(R.id.iv_mid)
        ImageView iv_mid;
        @BindView(R.id.ll_chain)
        LinearLayout ll_chain;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        /**
         * Params from inflation, kept so each bind can undo the centred params given to the middle
         * row.
         */
        ViewGroup.LayoutParams defaultParams;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, since rl_content is null until then.
            defaultParams = rl_content.getLayoutParams();
        }
    }

    public void loadUser(int userId, ImageView iv_user) {

        // Id 0 loads nothing and shows the placeholder.
        if (userId != 0) {

            // The id becomes a path segment before the portrait file name, so each user has one
            // fixed portrait URL.
            String url = "https://www.portal.example/user/download/" + userId + "/portrait.jpg";
            // The same drawable shown for id 0 is passed along with the URL.
            GlideUtils.loadRound(mContext, url, iv_user, R.drawable.bg_write);
        } else {
            iv_user.setImageResource(R.drawable.bg_write);
        }
    }

    public interface OnImageClick {
        /**
         * type is one of TYPE_LEFT, TYPE_MID or TYPE_RIGHT; it is called after BiographyActivity
         * has been started.
         */
        void onImageClick(int userId, int type);
    }

    public void setOnImageClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    @Override
    public int getItemCount() {
        // A null chain gives zero rows, so the adapter can be attached before setChain is called.
        return chain == null ? 0 : chain.length;
    }
}
