/*
 * Keeps tag and filter selection state in one app-wide instance. Most of that state is held as
 * SparseBooleanArray sets keyed by tag, level or filter id, where an id maps to true when it is
 * selected. Other state is a JobFilterBody that seeds the filter sets, a list of applied tags, and
 * a map of brand buckets. Lazy getters create an empty set, init methods replace the set with a
 * new one, and clear methods empty the current set in place. The getSelectJobArray methods only
 * come back prefilled if setJobFilterBody was called first.
 */
package com.galsavik.zhizhuan.manager;

import android.util.SparseBooleanArray;

import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.JobFilterBody;
import com.galsavik.zhizhuan.util.ClassUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TagManager {

    /*行业brand模块*/
    private SparseBooleanArray spareMyBrand;
    /*job为纵向模块*/
    private SparseBooleanArray JobArray;
    /*Subscription订阅*/
    private SparseBooleanArray subscriptionBrand;
    /*行业*/
    public static int industryIndustry = 0;
    private SparseBooleanArray industryArray;
    /*纵向*/
    public static int subJob = 0;
    /*其他*/
    public static int otherTagNum = 0;
    public SparseBooleanArray sparseBooleanArray;
    /*职级*/
    private SparseBooleanArray selectJobArray;
    /*学历*/
    private SparseBooleanArray selectJobArray1;
    /*经验*/
    private SparseBooleanArray selectJobArray2;
    /*融资*/
    private SparseBooleanArray selectJobArray3;
    /*性质*/
    private SparseBooleanArray selectJobArray4;
    /*职级*/
    private SparseBooleanArray selectJobArray5;
    /*行业*/
    private SparseBooleanArray selectJobArray7;

    HashMap<Integer, JobFilterBody> map = new HashMap<>();
    /**
     * Source read by setData; while it is null, every selection getter that seeds from it returns
     * an empty set.
     */
    JobFilterBody jobFilterBody;
    JobInfo jobInfo;
    /**
     * The single instance is built when this holder class is first initialized, which happens on
     * the first getInstance call unless tagManager is touched directly.
     */
    public static class TagManagerHolder {
        public static TagManager tagManager = new TagManager();
    }

    public static TagManager getInstance() {
        return TagManagerHolder.tagManager;
    }

    /**
     * Creates the set on first use, so callers never get null even before any init method has run.
     */
    public SparseBooleanArray getSpareMyBrand() {
        if (spareMyBrand == null) {
            spareMyBrand = new SparseBooleanArray();
        }
        return spareMyBrand;
    }

    //初始化品牌
    public void initSpareMyBrand(List<Tree> brandList) {
        // Assigns a new set instead of clearing the old one, so a reference returned earlier by
        // getSpareMyBrand keeps its old contents.
        spareMyBrand = new SparseBooleanArray();
        if (brandList != null && brandList.size() > 0) {
            for (int i = 0; i < brandList.size(); i++) {
                // Repeated tag ids fall into one key, so a list with id 12 twice still gives a
                // single selected entry.
                getSpareMyBrand().put(brandList.get(i).getTagId(), true);
            }
        }

    }

    //初始化我的品牌
    public void initSpareMyBrand() {
        spareMyBrand = new SparseBooleanArray();
        // With no stored user the set stays empty; UserManager.getUser reads the stored user each
        // time it is called.
        if (UserManager.getInstance().getUser() != null) {
            List<Tree> myTrees = ClassUtil.getBrandTrees(UserManager.getInstance().getUser().getTags());
            if (myTrees != null && myTrees.size() > 0) {
                for (int i = 0; i < myTrees.size(); i++) {
                    spareMyBrand.put(myTrees.get(i).getTagId(), true);
                }
            }
        }


    }

    //删除品牌
    public void clearBrandBoolean() {
        // Empties the current set in place, so any holder of the same reference also sees it
        // empty; a set that was never created stays null.
        if (spareMyBrand != null) {
            spareMyBrand.clear();
        }
    }

    //订阅
    public SparseBooleanArray getSubscriptionBrand() {
        if (subscriptionBrand == null) {
            subscriptionBrand = new SparseBooleanArray();
        }
        return subscriptionBrand;
    }

    public void initSubscriptionBrand(List<Tree> brandList) {
        subscriptionBrand = new SparseBooleanArray();
        if (brandList != null && brandList.size() > 0) {
            for (int i = 0; i < brandList.size(); i++) {
                getSubscriptionBrand().put(brandList.get(i).getTagId(), true);
            }
        }


    }

    public void clearSubscription() {
        if (subscriptionBrand != null) {
            subscriptionBrand.clear();
        }
    }
    //brand模块

    public SparseBooleanArray getSparseBooleanArray() {
        if (sparseBooleanArray == null) {
            sparseBooleanArray = new SparseBooleanArray();
        }
        return sparseBooleanArray;
    }

    public void initSparseBooleanArray() {
        sparseBooleanArray = new SparseBooleanArray();
    }

    public void clearSparseBooleanArray() {
        if (sparseBooleanArray != null) {
            sparseBooleanArray.clear();
        }
    }

    /**
     * The static counters are shared by the whole process, not by the instance, and nothing here
     * resets them.
     */
    public static int getIndustryIndustry() {
        return industryIndustry;
    }

    public static void setIndustryIndustry(int industryIndustry) {
        TagManager.industryIndustry = industryIndustry;
    }

    public SparseBooleanArray getIndustryArray() {
        if (industryArray == null) {
            industryArray = new SparseBooleanArray();
        }
        return industryArray;
    }

    public void initIndustryArray(List<Tree> brandList) {
        industryArray = new SparseBooleanArray();
        if (brandList != null && brandList.size() > 0) {
            for (int i = 0; i < brandList.size(); i++) {
                getIndustryArray().put(brandList.get(i).getTagId(), true);
            }
        }
    }

    public void clearIndustry() {
        if (industryArray != null) {
            industryArray.clear();
        }
    }


    //Job模块

    public static int getSubJob() {
        return subJob;
    }

    public static void setSubJob(int subJob) {
        TagManager.subJob = subJob;
    }

    public SparseBooleanArray getJobArray() {
        if (JobArray == null) {
            JobArray = new SparseBooleanArray();
        }
        return JobArray;
    }

    public void initJobArray(List<Tree> list) {
        JobArray = new SparseBooleanArray();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                getJobArray().put(list.get(i).getTagId(), true);
            }
        }
    }

    public void clearJob() {
        if (JobArray != null) {
            JobArray.clear();
        }
    }


    public SparseBooleanArray getSelectJobArray() {
        if (selectJobArray == null) {
            selectJobArray = new SparseBooleanArray();
        }
        return selectJobArray;
    }

    /**
     * Seeds from the level list (case 4), the same source that getSelectJobArray5 uses.
     */
    public void initSelectJobArray() {
        selectJobArray = new SparseBooleanArray();
        setData(4, selectJobArray);
    }

    public void clearSelectJob() {
        if (selectJobArray != null) {
            selectJobArray.clear();
        }
    }

    /**
     * Each call builds a new set from the degree list and drops the previous one, so marks made on
     * an earlier returned set are not kept here; with degree [2, 5] the result holds keys 2 and 5.
     */
    public SparseBooleanArray getSelectJobArray1() {
        selectJobArray1 = new SparseBooleanArray();
        setData(0, selectJobArray1);
        return selectJobArray1;
    }

    public void clearSelectJob1() {
        if (selectJobArray1 != null) {
            selectJobArray1.clear();
        }
    }

    public SparseBooleanArray getSelectJobArray2() {
        selectJobArray2 = new SparseBooleanArray();
        setData(1, selectJobArray2);
        return selectJobArray2;
    }

    public void clearSelectJob2() {
        if (selectJobArray2 != null) {
            selectJobArray2.clear();
        }
    }

    public SparseBooleanArray getSelectJobArray3() {
        selectJobArray3 = new SparseBooleanArray();
        setData(2, selectJobArray3);
        return selectJobArray3;
    }

    public void clearSelectJob3() {
        if (selectJobArray3 != null) {
            selectJobArray3.clear();
        }
    }

    public SparseBooleanArray getSelectJobArray4() {
        selectJobArray4 = new SparseBooleanArray();
        setData(3, selectJobArray4);
        return selectJobArray4;
    }

    public void clearSelectJob4() {
        if (selectJobArray4 != null) {
            selectJobArray4.clear();
        }
    }

    public SparseBooleanArray getSelectJobArray5() {
        selectJobArray5 = new SparseBooleanArray();
        setData(4, selectJobArray5);

        return selectJobArray5;
    }

    public void clearSelectJob5() {
        if (selectJobArray5 != null) {
            selectJobArray5.clear();
        }
    }

    public SparseBooleanArray getSelectJobArray7() {
        selectJobArray7 = new SparseBooleanArray();
        setData(6, selectJobArray7);
        return selectJobArray7;
    }

    public void clearSelectJob7() {
        if (selectJobArray7 != null) {
            selectJobArray7.clear();
        }
    }

    public JobFilterBody getJobFilterBody() {
        return jobFilterBody;
    }

    public void setJobFilterBody(JobFilterBody jobFilterBody) {
        this.jobFilterBody = jobFilterBody;
    }

    /**
     * list_num picks the source list: 0 degree, 1 experience, 2 finance, 3 group, 4 levelInt, 5
     * platformInt, 6 industryInt. Every id in that list is put as true, and entries already in the
     * array are kept. A null body, a null or empty list, or any other number leaves the array
     * unchanged. Example: case 1 with experience [3, 7] sets keys 3 and 7, and get(4) still
     * returns false.
     */
    public void setData(int list_num, SparseBooleanArray array) {
        if (jobFilterBody != null) {
            switch (list_num) {
                case 0:
                    if (jobFilterBody.getDegree() != null) {
                        List<Integer> list = jobFilterBody.getDegree();
                        if (list != null && list.size() > 0) {
                            for (Integer integer : list) {
                                array.put(integer, true);
                            }
                        }
                    }
                    break;
                case 1:
                    if (jobFilterBody.getExperience() != null) {
                        List<Integer> list = jobFilterBody.getExperience();
                        if (list != null && list.size() > 0) {
                            for (Integer integer : list) {
                                array.put(integer, true);
                            }
                        }
                    }
                    break;
                case 2:
                    if (jobFilterBody.getFinance() != null) {
                        List<Integer> list = jobFilterBody.getFinance();
                        if (list != null && list.size() > 0) {
                            for (Integer integer : list) {
                                array.put(integer, true);
                            }
                        }
                    }
                    break;

                case 3:
                    if (jobFilterBody.getGroup() != null) {
                        List<Integer> list = jobFilterBody.getGroup();
                        if (list != null && list.size() > 0) {
                            for (Integer integer : list) {
                                array.put(integer, true);
                            }
                        }
                    }
                    break;

                case 4:
                    if (jobFilterBody.getLevelInt() != null) {
                        List<Integer> list = jobFilterBody.getLevelInt();
                        if (list != null && list.size() > 0) {
                            for (Integer integer : list) {
                                array.put(integer, true);
                            }
                        }
                    }
                    break;

                case 5:
                    if (jobFilterBody.getPlatformInt() != null) {
                        List<Integer> list = jobFilterBody.getPlatformInt();
                        if (list != null && list.size() > 0) {
                            for (Integer integer : list) {
                                array.put(integer, true);
                            }
                        }
                    }
                    break;

                case 6:
                    if (jobFilterBody.getIndustryInt() != null) {
                        List<Integer> list = jobFilterBody.getIndustryInt();
                        if (list != null && list.size() > 0) {
                            for (Integer integer : list) {
                                array.put(integer, true);
                            }
                        }
                    }
                    break;
            }
        }
    }


    public JobInfo getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    //选中一级affinity 品牌投递等
    private List<ApplyInfo.TagsBean> applyInfos = new ArrayList<>();

    public void setApplyInfos(List<ApplyInfo.TagsBean> applyInfos) {
        this.applyInfos = applyInfos;
    }

    public List<ApplyInfo.TagsBean> getApplyInfos() {
        return applyInfos;
    }

    public void clearApplyInfos(){
        if(applyInfos!=null&&applyInfos.size()>0){
            applyInfos.clear();
        }
    }


    //初始化一级affinity等级
    SparseBooleanArray levelArray;

    public SparseBooleanArray getLevelArray() {
        if (levelArray == null) {
            levelArray = new SparseBooleanArray();
        }
        return levelArray;
    }

    /**
     * Keyed by levelId rather than tagId, and like the other init methods it replaces the set.
     */
    public void initLevelArray(List<LevelInfo.DataBean> list) {
        levelArray = new SparseBooleanArray();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                getLevelArray().put(list.get(i).getLevelId(), true);
            }
        }
    }

    public void cleanLevelArray() {
        if (levelArray != null) {
            levelArray.clear();
        }
    }
    /*动态品牌选择update*/
    HashMap<Integer, List<Integer>> brandMap = new HashMap<>();

    /**
     * Puts new empty lists at keys 0 to 2 and throws away whatever those buckets held before.
     */
    public void initBrandMap() {
        brandMap.put(0, new ArrayList<>());
        brandMap.put(1, new ArrayList<>());
        brandMap.put(2, new ArrayList<>());
    }

    /**
     * Returns 0 both for a missing bucket and for an empty one.
     */
    public int sizeBrand(int bid) {
        if (brandMap.get(bid) != null && brandMap.get(bid).size() > 0) {
            return brandMap.get(bid).size();
        } else {
            return 0;
        }
    }

    /**
     * A missing bid bucket, as after clearBrandMap, makes initBrandMap recreate buckets 0 to 2
     * empty before the brand is added, so removeBrand still finds every bucket.
     */
    public void addBrand(int brand, int bid) {
        if (brandMap != null) {
            if (brandMap.get(bid) == null) {
                initBrandMap();
            }
            brandMap.get(bid).add(brand);
        }
    }

    /**
     * Allows adding while the bucket holds fewer than 4 brands: with 3 stored it returns true,
     * with 4 it returns false, and a missing bucket also gives true.
     */
    public boolean isBrandAdd(int bid) {
        if (brandMap != null) {
            if (brandMap.get(bid) == null) {
                return true;
            } else {
                return brandMap.get(bid).size() < 4 ? true : false;
            }
        } else {
            initBrandMap();
            return true;
        }
    }

    /**
     * Uses the loop index as the map key, so it visits keys 0 to size()-1; after initBrandMap that
     * means buckets 0, 1 and 2.
     */
    public void removeBrand(int brand) {

        if (brandMap != null && brandMap.size() > 0) {
            for (int i = 0; i < brandMap.size(); i++) {
                List<Integer> list = brandMap.get(i);
                if (list != null && list.size() > 0) {
                    for (int w = 0; w < list.size(); w++) {
                        // brand is an int, so the stored Integer is unboxed and the values are
                        // compared, not the references.
                        if (list.get(w) == brand) {
                            // Called with an int, List.remove drops the entry at index w, not an
                            // element equal to w.
                            list.remove(w);
                        }
                    }

                }
            }
        }
    }

    /**
     * Removes the buckets themselves, so sizeBrand returns 0 and isBrandAdd returns true until
     * addBrand recreates them.
     */
    public void clearBrandMap() {
        if (brandMap != null) {
            brandMap.clear();
        }
    }


}
