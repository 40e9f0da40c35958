/*
 * Shows one user's education entries, work affiliations and tags, all read from the UserInfo
 * stored in the arguments Bundle. initView first hands the root view to the pager, if one was
 * given, then builds both RecyclerView adapters, then runs initData, which fills them. For
 * education and affiliations, a non-empty list shows its RecyclerView and hides the matching
 * "none" TextView, while a null or empty list does the reverse. Tags fill the TagFlowLayout only
 * when there is at least one. Tapping an education row opens EducationSettingActivity for that
 * entry.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.EducationSettingActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserInfoEduAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserInfoExpAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.view.CustomViewPager;
import com.galsavik.zhizhuan.view.flowlayout.FlowLayout;
import com.galsavik.zhizhuan.view.flowlayout.TagAdapter;
import com.galsavik.zhizhuan.view.flowlayout.TagFlowLayout;

import java.util.List;

public class BiographyLeftFragment extends BaseFragment {

    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.rv_exp)
    RecyclerView mRvExp;
    @BindView(R.id.rv_edu)
    RecyclerView mRvEdu;
    @BindView(R.id.tv_exp_none)
    TextView tv_exp_none;
    @BindView(R.id.tv_edu_none)
    TextView tv_edu_none;
    /**
     * Set only by newInstance, so it is null when the fragment is built any other way, for example
     * by the system's no-argument constructor.
     */
    CustomViewPager mCustomViewPager;
    UserInfoEduAdapter userEduAdapter;
    UserInfoExpAdapter userExpAdapter;

    /**
     * These lists hold the same objects handed to the adapters, so the click listener can index
     * educationsBeans by row position.
     */
    List<UserInfo.TagsBean> tags;
    List<UserInfo.EducationsBean> educationsBeans;
    List<UserInfo.AffiliationsBean> affiliationsBeans;
    UserInfo userInfo;


    /**
     * The user travels in the arguments Bundle, so it must be Serializable. The pager is kept by
     * the new instance alone, so each instance registers with the pager passed when it was created.
     */
    public static BiographyLeftFragment newInstance(UserInfo userInfo, CustomViewPager customViewPager) {
        BiographyLeftFragment biographyLeftFragment = new BiographyLeftFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_USER", userInfo);
        biographyLeftFragment.setArguments(args);
        biographyLeftFragment.mCustomViewPager = customViewPager;
        return biographyLeftFragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_biography_left;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View root) {
        // With a null pager the root view is simply not registered.
        if (mCustomViewPager != null) {
            mCustomViewPager.setObjectForPosition(root, 0);
        }

        // Both adapters must exist before initData, because initData calls setters on them and
        // would throw on a null adapter.
        initExpAdapter();
        initEduAdapter();
        initData();
    }

    private void initData() {
        // Expects the Bundle from newInstance: if getArguments() returns null this line throws.
        userInfo = (UserInfo) getArguments().get("EXTRA_USER");
        LogUtil.i("hrx", "--" + userInfo);
        // With no user, neither list gets data and the views keep the visibility they were
        // inflated with.
        if (userInfo != null) {
            educationsBeans = userInfo.getEducations();

            //教育
            if (educationsBeans != null && educationsBeans.size() > 0) {
                // The adapter is given the list itself, not a copy made here.
                userEduAdapter.setEducationsBeans(educationsBeans);
                mRvEdu.setVisibility(View.VISIBLE);
                tv_edu_none.setVisibility(View.GONE);
            } else {
                mRvEdu.setVisibility(View.GONE);
                tv_edu_none.setVisibility(View.VISIBLE);
            }

            affiliationsBeans = userInfo.getAffiliations();
            // Same show-list-or-placeholder rule as for education, applied to affiliations.
            if (affiliationsBeans != null && affiliationsBeans.size() > 0) {
                userExpAdapter.setAffiliationsBeans(affiliationsBeans);
                mRvExp.setVisibility(View.VISIBLE);
                tv_exp_none.setVisibility(View.GONE);
            } else {
                mRvExp.setVisibility(View.GONE);
                tv_exp_none.setVisibility(View.VISIBLE);
            }

            tags = userInfo.getTags();
            // With no tags, no adapter is set and the flow layout shows nothing from this user.
            if (tags != null && tags.size() > 0) {
                initBrandAdapter();
            }
        }
    }

    private void initEduAdapter() {
        userEduAdapter = new UserInfoEduAdapter(getActivity());
        mRvEdu.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvEdu.setAdapter(userEduAdapter);
        userEduAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the adapter, which holds this same list, so tapping the
                // third row gives position 2 and opens educationsBeans.get(2).
                if (educationsBeans != null && educationsBeans.size() > 0) {
                    UserInfo.EducationsBean eduBean = educationsBeans.get(position);
                    EducationSettingActivity.start(getActivity(), eduBean);
                }
            }
        });
        mRvEdu.setAdapter(userEduAdapter);
    }

    private void initExpAdapter() {
        userExpAdapter = new UserInfoExpAdapter(getActivity());
        mRvExp.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvExp.setAdapter(userExpAdapter);

    }

    private void initBrandAdapter() {
        // Reads the tags from userInfo again rather than from the tags field, though both come
        // from the same getTags call result source.
        tagFlowLayout.setAdapter(new TagAdapter<UserInfo.TagsBean>(userInfo.getTags()) {
            @Override
            public View getView(FlowLayout parent, int position, UserInfo.TagsBean tagsBean) {
                // A new TextView is inflated for each tag and not attached here, since the flow
                // layout adds it itself.
                final TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_recommend_brand,
                        tagFlowLayout, false);
                // Label is the name, a space, then the count, so a tag named "Java" with num 3
                // shows as "Java 3".
                tv.setText(tagsBean.getTagName() + " " + tagsBean.getNum());
                return tv;
            }
        });
    }
}
