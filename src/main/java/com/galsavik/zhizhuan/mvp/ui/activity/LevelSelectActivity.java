/*
 * Shows levels in a three-column grid for multi-selection, and on save stores the selection in
 * DataManager and posts it as a StringEvent. initViews reads the isSub flag, attaches the
 * presenter, requests the level list and builds the adapter, marking any levels already held by
 * DataManager as selected. The presenter answers through setLevel, which fills the adapter and a
 * name-to-id map. If the caller passed level names in EXTRA_DATA, setLevel turns them into the
 * starting selection. When isSub is true, leaving through the back key or being destroyed clears
 * TagManager's level array and DataManager's levels.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.LevelPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.StringEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.LevelAdapter;
import com.galsavik.zhizhuan.mvp.view.LevelView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 级别activity.
 */
public class LevelSelectActivity extends BaseActivity implements LevelView {

    @Inject
    LevelPresenterImpl levelPresenter;

    @BindView(R.id.rv_first)
    RecyclerView mRvFirst;
    LevelAdapter levelAdapter;

    //搜索框
    @BindView(R.id.et_search)
    EditText mEtSearch;

    /**
     * Read from EXTRA_IS_SUB in initViews, with false when the extra is absent; it decides whether
     * stored levels are cleared when the screen closes.
     */
    boolean isSub = false;
    /**
     * Full level list from the last non-empty setLevel result.
     */
    List<LevelInfo.DataBean> dataBeans = new ArrayList<>();
    /**
     * Current selection; it is written to DataManager and posted when the user saves.
     */
    List<LevelInfo.DataBean> slecteds = new ArrayList<>();
    /**
     * Levels already stored in DataManager when the screen opens, or the selection rebuilt from
     * EXTRA_DATA.
     */
    List<LevelInfo.DataBean> levels = new ArrayList<>();
    /**
     * Level name to levelId, filled in setLevel and read by init; a repeated name keeps the id of
     * its last occurrence.
     */
    HashMap<String, Integer> map = new HashMap<>();

    /**
     * The list must really be Serializable, such as an ArrayList, or the cast throws
     * ClassCastException before the activity starts.
     */
    public static void start(Context context, List<String> datas, boolean isSub) {
        Intent starter = new Intent(context, LevelSelectActivity.class);
        starter.putExtra("EXTRA_DATA", (Serializable) datas);
        starter.putExtra("EXTRA_IS_SUB", isSub);
        context.startActivity(starter);
    }

    /**
     * Without EXTRA_DATA, setLevel skips rebuilding the selection from names, so only levels
     * already held in DataManager start out selected.
     */
    public static void start(Context context, boolean isSub) {
        Intent starter = new Intent(context, LevelSelectActivity.class);
        starter.putExtra("EXTRA_IS_SUB", isSub);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        isSub = getIntent().getBooleanExtra("EXTRA_IS_SUB", false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        this.basePresenter = levelPresenter;
        levelPresenter.attachView(this);

        // The result arrives through setLevel, which fills levelAdapter with the levels.
        levelPresenter.loadLevel("1");
        initAdapter();
    }

    private void initAdapter() {
        levels = DataManager.getInstance().getLevels();
        mRvFirst.setLayoutManager(new GridLayoutManager(this, 3));
        levelAdapter = new LevelAdapter(this);
        mRvFirst.setAdapter(levelAdapter);
        // After each tap the selection is replaced with the adapter's own list, so slecteds always
        // mirrors the adapter's state.
        levelAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                slecteds = levelAdapter.getSelecteds();
            }
        });
        // The selected-positions map is keyed by levelId, not by list position; for example,
        // stored levels with ids 2 and 5 give {2: true, 5: true}.
        if (levels != null && levels.size() > 0) {
            slecteds = levels;
            for (int i = 0; i < levels.size(); i++) {
                levelAdapter.getmSelectedPositions().put(levels.get(i).getLevelId(), true);
            }
            levelAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Turns level names into beans using map. A name is dropped if it is missing from map or maps
     * to id 0. For example, with map {"A": 3} and names ["A", "B"], the result is one bean "A"
     * with id 3, and key 3 is marked selected in the adapter.
     */
    private List<LevelInfo.DataBean> init(List<String> list) {
        List<LevelInfo.DataBean> selected = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LevelInfo.DataBean dataBean = new LevelInfo.DataBean();
                String name = list.get(i);
                dataBean.setName(name);

                if (map != null) {
                    Integer pos = map.get(name);
                    if (pos != null && pos != 0) {
                        dataBean.setLevelId(pos);
                        selected.add(dataBean);
                        levelAdapter.getmSelectedPositions().put(pos, true);
                    }
                }
            }
            // Only runs when the list has entries, so an empty or null list leaves the adapter
            // untouched and returns an empty list.
            levelAdapter.notifyDataSetChanged();
        }
        return selected;
    }

    /**
     * Back closes without saving. Save always writes slecteds to DataManager, even when it is
     * empty, but closes and posts only when at least one level is picked; otherwise it shows a
     * toast and stays open.
     */
    @OnClick({R.id.ll_back, R.id.ll_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                DataManager.getInstance().setLevels(slecteds);
                if (slecteds != null && slecteds.size() > 0) {
                    finish();
                    // finish does not stop this method, so the event is still posted after the
                    // activity is marked finishing.
                    EventBus.getDefault().post(new StringEvent(ClassUtil.getLevels(slecteds)));
                } else {
                    IToast.show(R.string.string_37);
                }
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
    public void showErrorMsg(String msg) {
    }

    /**
     * A null result or an empty data list leaves the adapter, map and selection unchanged.
     */
    @Override
    public void setLevel(LevelInfo dataBeans) {
        if (dataBeans != null) {
            List<LevelInfo.DataBean> list = dataBeans.getData();
            if (list != null && list.size() > 0) {
                this.dataBeans = list;
                levelAdapter.setDataBeans(dataBeans.getData());

                for (int i = 0; i < list.size(); i++) {
                    LevelInfo.DataBean dataBean = list.get(i);
                    map.put(dataBean.getName(), dataBean.getLevelId());
                }
                // When names were passed in, the selection built from them replaces the one taken
                // from DataManager in initAdapter, and DataManager is updated to match.
                if (getIntent().getSerializableExtra("EXTRA_DATA") != null) {
                    // The cast is unchecked; the extra is assumed to be the List<String> put in by
                    // start.
                    List<String> li = (List<String>) getIntent().getSerializableExtra("EXTRA_DATA");
                    List<LevelInfo.DataBean> lb = init(li);
                    levels = lb;
                    slecteds = lb;
                    levelAdapter.setSelecteds(lb);
                    DataManager.getInstance().setLevels(lb);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only for isSub; in the other case the saved levels stay in DataManager after the screen
        // closes.
        if (isSub) {
            TagManager.getInstance().cleanLevelArray();
            DataManager.getInstance().setLevels(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Clears stored levels on the back key only for isSub; the key event still goes to the
        // superclass, so normal back handling follows.
        if (keyCode == KeyEvent.KEYCODE_BACK && isSub) {
            TagManager.getInstance().cleanLevelArray();
            DataManager.getInstance().setLevels(null);
        }
        return super.onKeyDown(keyCode, event);
    }
}
