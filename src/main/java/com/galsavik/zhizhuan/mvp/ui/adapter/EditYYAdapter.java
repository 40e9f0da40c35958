/*
 * Drives a list of edit rows, each showing a label from datas and a value in tv_brand, for editing
 * a stored ApplyInfo. Clicking rows 0 to 4 opens a selection screen or a picker. Picks come back
 * through picker callbacks or EventBus events, are kept in fields such as mStrGw, posId, levels,
 * cityId, listYX, up and down, and are written straight into the row's cached holder. initView
 * rebuilds row text from those picks, with applyInfo as fallback, and getUpdateBody lays the picks
 * over a body reset from applyInfo.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.entity.bean.LocationBean;
import com.galsavik.zhizhuan.entity.bean.MoneyBean;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.ApplyUpdateBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyYYTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.LevelSelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RJobSelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.StringEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.TermEvent;
import com.galsavik.zhizhuan.util.ClassUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditYYAdapter extends RecyclerView.Adapter {
    private RelativeLayout mContentView;
    List<CityInfo> cityInfos = new ArrayList<>();
    List<Integer>  finances = new ArrayList<>();
    List<Integer>  groups = new ArrayList<>();
    List<Integer>  degrees = new ArrayList<>();
    List<Integer>  experiences = new ArrayList<>();
    /**
     * Row labels. The array's length sets the item count, so until setDatas replaces it there are
     * eight rows whose labels are null.
     */
    private String[] datas = new String[8];
    @SuppressLint("NewApi")
    private ArrayMap<Integer, TextHolder> holderArrayMap = new ArrayMap<>();
    List<RPositionInfo.DataBean> positions = new ArrayList<>();
    List<RIndustryInfo.DataBean> industrys = new ArrayList<>();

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

    /**
     * showPicker1 reads this list both when it builds its options and when an option is picked.
     */
    public void setPositions(List<RPositionInfo.DataBean> positions) {
        this.positions = positions;
        notifyDataSetChanged();
    }

    private ApplyInfo applyInfo;

    public ApplyInfo getApplyInfo() {
        return applyInfo;
    }

    /**
     * applyInfo must be non-null because getLevels is called on it; this replaces any levels and
     * salary picked earlier.
     */
    public void setApplyInfo(ApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
        up = applyInfo.getSalaryUp();
        down = applyInfo.getSalaryDown();
        right = applyInfo.getMoneyPercent();
        finances =ClassUtil.getFinanceScales(applyInfo);
        groups = ClassUtil.getGroupScales(applyInfo);
        degrees = ClassUtil.getDegreeScales(applyInfo);
        experiences = ClassUtil.getExperienceScales(applyInfo);
        levels = applyInfo.getLevels();
        notifyDataSetChanged();
    }

    /**
     * Id of the position picked in showPicker1 or received in a MassageEvent. A value of -1 means
     * none, and getTermEvent and getUpdateBody then leave the id unset.
     */
    int posId = -1;
    private Context mContext;
    public EditYYAdapter(Context mContext) {
        this.mContext = mContext;
        // Registering lets the three onEvent methods receive events posted on the default bus.
        // onDetachedFromRecyclerView undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    /**
     * Levels currently chosen. setApplyInfo loads them and a StringEvent replaces them;
     * getUpdateBody sends them only when the list is non-empty.
     */
    List<String> levels = new ArrayList<>();

    /**
     * Builds a type-0 TermEvent from the current position pick. The title is set only for a
     * non-empty mStrGw and the id only when posId is not -1, so with no pick both keep TermEvent's
     * defaults.
     */
    public TermEvent getTermEvent(){
        TermEvent termEvent = new TermEvent();

        if (!TextUtils.isEmpty(mStrGw))
            termEvent.setTitle(mStrGw);

        if (posId != -1)
            termEvent.setId(posId);

        termEvent.setType(0);
        return termEvent;
    }

    /**
     * A value of -1 means no city picked, and getUpdateBody then keeps the stored city.
     */
    int cityId = -1;
    /**
     * Tags received in a type-21 ListEvent. While non-empty, they replace applyInfo's tags in the
     * row-3 text and in getUpdateBody.
     */
    List<Tree> listYX = new ArrayList<>();

    /**
     * Salary percent and range, with -1 marking unset. setApplyInfo and the money picker fill up
     * and down.
     */
    int right = 100, up = -1, down = -1;

    private ApplyUpdateBody applyBody = new ApplyUpdateBody();
    /**
     * Each call starts again from ClassUtil.resetBody(applyInfo), discarding the previous
     * applyBody, and then overwrites only the fields that have a pick.
     */
    public ApplyUpdateBody getUpdateBody(){
        applyBody = ClassUtil.resetBody(applyInfo);
        if (listYX != null && listYX.size() > 0)
            applyBody.setTags(ClassUtil.getTags2(listYX));
        if (posId != -1)
            applyBody.setPositionId(posId);
        // right is fixed to 100 here, so the condition below always holds and moneyPercent is sent
        // as 100. up and down fall back to 2 and 1 while still -1; for example, before
        // setApplyInfo both are -1, so the body gets salaryUp 2 and salaryDown 1.
        right = 100;
        if (right != -1 || up != -1 || down != -1){
            applyBody.setMoneyPercent(right == -1 ? 0 : right);
            applyBody.setSalaryUp(up == -1 ? 2 :up);
            applyBody.setSalaryDown(down == -1 ? 1 : down);
        }
        if (cityId != -1)
            applyBody.setCityId(cityId);
        if (levels != null && levels.size() > 0)
            applyBody.setLevels(levels);

        return applyBody;
    }

    public RelativeLayout getmContentView() {
        return mContentView;
    }

    public void setmContentView(RelativeLayout mContentView) {
        this.mContentView = mContentView;
    }

    public List<CityInfo> getCityInfos() {
        return cityInfos;
    }

    /**
     * A non-null list also builds the row-2 city picker. That picker is built only here, so until
     * this runs a row-2 click does nothing.
     */
    public void setCityInfos(List<CityInfo> cityInfos) {
        this.cityInfos = cityInfos;
        if (cityInfos != null){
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
        // Inflating against the parent with attach set to false gives the row the RecyclerView's
        // layout params but leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_edit_yy, viewGroup, false);

        TextHolder textHolder = new TextHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not creation, because a recycled holder may
                // now show another row. Rows 0, 1 and 3 read applyInfo and do nothing until
                // setApplyInfo has given one.
                int i = textHolder.getLayoutPosition();
                switch (i) {
                    case 0:
                        if (applyInfo != null)
                            RJobSelectActivity.start(mContext, ClassUtil.getApplyPos(applyInfo.getPosition()));
                        break;
                    case 1:
                        if (applyInfo != null)
                            LevelSelectActivity.start(mContext, applyInfo.getLevels(), true);
                        break;
                    // multipleOp exists only after setCityInfos has received a non-null list.
                    case 2:
                        if (multipleOp != null)
                            multipleOp.show();
                        break;
                    case 3:
                        if (applyInfo != null)
                            CompanyYYTagActivity.startWithBundle(mContext, true, applyInfo.getTags());
                        break;
                    // Row 4 does not depend on applyInfo, and the money picker is rebuilt on every
                    // click.
                    case 4:
                        showMoneyPickerView();
                        break;
                }
            }
        });

        return textHolder;
    }

    /**
     * Writes the value text of one row into its cached holder, preferring picks made in this
     * adapter over applyInfo's stored values, and does nothing before setApplyInfo. Each size
     * check makes sure at least position+1 holders are cached before one is read.
     */
    public void initView(int position){
        if (applyInfo != null){
            switch (position){
                case 0:
                    // Once a position has been picked, mStrGw is shown; before any pick, the
                    // stored position name is shown.
                    if (mStrGw != null || applyInfo.getPosition().getPositionName() != null) {
                        if (holderArrayMap != null && holderArrayMap.size() > 0)
                            holderArrayMap.get(0).tv_brand.setText(mStrGw != null ? mStrGw : applyInfo.getPosition().getPositionName());
                    }
                    break;
                case 1:
                    // This local list shadows the field: picked levels win, otherwise the stored
                    // ones are used.
                    List<String> levels = (this.levels != null && this.levels.size() > 0) ? this.levels : applyInfo.getLevels();
                    if (levels != null && levels.size() > 0){
                        if (holderArrayMap != null && holderArrayMap.size() > 1)
                            holderArrayMap.get(1).tv_brand.setText("已选择");
                    }else {
                        if (holderArrayMap != null && holderArrayMap.size() > 1)
                            holderArrayMap.get(1).tv_brand.setText("去选择");
                    }
                    break;
                case 2:
                    if (holderArrayMap != null && holderArrayMap.size() > 2)
                        holderArrayMap.get(2).tv_brand.setText(loaction != null ? loaction : applyInfo.getCity().getCityName());
                    break;
                case 3:
                    // Declared raw so that either source fits. Only its size is read, so three
                    // tags display as 3 followed by the tag suffix.
                    List tags = (listYX != null && listYX.size() > 0) ? listYX : applyInfo.getTags();
                    if (tags != null && tags.size() > 0){
                        if (holderArrayMap != null && holderArrayMap.size() > 3)
                            holderArrayMap.get(3).tv_brand.setText(tags.size()+"个标签");
                    }else {
                        if (holderArrayMap != null && holderArrayMap.size() > 3)
                            holderArrayMap.get(3).tv_brand.setText("去选择");
                    }

                    break;
                // With down 10 and up 20, the format gives 10-20 followed by the per-year unit.
                // Before any salary is loaded, both values are -1.
                case 4:
                    // Shows up and down, loaded from applyInfo by setApplyInfo or picked in the
                    // money picker, so a rebind keeps a picked salary.

                    if (holderArrayMap != null && holderArrayMap.size() > 4)
                        holderArrayMap.get(4).tv_brand.setText(String.format("%d-%d万/年", down, up));
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TextHolder textHolder = (TextHolder) viewHolder;
        textHolder.tv_yy.setText(datas[i]);
        // Resetting first keeps a recycled holder from showing the value of the row it held
        // before. Rows past 4 keep this text, since initView has no case for them.
        textHolder.tv_brand.setText("请选择");
        // Caching after the reset makes callbacks reach the holder that now shows row i.
        holderArrayMap.put(i, textHolder);

        initView(i);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Until this call the bus keeps a reference to the adapter. Registration happens only in
        // the constructor, so reattaching the same adapter does not register it again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The fields are package-private because EditYYAdapter$TextHolder_ViewBinding assigns them
     * directly when ButterKnife.bind runs.
     */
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringEvent event) {
        if (event != null){
            levels = event.getList();
            if (levels != null && levels.size() > 0){
                holderArrayMap.get(1).tv_brand.setText("已选择");
            }else {
                holderArrayMap.get(1).tv_brand.setText("请选择");
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.length;
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListEvent event) {
        // Only type 21 is handled; other ListEvent types are ignored.
        if(event.getType() == 21){
            listYX = event.getmTrees();
            if (listYX != null && listYX.size() > 0){
                holderArrayMap.get(3).tv_brand.setText(listYX.size()+"个标签");
            }else {
                holderArrayMap.get(3).tv_brand.setText("去选择");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {
        // Has the same effect as a pick in showPicker1: it stores the name and id and updates row
        // 0.
        if(event.getType() == 3){
            mStrGw = event.getMsg();
            posId = event.getPosId();
            holderArrayMap.get(0).tv_brand.setText(mStrGw);
        }
    }

    OptionsPickerView pvOptions;
    /**
     * Builds and shows a one-column picker of position names in the same order as positions, so an
     * option index maps back to the same index in positions. With an empty or null list, nothing
     * is shown.
     */
    public  void showPicker1(Context context){
        if (positions != null && positions.size() > 0){
            List<String> options1Items = new ArrayList<>();
            for (RPositionInfo.DataBean dataBean : positions){

                options1Items.add(dataBean.getPositionName());
            }

            pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (positions != null && positions.size() > 0){
                        // This bound check covers setPositions having replaced the list with a
                        // shorter one while the picker was open.
                        if (options1 < positions.size()){
                            RPositionInfo.DataBean dataBean = positions.get(options1);
                            mStrGw = dataBean.getPositionName();
                            posId = dataBean.getPositionId();
                            holderArrayMap.get(0).tv_brand.setText(mStrGw);
                        }
                    }
                }
            }).build();

            pvOptions.setPicker(options1Items, null, null);
            pvOptions.show();
        }
    }

    String mStrGw, loaction;
    OptionsPickerView multipleOp;
    /**
     * Builds a linked two-level province and city picker but does not show it; row 2's click does.
     * province and city must be aligned by index, since options1 selects both the province and its
     * city sublist.
     */
    public void showPickerView(List<CityInfo> cityInfos) {
        List<LocationBean> province = ClassUtil.getProvince(cityInfos);
        List<List<LocationBean>> city = ClassUtil.getCity(cityInfos);
        multipleOp = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                cityId = city.get(options1).get(option2).getId();
                // Province and city names are joined with no separator, and this text feeds both
                // row 2 and initView.
                loaction = province.get(options1).getName()+city.get(options1).get(option2).getName();
                if (loaction != null)
                    holderArrayMap.get(2).tv_brand.setText(loaction);
            }
        }).setTitleText("").setLinkage(true).build();

        multipleOp.setPicker(province, city);

    }

    /**
     * Rebuilds a linked two-level salary picker on every call. The first column gives down, and
     * the matching second-column list gives up.
     */
    public void showMoneyPickerView() {
        List<MoneyBean> moneyOne = ClassUtil.getMoneyOne();
        List<List<MoneyBean>> moneySeconds = ClassUtil.getMoney();

        moneyPickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                money = moneyOne.get(options1).getMoney() + "~" + moneySeconds.get(options1).get(option2).getMoney() + "万";
                // If the first pick's money is 10 and the second's is 20, down becomes 10 and up
                // becomes 20, and row 4 shows 10~20 followed by the unit.
                down = moneyOne.get(options1).getMoney();
                up = moneySeconds.get(options1).get(option2).getMoney();
                if (!TextUtils.isEmpty(money))
                    holderArrayMap.get(4).tv_brand.setText(down+"~"+up+"万");
            }
        }).setTitleText("").setLinkage(true).build();

        moneyPickerView.setPicker(moneyOne, moneySeconds);
        if (moneyPickerView != null)
            moneyPickerView.show();
    }

    /**
     * Text of the last salary pick. It is only checked for emptiness before row 4 is updated.
     */
    String money;
    OptionsPickerView moneyPickerView;
}
