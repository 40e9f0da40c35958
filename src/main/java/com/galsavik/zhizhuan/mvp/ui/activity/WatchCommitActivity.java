/*
 * Lets the user choose who may see an item, using five groups in an ExpandableListView: groups 0
 * to 2 are single toggles, and groups 3 and 4 open into schools and companies that are ticked one
 * by one. The presenter first sends the school and company lists to setWatchInfo, which builds the
 * adapter. When the intent carried a string id, it then sends the item's current settings to
 * setWactched, which restores the ticks. Group state is kept by group position, while school and
 * company ticks are kept by entity id. Save turns these ticks into a PermissionBody posted on the
 * EventBus, and cancel just closes.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.WatchInfo;
import com.galsavik.zhizhuan.entity.bean.ItemWatchBean;
import com.galsavik.zhizhuan.entity.body.PermissionBody;
import com.galsavik.zhizhuan.mvp.presenter.impl.WatchPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.PermissionEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.ExpandableListAdapter;
import com.galsavik.zhizhuan.mvp.view.WatchView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WatchCommitActivity extends BaseActivity implements WatchView{
    /**
     * Group rows handed to the adapter, in the order public, not public, followers only, alumni,
     * colleagues. The handlers refer to groups by these positions 0 to 4.
     */
    List<ItemWatchBean> datas=new ArrayList<>();
    /**
     * Companies and institutes from the last setWatchInfo. Child positions in groups 4 and 3 index
     * these lists, and their ids are the keys of mTSPositions and mXYPositions.
     */
    List<WatchInfo.CompaniesBean> companiesBeans=new ArrayList<>();
    List<WatchInfo.InstitutesBean> institutesBeans=new ArrayList<>();
    /**
     * Maps group position to ticked state; get returns false for a position never put, so unknown
     * groups count as unticked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Map company id and institute id to ticked state. Both are taken from the adapter in
     * initAdapter and stay null before it runs.
     */
    private SparseBooleanArray mTSPositions;
    private SparseBooleanArray mXYPositions;

    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);

    }

    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Unticks every ticked group, hides its checkbox, then redraws once. It runs before a group
     * among 0 to 2 is ticked, so at most one group stays ticked. Only values change, never keys,
     * so keyAt stays valid inside the loop.
     */
    public void cleanSelected() {
        if (null != mSelectedPositions && mSelectedPositions.size() > 0) {
            for (int i = 0; i < mSelectedPositions.size(); i++) {
                if (isItemChecked(mSelectedPositions.keyAt(i))) {
                    setItemChecked(mSelectedPositions.keyAt(i),false);
                    adapter.setCheckBoxVisible( mSelectedPositions.keyAt(i),false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same as cleanSelected but keeps group 2, so ticking a school or company clears public or not
     * public while followers only stays.
     */
    public void cleanSelectedChild() {
        if (null != mSelectedPositions && mSelectedPositions.size() > 0) {
            for (int i = 0; i < mSelectedPositions.size(); i++) {
                if (mSelectedPositions.keyAt(i) != 2 && isItemChecked(mSelectedPositions.keyAt(i))) {
                    setItemChecked(mSelectedPositions.keyAt(i),false);
                    adapter.setCheckBoxVisible( mSelectedPositions.keyAt(i),false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
    public void setXYItemChecked(int position, boolean isChecked) {
        mXYPositions.put(position, isChecked);
    }

    public boolean isXYItemChecked(int position) {
        return mXYPositions.get(position);
    }

    /**
     * Hides the tick image of every ticked institute, hides the group 3 checkbox and empties the
     * map. After this, getInstituteIds finds no ticked ids.
     */
    public void cleanSelectedXY() {
        if (null != mXYPositions && mXYPositions.size() > 0) {
            for (int i = 0; i < mXYPositions.size(); i++) {
                if (mXYPositions.get(mXYPositions.keyAt(i))) {
                    adapter.setXYImageVisible( mXYPositions.keyAt(i),false);
                }

            }
            adapter.setCheckBoxVisible(3,false);

            mXYPositions.clear();

        }
    }

    /**
     * Shows the group 3 checkbox only when at least one institute is recorded and every recorded
     * entry is true. For example, {7:true, 9:false} stops at key 9 and hides it, and an empty map
     * hides it too.
     */
    public void refreshXY() {
        if (null != mXYPositions && mXYPositions.size() > 0) {
            for (int i = 0; i < mXYPositions.size(); i++) {
                if (!mXYPositions.get(mXYPositions.keyAt(i))) {

                    adapter.setCheckBoxVisible(3,false);
                    return;
                }

            }
            adapter.setCheckBoxVisible(3,true);
        }else {
            adapter.setCheckBoxVisible(3,false);
        }
    }

    /**
     * Same rule for group 4, applied to the company ticks.
     */
    public void refreshTS() {
        if (null != mTSPositions && mTSPositions.size() > 0) {
            for (int i = 0; i < mTSPositions.size(); i++) {
                if (!mTSPositions.get(mTSPositions.keyAt(i))) {

                    adapter.setCheckBoxVisible(4,false);
                    return;
                }

            }
            adapter.setCheckBoxVisible(4,true);
        }else {
            adapter.setCheckBoxVisible(4,false);
        }
    }

    /**
     * Collects ids of institutes ticked in mXYPositions, in list order. Returns null when no
     * institutes were loaded, but an empty list when institutes exist and none are ticked or the
     * map is empty.
     */
    public List<Integer> getInstituteIds() {
        List<Integer> ids = new ArrayList<>();
        if (institutesBeans != null && institutesBeans.size() > 0) {
            for (int i = 0; i < institutesBeans.size(); i++) {
                if (mXYPositions != null && mXYPositions.size() > 0) {
                    if (mXYPositions.get(institutesBeans.get(i).getId())) {
                        ids.add(institutesBeans.get(i).getId());
                    }
                }
            }
            return ids;
        }

        return null;
    }

    /**
     * Same as getInstituteIds, for companies and mTSPositions.
     */
    public List<Integer> getCompanyIds() {
        List<Integer> ids = new ArrayList<>();
        if (companiesBeans != null && companiesBeans.size() > 0) {
            for (int i = 0; i < companiesBeans.size(); i++) {
                if (mTSPositions != null && mTSPositions.size() > 0) {
                    if (mTSPositions.get(companiesBeans.get(i).getId())) {
                        ids.add(companiesBeans.get(i).getId());
                    }
                }
            }
            return ids;
        }

        return null;
    }

    public void setTSItemChecked(int position, boolean isChecked) {
        mTSPositions.put(position, isChecked);
    }

    public boolean isTSItemChecked(int position) {
        return mTSPositions.get(position);
    }

    public void cleanSelectedTS() {
        if (null != mTSPositions && mTSPositions.size() > 0) {
            for (int i = 0; i < mTSPositions.size(); i++) {
                if (mTSPositions.get(mTSPositions.keyAt(i))) {
                    adapter.setTSImageVisible( mTSPositions.keyAt(i),false);
                }

            }
            adapter.setCheckBoxVisible(4,false);
            mTSPositions.clear();

        }
    }

    /**
     * Opens the screen for an existing item; the id under EXTRA_DATA makes setWatchInfo request
     * its saved settings.
     */
    public static void start(Context context,String id){
        Intent intent=new Intent(context,WatchCommitActivity.class);
        intent.putExtra("EXTRA_DATA",id);
        context.startActivity(intent);
    }

    /**
     * Item id read from the intent; when empty, setWatchInfo skips loading saved settings.
     */
    String memoirId;
    /**
     * Opens with no extra, so only the school and company lists are loaded and nothing is
     * restored.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,WatchCommitActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the list under the same EXTRA_DATA key as a Serializable, while initViews reads that
     * key with getStringExtra, so restoring settings relies on the string form.
     */
    public static void start(Context context,List<Integer> ids){
        Intent intent=new Intent(context,WatchCommitActivity.class);
        intent.putExtra("EXTRA_DATA",(Serializable) ids);
        context.startActivity(intent);
    }

    @Inject
    WatchPresenterImpl watchPresenter;

    @BindView(R.id.expand_list_view)
    ExpandableListView expandableListView;
    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_commit;
    }

    @Override
    protected void initViews() {
        memoirId =getIntent().getStringExtra("EXTRA_DATA");
        basePresenter=watchPresenter;
        // The view is attached before loadWatchInfo so the presenter can call setWatchInfo back on
        // this activity.
        watchPresenter.attachView(this);
        watchPresenter.loadWatchInfo();
        StatusBarUtil.setImmersiveStatusBar(this,true);
        initData();
    }

    /**
     * Built in initAdapter on the first non-null setWatchInfo; the clean and refresh helpers and
     * setWactched all call into it.
     */
    ExpandableListAdapter adapter;
    private void initAdapter(WatchInfo watchInfoBean) {
        adapter=new ExpandableListAdapter(datas,watchInfoBean.getCompanies(),watchInfoBean.getInstitutes());
        expandableListView.setAdapter(adapter);
       // Takes the adapter's tick maps, which the checked helpers of this activity then read and
       // write.
       mTSPositions= adapter.getmTSPositions();
        mXYPositions=adapter.getmXYPositions();


        expandableListView.setGroupIndicator(null);
        // Ticking the group 3 or 4 checkbox ticks every institute or company and shows its image.
        // Unticking does nothing here, so each child tick stays as it was.
        adapter.setOnCheckBoxClickListener(new ExpandableListAdapter.OnCheckBoxClickListener() {
            @Override
            public void onCheckListener(int position,boolean isCheck) {
                if(isCheck){
                   if(position==3&&institutesBeans!=null&&institutesBeans.size()>0){
                       for (int i = 0; i < institutesBeans.size(); i++) {
                           mXYPositions.put(institutesBeans.get(i).getId(), true);
                           adapter.setXYImageVisible( institutesBeans.get(i).getId(),true);
                       }
                   }
                   if(position==4&&companiesBeans!=null&&companiesBeans.size()>0){
                       for (int i = 0; i < companiesBeans.size(); i++) {
                           mTSPositions.put(companiesBeans.get(i).getId(), true);
                           adapter.setTSImageVisible( companiesBeans.get(i).getId(),true);
                       }
                   }
                }
            }
        });
        //设置分组项的点击监听事件
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                parent.isGroupExpanded(groupPosition);

                // Groups 0 to 2 toggle. Clicking 0 or 1 first drops all school and company ticks,
                // while 2 keeps them. Turning one on clears the others, so ticking 1 while 0 is
                // ticked leaves only 1.
                if(groupPosition<3){
                    if(groupPosition==1||groupPosition==0){
                        cleanSelectedXY();
                        cleanSelectedTS();
                    }
                    if(isItemChecked(groupPosition)){
                        setItemChecked(groupPosition,false);
                        adapter.setCheckBoxVisible( groupPosition,false);
                        adapter.notifyDataSetChanged();
                    }else {
                        cleanSelected();
                        setItemChecked(groupPosition,true);
                        adapter.setCheckBoxVisible( groupPosition,true);
                    }
                }


                // Returning false leaves expanding and collapsing to the ExpandableListView, so
                // groups 3 and 4 still open on click.
                adapter.setIndicatorState(groupPosition,true);
                return false;

            }
        });
        //设置子选项点击监听事件
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
if(!isItemChecked(0)&&!isItemChecked(1)){
}
                // A school tap first clears groups other than 2, then flips the tapped institute's
                // id. refreshXY then shows the group checkbox only if every recorded school is
                // ticked.
                if(groupPosition==3){
                    cleanSelectedChild();
                    if(institutesBeans!=null&&institutesBeans.size()>0){
                        if(isXYItemChecked(institutesBeans.get(childPosition).getId())){
                            setXYItemChecked(institutesBeans.get(childPosition).getId(), false);
                            adapter.setXYImageVisible( institutesBeans.get(childPosition).getId(),false);
                        }else {
                            setXYItemChecked(institutesBeans.get(childPosition).getId(), true);
                            adapter.setXYImageVisible( institutesBeans.get(childPosition).getId(),true);
                        }
                        refreshXY();

                    }
                    LogUtil.i("hrx","--"+mXYPositions.toString()+mXYPositions.size());
                }
                // The company tap follows the same steps, with childPosition indexing
                // companiesBeans.
                if(groupPosition==4){
                    cleanSelectedChild();

                    if(companiesBeans!=null&&companiesBeans.size()>0){
                        if(isTSItemChecked(companiesBeans.get(childPosition).getId())){
                            setTSItemChecked(companiesBeans.get(childPosition).getId(), false);
                            adapter.setTSImageVisible(companiesBeans.get(childPosition).getId(),false);
                        }else {
                            setTSItemChecked(companiesBeans.get(childPosition).getId(), true);
                            adapter.setTSImageVisible(companiesBeans.get(childPosition).getId(),true);
                        }

                    }
                    refreshTS();
                    LogUtil.i("hrx","--"+mTSPositions.toString()+mTSPositions.size());
                }
                // Returning true marks the child click as handled.
                return true;
            }

        });

    }
    private void initData() {
        ItemWatchBean itemWatchBean =new ItemWatchBean("公开","所有人可见");
        ItemWatchBean itemWatchBean2=new ItemWatchBean("不公开","仅自己可见");
        ItemWatchBean itemWatchBean3=new ItemWatchBean("部分可见","我关注的人可见");
        ItemWatchBean itemWatchBean4=new ItemWatchBean("校友","选中的学校的校友可见");
        ItemWatchBean itemWatchBean5=new ItemWatchBean("同事","选中的公司的同事和前同事可见");
        datas.add(itemWatchBean);
        datas.add(itemWatchBean2);
        datas.add(itemWatchBean3);
        datas.add(itemWatchBean4);
        datas.add(itemWatchBean5);
    }
    /**
     * Set in setWactched when any saved school or company is selected; used there to decide the
     * not public default.
     */
    boolean isXY=false;
    boolean isTS=false;
    @OnClick({R.id.tv_cancel,R.id.tv_save})
    void onClick(View view){
        switch (view.getId()){
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                PermissionBody permissionBody=new PermissionBody();
                // open is 1 only when group 0 is ticked. followView is 1 when group 2 is ticked,
                // unless group 1 is also ticked, so {1:true, 2:true} gives 0.
                int followView=mSelectedPositions.get(2)?1:0;
                int open=mSelectedPositions.get(0)?1:0;

                followView=mSelectedPositions.get(1)?0:followView;
                permissionBody.setOpen(open);
                permissionBody.setFollowView(followView);
                // School and company ids go in as lists, or as null when those lists were never
                // loaded.
                permissionBody.setAlumniView(getInstituteIds());
                permissionBody.setColleagueView(getCompanyIds());
                // The choice leaves this screen only through the posted PermissionEvent; the
                // screen then closes.
                EventBus.getDefault().post(new PermissionEvent(permissionBody));
                finish();
                break;
        }
    }

    @Override
    public void setWatchInfo(WatchInfo watchInfoBean) {
        // Builds the adapter, asks for saved settings only when an item id was given, and replaces
        // each list only when it is non-null, so a missing list keeps the previous one.
        if(watchInfoBean!=null){
            initAdapter(watchInfoBean);
            if (!TextUtils.isEmpty(memoirId)) {
                watchPresenter.loadWatched( memoirId);
            }
            if(watchInfoBean.getCompanies()!=null){
                companiesBeans=watchInfoBean.getCompanies();

            }
            if(watchInfoBean.getInstitutes()!=null){

                institutesBeans=watchInfoBean.getInstitutes();
            }
        }

    }

    @Override
    public void setWactched(WatchInfo watchInfoBean) {
        if(watchInfoBean!=null){
            List<WatchInfo.CompaniesBean> companies=watchInfoBean.getCompanies();
            List<WatchInfo.InstitutesBean> institutes=watchInfoBean.getInstitutes();
            // Restores saved settings: open 1 ticks group 0, and followView 1 ticks group 2.
            if(watchInfoBean.getOpen()==1){
                mSelectedPositions.put(0, true);
                adapter.setCheckBoxVisible( 0,true);
            }
            if(watchInfoBean.getFollowView()==1){
                mSelectedPositions.put(2, true);
                adapter.setCheckBoxVisible( 2,true);
            }
            // Each selected institute ticks group 3 and its own id. Collapsing and then expanding
            // the group makes it reopen with the ticks shown.
            if(institutes!=null&&institutes.size()>0){
                for (WatchInfo.InstitutesBean beans:institutes
                     ) {
                    if(beans.isSelect()){
                        isXY=true;
                        mSelectedPositions.put(3, true);
                        adapter.setCheckBoxVisible( 3,true);
                        setXYItemChecked(beans.getId(), true);
                        expandableListView.collapseGroup(3);
                        expandableListView.expandGroup(3);
                    }

                }

                adapter.notifyDataSetChanged();
            }
            // Each selected company ticks group 4 and its own id, redrawn the same way.
            if(companies!=null&&companies.size()>0){
                for (WatchInfo.CompaniesBean beans:companies
                ) {
                    if(beans.isSelect()){
                        isTS=true;
                        mSelectedPositions.put(4, true);
                        adapter.setCheckBoxVisible( 4,true);

                        setTSItemChecked(beans.getId(), true);
                        expandableListView.collapseGroup(4);
                        expandableListView.expandGroup(4);
                    }

                }

                adapter.notifyDataSetChanged();
            }
            // When nothing is saved as visible, group 1 (not public) is ticked by default.
            if(watchInfoBean.getOpen()==0&&watchInfoBean.getFollowView()==0&&!isXY&&!isTS){
                mSelectedPositions.put(1, true);
                adapter.setCheckBoxVisible(1,true);

            }
            adapter.notifyDataSetChanged();
        }

    }
    /**
     * The progress and error callbacks do nothing, so a failed load shows no message.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }
}
