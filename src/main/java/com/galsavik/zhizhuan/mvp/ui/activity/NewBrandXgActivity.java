/*
 * Tag-picking screen that submits the user's choices: it shows another branch of the shared tag
 * tree and, once the third selection list in NewTagManager has at least one tag, sends all
 * collected selections through MyBrandPresenterImpl. The presenter is injected in initInjector,
 * attached in initViews, and replies through setTagInfo. When the reply is 200, the selections are
 * cleared, the submitted tags are copied onto the cached user, the two earlier tag screens are
 * closed, and one of three follow-up screens opens depending on which profile lists the user still
 * lacks.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.MyBrandBody;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.manager.MyActivityManager;
import com.galsavik.zhizhuan.manager.NewTagManager;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.MyBrandPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandAdapter;
import com.galsavik.zhizhuan.mvp.view.MyBrandView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class NewBrandXgActivity extends BaseActivity implements MyBrandView{

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    BrandAdapter brandAdapter;

    Tree[] mTrees;

    /**
     * Saved at submit time so that setTagInfo can copy the same tags onto the user when the reply
     * comes back.
     */
    MyBrandBody myBrandBody;


    public static void start(Context context) {

        Intent intent = new Intent(context, NewBrandXgActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.ll_next})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_back:
                // Back clears only this screen's list 3 and leaves the previous screen's list 2 in
                // place for when that screen shows again.
                NewTagManager.getInstance().clear3();
                finish();
                break;

            case R.id.ll_next:
                // Only list 3 decides whether a submit happens; getAllData then gathers every
                // collected selection into one request body.
                List<Tree> trees = NewTagManager.getInstance().getTrees3();
                if (trees != null && trees.size() > 0) {
                    myBrandBody = NewTagManager.getInstance().getAllData();
                    myBrandPresenter.updateBrand(myBrandBody);
                } else {
                    IToast.show(R.string.string_1);
                }

                break;
        }


    }

    @Inject
    MyBrandPresenterImpl myBrandPresenter;

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mTrees = DataManager.getInstance().getTrees();

        // attachView registers this activity as the view that receives setTagInfo, so it has to
        // run before the next button can call updateBrand.
        basePresenter = myBrandPresenter;
        myBrandPresenter.attachView(this);
        initAdapter();
    }

    private void initAdapter() {

        // Built with mode 2 here, while the previous screen uses mode 1; the grid setup is
        // otherwise the same, with headers spanning all 3 columns.
        brandAdapter = new BrandAdapter(this, 2);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {

                int type = brandAdapter.getItemViewType(i);

                if (type == BrandAdapter.TYPE_HEAD) {

                    return 3;
                } else {

                    return 1;
                }
            }
        });

        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(brandAdapter);

        // Takes the children of the first root child whose tag name contains this screen's fixed
        // text; if several match, the last one is the one that stays in the adapter.
        if (mTrees != null) {
            List<Tree> childrenTrees = mTrees[0].getChildrenTrees();
            for (int i = 0; i < childrenTrees.size(); i++) {
                if (!TextUtils.isEmpty(childrenTrees.get(i).getTagName()) && childrenTrees.get(i).getTagName().contains("性格和价值观")) {
                    List<Tree> trees = mTrees[0].getChildrenTrees().get(i).getChildrenTrees();
                    brandAdapter.setDataBeans(trees);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_new_1;
    }

    @Override
    public void setTagInfo(Response<CodeInfo> response) {
        // Any status other than 200 is ignored: the selections stay in place and nothing is shown.
        if (response.code() == 200) {
            NewTagManager.getInstance().clearAll();

            if (myBrandBody != null) {

                // Tags are written to the user only when the submitted body held some, and setUser
                // stores the updated user so later reads through UserManager see them.
                List<Tree> array = myBrandBody.getTrees();
                if (array != null && array.size() > 0) {
                    UserInfo userInfo = UserManager.getInstance().getUser();
                    if (userInfo != null) {
                        userInfo.setTags(ClassUtil.getUserTags(array));
                        UserManager.getInstance().setUser(userInfo);
                    }
                }
            }

            IToast.show(R.string.string_41);
            // The three branches differ only in which screen opens: no affiliations goes to
            // RegisterThirdActivity, otherwise no educations goes to RegisterFourActivity,
            // otherwise AddYYActivity. Each branch first closes the two earlier tag screens and
            // then finishes this one. If there is no cached user, the toast still shows but this
            // screen stays open.
            if (UserManager.getInstance().getUser() !=null) {
                if (UserManager.getInstance().getUser().getAffiliations() == null || UserManager.getInstance().getUser().getAffiliations().size() == 0) {
                    MyActivityManager.getInstance().finishActivity(NewBrandGwActivity.class);
                    MyActivityManager.getInstance().finishActivity(NewBrandRslActivity.class);
                    RegisterThirdActivity.start(NewBrandXgActivity.this);
                    finish();
                } else if (UserManager.getInstance().getUser().getEducations() == null || UserManager.getInstance().getUser().getEducations().size() == 0) {
                    MyActivityManager.getInstance().finishActivity(NewBrandGwActivity.class);
                    MyActivityManager.getInstance().finishActivity(NewBrandRslActivity.class);
                    RegisterFourActivity.start(NewBrandXgActivity.this);
                    finish();
                } else {
                    MyActivityManager.getInstance().finishActivity(NewBrandGwActivity.class);
                    MyActivityManager.getInstance().finishActivity(NewBrandRslActivity.class);
                    AddYYActivity.start(NewBrandXgActivity.this);
                    finish();
                }
            }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Does the same as the back button: only list 3 is cleared before the key is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            NewTagManager.getInstance().clear3();
        }
        return super.onKeyDown(keyCode, event);
    }
}
