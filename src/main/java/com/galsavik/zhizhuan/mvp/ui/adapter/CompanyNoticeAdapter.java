/*
 * Shows at most four companies as fixed-size cards, each with a round logo and the first four
 * characters of the name. onBindViewHolder sizes each card from the screen width so that four fit
 * across. It then places a square image inside the card and fills the text and logo from the entry
 * at that position. The list comes from setCompanyInfos, which swaps the reference and redraws,
 * and clicks go to the optional listener with the row's current position.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CompanyNoticeInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.ScreenUtils;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CompanyNoticeAdapter extends RecyclerView.Adapter {
    private List<CompanyNoticeInfo> expBeans = new ArrayList<>();
    private Context mContext;

    public CompanyNoticeAdapter(Context context){
        this.mContext = context;
    }

    public List<CompanyNoticeInfo> getCompanyInfos() {
        return expBeans;
    }

    public void setCompanyInfos(List<CompanyNoticeInfo> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_notice, parent,false);
        final CompanyHolder textHolder = new CompanyHolder(view);

        // getLayoutPosition is read when the click happens, so a recycled card reports the row it
        // now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onRecyclerViewItemClick != null)
                    onRecyclerViewItemClick.onItemClick(view,textHolder.getLayoutPosition());
            }
        });

        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        CompanyHolder holder = (CompanyHolder) viewHolder;

        CardView card_view = holder.card_view;
        int screenWidth = ScreenUtils.getScreenWidth();

        // Four cards share the screen width less 50 dp; on a 1080 px screen at 3 px per dp that is
        // (1080 - 150) / 4 = 232 px, with the integer division dropping the half.
        int width = (screenWidth - DensityUtil.dp2px(50)) / 4;
        // Layout params are rebuilt on every bind, so each card is 117 dp tall with a 10 dp bottom
        // margin regardless of its earlier state.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, DensityUtil.dp2px(117));
        params.bottomMargin = DensityUtil.dp2px(10);
        card_view.setLayoutParams(params);

        ImageView iv_image = holder.iv_image;
        // The image is square and 16 dp narrower than its card; in the example above, 232 - 48 =
        // 184 px on each side.
        int value = width - DensityUtil.dp2px(16);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(value, value);
        layoutParams.topMargin = DensityUtil.dp2px(10);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        iv_image.setLayoutParams(layoutParams);


        String companyName = expBeans.get(i).getName();
        // A null or empty name clears a recycled row's previous text.
        if(!TextUtils.isEmpty(companyName)){
            String tvBottom;
            // Only the first four characters are shown; a six-character name keeps characters 0 to
            // 3.
            if (companyName.length() > 4) {
                tvBottom = companyName.substring(0, 4);
            } else {
                tvBottom = companyName;
            }
            holder.tv_bottom.setText(tvBottom);

        } else {
            holder.tv_bottom.setText("");
        }

        int enterpriseId = expBeans.get(i).getEnterpriseId();
        // An id of 0 skips the logo load and shows the default image instead.
        if (enterpriseId != 0){
            String logoUrl = "https://www.portal.example/company/download/" + enterpriseId + "/portrait.jpg";
            // The entry's id forms the logo address, and GlideUtils.loadRound is also given the
            // default drawable.
            GlideUtils.loadRound(mContext,logoUrl,holder.iv_image,R.drawable.icon_default);
        } else {
            holder.iv_image.setImageResource(R.drawable.icon_default);
        }


    }

    @Override
    public int getItemCount() {

        // Caps the count at four: six entries give 4, three give 3, and a null or empty list gives
        // 0.
        if (expBeans != null && expBeans.size() > 0){
            return expBeans.size() > 4 ? 4 : expBeans.size();
        } else {
            return 0;
        }

    }

    class CompanyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_image)
        ImageView iv_image;

        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.card_view)
        CardView card_view;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick){

        this.onRecyclerViewItemClick = onRecyclerViewItemClick;

    }


}
