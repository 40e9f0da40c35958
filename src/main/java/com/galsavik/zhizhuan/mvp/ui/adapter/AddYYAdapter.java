/*
 * Drives a list of selection rows for building an application request: tapping a row opens a job,
 * level or tag screen, or a city or salary picker, and the choice comes back through either a
 * picker callback or an EventBus event. Bound holders are remembered by position in holderArrayMap
 * so those handlers can rewrite the second label of the right row. The chosen values sit in fields
 * (posId, levels, cityId, listYX, up/down) that getApplyInfo checks and copies into one ApplyBody.
 * Events are received from construction until the adapter is detached from its RecyclerView.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.entity.bean.LocationBean;
import com.galsavik.zhizhuan.entity.bean.MoneyBean;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.ApplyBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyYYTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.LevelSelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RJobSelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.StringEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.TermEvent;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddYYAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    List<CityInfo> cityInfos = new ArrayList<>();
    /**
     * pvOptions is built by showPicker1, multipleOp by showPickerView once city data arrives, and
     * moneyPickerView anew on each showMoneyPickerView call.
     */
    OptionsPickerView pvOptions,multipleOp,moneyPickerView;

    public AddYYAdapter(Context context) {
        mContext = context;

        // EventBus throws when the same subscriber is registered twice, hence the check; the
        // matching unregister happens in onDetachedFromRecyclerView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public List<RIndustryInfo.DataBean> getIndustrys() {
        return industrys;
    }

    public void setIndustrys(List<RIndustryInfo.DataBean> industrys) {
        this.industrys = industrys;
        notifyDataSetChanged();
    }

    public List<RPositionInfo.DataBean> getPositions() {
        return positions;
    }

    public void setPositions(List<RPositionInfo.DataBean> positions) {
        this.positions = positions;
        notifyDataSetChanged();
    }

    /**
     * Only set values are written: the title when a job name is stored and the id when posId is
     * not the -1 sentinel; the type is always 1.
     */
    public TermEvent getTermEvent() {
        TermEvent termEvent = new TermEvent();
        if (!TextUtils.isEmpty(mStrGw)) {
            termEvent.setTitle(mStrGw);
        }
        if (posId != -1) {
            termEvent.setId(posId);
        }
        termEvent.setType(1);
        return termEvent;
    }
    /**
     * Checks selections in the order job, level, city, tags, salary; the first missing one shows
     * its toast and returns null, so callers must handle null. Every successful call fills and
     * returns the same applyBody instance.
     */
    public ApplyBody getApplyInfo(){
        if (posId != -1) {
            applyBody.setPositionId(posId);
        }else {
            IToast.show(R.string.gw_null);
            return null;
        }
        if (levels != null&&levels.size()>0) {
            applyBody.setLevels(levels);
        }else {
            IToast.show(R.string.zhiji_null);
            return null;
        }
        if (cityId != -1) {
            applyBody.setCityId(cityId);
        }else {
            IToast.show(R.string.cs_null);
            return null;
        }
        if (listYX!=null&&listYX.size()>0) {
            applyBody.setTags(ClassUtil.getTags2(listYX));
        }else {
            IToast.show(R.string.yx_null);
            return null;
        }
        // The salary passes if either bound was picked; a missing upper bound falls back to 2, a
        // missing lower bound to 1, and right of -1 to 0. Example: down 10 and up 20 with right at
        // 100 give salaryDown 10, salaryUp 20, moneyPercent 100.
        if (up!=-1||down!=-1) {
            applyBody.setMoneyPercent(right == -1?0:right);
            applyBody.setSalaryUp(up == -1?2:up);
            applyBody.setSalaryDown(down == -1?1:down);
        }else {
            IToast.show(R.string.xz_null);
            return null;
        }

        return applyBody;
    }

    /**
     * Row titles; the array length is the row count, so this default yields eight rows with empty
     * titles until setDatas.
     */
    private String[] datas = new String[8];
    @SuppressLint("NewApi")
    private ArrayMap<Integer, TextHolder> holderArrayMap = new ArrayMap<>();
    List<RPositionInfo.DataBean> positions = new ArrayList<>();
    List<RIndustryInfo.DataBean> industrys = new ArrayList<>();
    private ApplyBody applyBody = new ApplyBody();

    public List<CityInfo> getCityInfos() {
        return cityInfos;
    }

    /**
     * A non-null list rebuilds the city picker before the rows refresh; a null list keeps whatever
     * picker was built earlier.
     */
    public void setCityInfos(List<CityInfo> cityInfos) {
        this.cityInfos = cityInfos;
        if (cityInfos!=null){
            showPickerView(cityInfos);
        }
        notifyDataSetChanged();
    }

    public String[] getDatas() {
        return datas;
    }

    public void setDatas(String[] datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_yy, viewGroup, false);
        TextHolder textHolder = new TextHolder(view);
        // The position is read at click time, so the action stays correct after the holder is
        // reused for another row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (textHolder.getLayoutPosition()) {
                    case 0:
                        RJobSelectActivity.start(mContext);
                        break;
                    case 1:
                        // Names of levels held in DataManager are handed to the level screen as a
                        // list; with none, the overload without a list is used.
                        List<LevelInfo.DataBean> levels = DataManager.getInstance().getLevels();
                        if (levels != null && levels.size() > 0) {
                            List<String> tags = new ArrayList<>();
                            for (int j = 0;j<levels.size();j++){
                                tags.add(levels.get(j).getName());
                            }
                            LevelSelectActivity.start(mContext,tags,false);
                        }else {
                            LevelSelectActivity.start(mContext,false);
                        }
                        break;
                    case 2:
                        // The city picker exists only after setCityInfos received a non-null list;
                        // before that this tap does nothing.
                        if (multipleOp!=null)
                        multipleOp.show();
                        break;
                    case 3:
                        CompanyYYTagActivity.startWithBundle(mContext,false,TagManager.getInstance().getApplyInfos());
                        break;
                    case 4:
                        showMoneyPickerView();
                        break;
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TextHolder textHolder = (TextHolder) viewHolder;
        // Binding writes the title and resets the second label to the unselected text, so a rebind
        // shows that text again while the stored selection fields keep their values.
        if (datas != null && i < datas.length) {
            textHolder.tv_yy.setText(datas[i]);
            textHolder.tv_brand.setText("请选择");
        }
        holderArrayMap.put(i, textHolder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getItemCount() {
        return datas==null?0:datas.length;
    }


    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class TextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_yy)
        TextView tv_yy;
        @BindView(R.id.tv_brand)
        TextView tv_brand;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    String mStrGw;
    String loaction;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {
        // Only type 3 is handled: it carries a job name and id, stored just as showPicker1 stores
        // a picked position, and shown on row 0.
        switch (event.getType()) {
            case 3:
                mStrGw = event.getMsg();
                posId = event.getPosId();
                if (holderArrayMap != null && holderArrayMap.size() > 0) {
                    holderArrayMap.get(0).tv_brand.setText(mStrGw);
                }
                break;
        }
    }

    List<String> levels = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringEvent event) {
        if (event != null) {
            // The list replaces the level selection; a non-empty one marks row 1 as selected and a
            // null or empty one restores the unselected label, once at least two rows are bound.
            levels = event.getList();
            if (levels!=null&&levels.size()>0) {
                if (holderArrayMap != null && holderArrayMap.size() > 1) {
                    holderArrayMap.get(1).tv_brand.setText("已选择");
                }
            }else {
                if (holderArrayMap != null && holderArrayMap.size() > 1) {
                    holderArrayMap.get(1).tv_brand.setText("请选择");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListEvent event) {
        // Type 21 carries the tag trees for row 3; getApplyInfo later turns them into tags with
        // ClassUtil.getTags2.
        switch (event.getType()) {
            case 21:
                listYX = event.getmTrees();
                if (listYX!=null&&listYX.size()>0) {
                    if (holderArrayMap != null && holderArrayMap.size() >3) {
                        holderArrayMap.get(3).tv_brand.setText("已选择");
                    }
                }else {
                    if (holderArrayMap != null && holderArrayMap.size() >3) {
                        holderArrayMap.get(3).tv_brand.setText("请选择");
                    }
                }
                break;
        }
    }

    /**
     * -1 means no job chosen; getTermEvent and getApplyInfo both test for it.
     */
    int posId = -1;
    /**
     * Shows a one-column picker of position names in the order of positions, so the picked index
     * maps straight back into that list; with no positions nothing is shown.
     */
    public void showPicker1(Context context) {
        if (positions != null && positions.size() > 0) {
            List<String> data = new ArrayList<>();
            for (RPositionInfo.DataBean companyInfo : positions) {
                data.add(companyInfo.getPositionName());
            }
            //条件选择器初始化
            pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (positions != null && positions.size() > 0 && options1 < positions.size()) {
                        RPositionInfo.DataBean dataBean = positions.get(options1);
                        mStrGw = dataBean.getPositionName();
                        posId = dataBean.getPositionId();
                        holderArrayMap.get(0).tv_brand.setText(mStrGw);
                    }
                }
            }).build();
            pvOptions.setPicker(data, null, null);
            pvOptions.show();
        }
    }

    int cityId = -1;
    List<Tree> listYX = new ArrayList<>();

    /**
     * Builds a linked two-column picker whose first column lists provinces and second the cities
     * of the chosen province, both derived by ClassUtil from the same list; the row-2 tap shows
     * it.
     */
    public void showPickerView(List<CityInfo> lis) {
        List<LocationBean> province = ClassUtil.getProvince(lis);
        List<List<LocationBean>> city = ClassUtil.getCity(lis);
        multipleOp = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options2 indexes the city list of province options1, so both lists must stay
                // aligned by province; the label joins the province and city names with no
                // separator.
                cityId = city.get(options1).get(options2).getId();
                loaction = province.get(options1).getName()+city.get(options1).get(options2).getName();
                if (!TextUtils.isEmpty(loaction) && holderArrayMap != null && holderArrayMap.size() > 2) {
                    holderArrayMap.get(2).tv_brand.setText(loaction);
                }
            }
        }).setTitleText("")
                .setLinkage(true)
                .build();
        multipleOp.setPicker(province, city);
    }

    /**
     * right is sent as moneyPercent; up and down stay -1 until the salary picker reports a choice.
     */
    int right = 100;
    int up = -1,down=-1;
    String money;
    /**
     * Builds and shows a new two-column salary picker on each call: the first column gives the
     * lower bound and the second the upper bounds listed for that choice.
     */
    public void showMoneyPickerView() {
        List<MoneyBean> moneyBeans = ClassUtil.getMoneyOne();

        List<List<MoneyBean>> moneySeconds = ClassUtil.getMoney();
        moneyPickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: picking 10 then 20 sets down to 10, up to 20 and the row-4 label to
                // 10~20万.
                money = moneyBeans.get(options1).getMoney() + "~" + moneySeconds.get(options1).get(option2).getMoney() + "万";
                down=moneyBeans.get(options1).getMoney();
                up=moneySeconds.get(options1).get(option2).getMoney();
                if (!TextUtils.isEmpty(money) && holderArrayMap != null && holderArrayMap.size() > 4) {
                    holderArrayMap.get(4).tv_brand.setText(down+"~"+up+"万");
                }
            }
        }).setTitleText("")
                .setLinkage(true)
                .build();
        moneyPickerView.setPicker(moneyBeans, moneySeconds);//二级选择器

        if (moneyPickerView != null)
            moneyPickerView.show();
    }

}
