/*
 * Lets the user pick industries. The presenter loads the full industry list into a single-column
 * list, and the picks appear in a three-column grid. Two lists hold state: dataBeans keeps what
 * the presenter delivered, and selecteds keeps the current picks. selecteds is replaced from the
 * main adapter after each tap there and shrinks when a grid cell is tapped. A selection passed in
 * at start is shown in the grid and its ids are marked in the main adapter. Save posts the picks
 * on EventBus as a ListEvent and closes.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.entity.RIndustryInfo.DataBean;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.RTagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.RIndustryAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.RIndustrySelectedAdapter;
import com.galsavik.zhizhuan.mvp.view.RTagView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 行业
 */
public class IndustryRYYActivity extends BaseActivity implements RTagView {

  @BindView(R.id.et_search)
  EditText mEtSearch;//搜索
  @BindView(R.id.rl_job)
  RelativeLayout mRlJob;

  @BindView(R.id.rv_first)
  RecyclerView mRvFirst;
  @BindView(R.id.text)
  TextView text;

  @BindView(R.id.recycleView)
  RecyclerView recycleView;

  List<DataBean> dataBeans = new ArrayList<>();
  /**
   * Current picks; it may be replaced by the EXTRA_DATA list or by the main adapter's selection,
   * so it is not always the instance created here.
   */
  List<DataBean> selecteds = new ArrayList<>();

  RIndustryAdapter rIndustryAdapter;
  RIndustrySelectedAdapter rIndustrySelectedAdapter;

  @Inject
  RTagPresenterImpl rTagPresenter;

  public static void start(Context packageContext, List<DataBean> list) {
    Intent intent = new Intent(packageContext, IndustryRYYActivity.class);
    // The list is cast to Serializable, so the caller must pass a list type that implements it,
    // such as ArrayList, or the cast throws.
    intent.putExtra("EXTRA_DATA", (Serializable) list);
    packageContext.startActivity(intent);
  }

  public static void start(Context packageContext, boolean isAdd) {
    Intent intent = new Intent(packageContext, IndustryRYYActivity.class);
    intent.putExtra("EXTRA_IS_ADD", isAdd);
    packageContext.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_ryy_industry;
  }

  @Override
  protected void initInjector() {
    activityComponent.inject(this);
  }

  @Override
  protected void initViews() {
    StatusBarUtil.setImmersiveStatusBar(this, true);
    // attachView comes before loadRIndustryInfo so the loaded data has a view to reach through
    // setRIndustryInfo.
    basePresenter = rTagPresenter;
    rTagPresenter.attachView(this);
    rTagPresenter.loadRIndustryInfo();
    // initAdapter runs first because initRSelectedAdapter marks preselected ids in
    // rIndustryAdapter, and its grid taps call rIndustryAdapter.remove.
    initAdapter();
    initRSelectedAdapter();
  }

  private void initRSelectedAdapter() {
    recycleView.setLayoutManager(new GridLayoutManager(this, 3));
    rIndustrySelectedAdapter = new RIndustrySelectedAdapter(this);
    recycleView.setAdapter(rIndustrySelectedAdapter);
    rIndustrySelectedAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
      @Override
      public void onItemClick(View view, int position) {
        if (selecteds != null && selecteds.size() > 0) {
          // Taps at or past the current list size are ignored; e.g. with two picks, position 2
          // does nothing.
          if (position < selecteds.size()) {
            // The item is read before removal so its industry id can also be cleared from the main
            // adapter.
            DataBean dataBean = selecteds.get(position);
            selecteds.remove(position);
            rIndustrySelectedAdapter.notifyDataSetChanged();
            rIndustryAdapter.remove(dataBean.getIndustryId());
          }
        }
      }
    });
    // Preselection from start(Context, List) is applied only when EXTRA_DATA is present.
    if (getIntent().getSerializableExtra("EXTRA_DATA") != null) {
      selecteds = (List<DataBean>) getIntent().getSerializableExtra("EXTRA_DATA");
      rIndustrySelectedAdapter.setRIndustryInfo(selecteds);
      rIndustrySelectedAdapter.notifyDataSetChanged();
      if (rIndustryAdapter != null) {
        if (selecteds != null && selecteds.size() > 0) {
          for (DataBean dataBean : selecteds) {
            // Marks each preselected industry id as selected in the main adapter, so the main list
            // shows the incoming picks as chosen.
            rIndustryAdapter.getmSelectedPositions().put(dataBean.getIndustryId(), true);
          }
        }
      }
    }
  }

  private void initAdapter() {
    rIndustryAdapter = new RIndustryAdapter(this);
    mRvFirst.setLayoutManager(new LinearLayoutManager(this));
    mRvFirst.setAdapter(rIndustryAdapter);
    rIndustryAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
      @Override
      public void onItemClick(View view, int position) {
        // After a main-list tap the whole selection is re-read from the adapter, replacing
        // selecteds rather than appending to it.
        selecteds = rIndustryAdapter.getSelecteds();
        rIndustrySelectedAdapter.setRIndustryInfo(selecteds);
      }
    });
  }

  @OnClick({R.id.ll_back, R.id.tv_save})
  void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.tv_save:
        // The picks are shaped by ClassUtil.treeRIndustryInfo and posted with code 18 before
        // finish; an empty selection is still posted.
        EventBus.getDefault().post(new ListEvent(ClassUtil.treeRIndustryInfo(selecteds), 18));
        finish();
        break;
    }
  }

  @Override
  public void showProgress() {

  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void showErrorMsg(String message) {

  }

  @Override
  public void setRIndustryInfo(RIndustryInfo rIndustryInfo) {
    // A null response or null data leaves the current list and adapter unchanged.
    if (rIndustryInfo != null && rIndustryInfo.getData() != null) {
      this.dataBeans = rIndustryInfo.getData();
      // The main adapter receives the same list instance that dataBeans now holds.
      rIndustryAdapter.setDataBeans(dataBeans);
    }
  }

  @Override
  public void setRPositionInfo(RPositionInfo model) {

  }
}
