/*
 * Converts between the app's server entities, the Tree and LocationBean models used by its
 * selection lists, and the bodies it sends to the server, all through static methods that keep no
 * state and touch no fields. Many methods copy an id and a name field by field into a new list.
 * Where a null guard exists, a null or empty source gives an empty list. Some results are meant to
 * be used in pairs with matching indexes: getProvince with getCity, and getMoneyOne with getMoney.
 * The getXScales readers and the setApplyX writers move the three numbered finance, group, degree
 * and experience slots between lists and entity fields. The generate methods assemble OkHttp
 * multipart bodies from local files and form values.
 */
package com.galsavik.zhizhuan.util;

import android.net.Uri;
import android.text.TextUtils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.BeautyInfo;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.entity.MemoirInfo;
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.TagCommitInfo;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.TopicInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.WatchInfo;
import com.galsavik.zhizhuan.entity.bean.BaseBean;
import com.galsavik.zhizhuan.entity.bean.LocationBean;
import com.galsavik.zhizhuan.entity.bean.MediaBean;
import com.galsavik.zhizhuan.entity.bean.MoneyBean;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.ApplyBody;
import com.galsavik.zhizhuan.entity.body.ApplyUpdateBody;
import com.galsavik.zhizhuan.entity.body.ChatPostBody;
import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.ExperienceBody;
import com.galsavik.zhizhuan.entity.body.PermissionBody;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ClassUtil {
    /**
     * Rebuilds a tree from a flat list in depth-first order, where each element's level gives its
     * depth below a synthetic root named "". A deeper element becomes a child of the element just
     * before it. An element at the same or a shallower depth becomes a child of the last node seen
     * one depth up, held in current. For levels 0, 1, 1, 0 on A, B, C, D: A goes under the root, B
     * under A, C under A via current[1], and D under the root via current[0].
     */
    public static Tree[] getTreeJobFilter(List<JobInfo.DataBean.PlatformBean> list) {
        Tree root = new Tree("");
        // Slot d holds the last node placed at depth d, and slot 0 is the root, so a level of 3 or
        // more gives index 4 and throws ArrayIndexOutOfBoundsException. Callers reach the whole
        // tree through slot 0, while slots 1 to 3 keep only the last node seen at each depth.
        Tree[] current = new Tree[4];
        current[0] = root;
        int last_level = 0;

        for (JobInfo.DataBean.PlatformBean element : list) {
            Tree child = new Tree(element.getTagName());
            child.setTag(element.getTagId());
            // Shifts by one because slot 0 is taken by the synthetic root, so a level 0 element
            // lands at depth 1.
            int this_level = element.getLevel() + 1;
            current[this_level] = child;

            // After the first pass, root no longer holds the synthetic root but the previous
            // element, so this branch attaches the child under its predecessor; a jump of more
            // than one level still attaches it there.
            if (this_level > last_level) {
                root.addChild(child);
            } else {
                // Same or shallower depth: the parent is the most recent node one depth up, which
                // for depth 1 is the synthetic root.
                current[this_level - 1].addChild(child);
            }
            last_level = this_level;
            root = child;
        }
        return current;
    }


    /**
     * Builds the same depth-first tree as getTreeJobFilter from topic entries, with the same level
     * range and the same array of last nodes per depth.
     */
    public static Tree[] getTreeTopic(List<TopicInfo.DataBean> list) {
        Tree root = new Tree("");
        Tree[] current = new Tree[4];
        current[0] = root;
        int last_level = 0;

        for (TopicInfo.DataBean element : list) {
            Tree child = new Tree(element.getTagName());
            child.setTag(element.getTagId());
            int this_level = element.getLevel() + 1;
            current[this_level] = child;

            if (this_level > last_level) {
                root.addChild(child);
            } else {
                current[this_level - 1].addChild(child);
            }
            last_level = this_level;
            root = child;
        }
        return current;
    }


    /**
     * Same depth-first tree building as getTreeJobFilter, applied to TagInfo entries; slot 0 of
     * the returned array is the root of the whole tree.
     */
    public static Tree[] getTree(List<TagInfo> list) {
        Tree root = new Tree("");
        Tree[] trees = new Tree[4];
        trees[0] = root;
        int last_level = 0;

        for (TagInfo element : list) {
            Tree child = new Tree(element.getTagName());
            child.setTag(element.getTagId());
            int this_level = element.getLevel() + 1;
            trees[this_level] = child;

            if (this_level > last_level) {
                root.addChild(child);
            } else {
                trees[this_level - 1].addChild(child);
            }
            last_level = this_level;
            root = child;
        }
        return trees;
    }

    /**
     * Collects each tree's tag name in list order; adding at index i to a list that already holds
     * i items is a plain append.
     */
    public static List<String> getFirst(List<Tree> list){
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(i,list.get(i).getTagName());
        }
        return strings ;
    }

    /**
     * 市
     * @param list
     * @return
     */
    public static List<List<LocationBean>> getCity(List<CityInfo> list){
        // Builds one inner list of cities per province, in the same order as getProvince, so index
        // i here belongs to the province at index i there. Each CityInfo must have a non-null
        // cities list; an empty one yields an empty inner list.
        List<List<LocationBean>> groupes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<CityInfo.CitiesBean> citiesBeans = list.get(i).getCities();
            List<LocationBean> children = new ArrayList<>();

            for (int j = 0; j < citiesBeans.size(); j++) {
                LocationBean element =  new LocationBean(citiesBeans.get(j).getCityName()) ;
                element.setId(citiesBeans.get(j).getCityId());
                children.add(element);
            }
            groupes.add(children);
        }
        return groupes ;
    }

    /**
     * 获取省
     * @param list
     * @return
     */
    public static List<LocationBean> getProvince(List<CityInfo> list){
        // Provides the province entries whose indexes line up with the city groups from getCity,
        // each carrying the province name and id.
        List<LocationBean> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LocationBean element =  new LocationBean(list.get(i).getProvinceName()) ;
            element.setId(list.get(i).getProvinceId());
            strings.add(element);
        }
        return strings ;
    }

    /**
     * Changes the passed Tree objects in place rather than copies, setting each one's tagKey and a
     * type of 8. The caller's original list therefore sees the same changes, and the returned list
     * holds the same instances.
     */
    public static List<Tree> getMapTree(List<Tree> list,int tagKey){
        List<Tree> trees = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Tree tree = list.get(i);
            tree.setTagKey(tagKey);
            tree.setType(8);
            trees.add(tree);
        }
        return trees ;
    }

    /**
     * 每页9条
     * @param list
     * @return
     */
    public static List<MemoirInfo> getList(List<MemoirInfo> list ,int i){
        // Returns a page of at most nine memoirs starting at offset i, or null when i is at or
        // past the end. With 20 items, i = 9 gives items 9 to 17 because 18 < 20, and i = 18 gives
        // items 18 and 19. When i + 9 equals the size, the last-page branch copies the same nine
        // items the other branch would.
        int listSize = list.size();
        List<MemoirInfo> list1 = new ArrayList<>();
        if (i<listSize){
            // Only a start more than nine short of the end counts as a full page; every other
            // start copies through to the end of the list.
            boolean isLastPage = true;
            if (i+9<listSize){
                isLastPage = false;
            }
            if (isLastPage){
                for (int j = i; j < listSize; j++) {
                    list1.add(list.get(j));
                }
                return list1 ;
            }else {
                for (int j = i; j < 9+i; j++) {
                    list1.add(list.get(j));
                }
                return list1 ;
            }
        }
         return null ;
    }

    /**
     * Maps each experience entry to a registration affiliation with company name, position id and
     * start and end dates, where the marker text "至今" turns a date into null. The start date must
     * be non-null because equals is called on it, while a null end date is allowed and stays null.
     */
    public static List<RegisterBody.AffiliationsBean> getAffiliationLists(List<ExperienceBody> experienceBodies){
        List<RegisterBody.AffiliationsBean> affiliationsBeans  = new ArrayList<>();
        for (int i = 0; i < experienceBodies.size(); i++) {
            RegisterBody.AffiliationsBean affiliationsBean = new RegisterBody.AffiliationsBean();
            //企业名
            affiliationsBean.setCompanyName(experienceBodies.get(i).getCompany());
           //职位ID
            affiliationsBean.setNewPositionId(experienceBodies.get(i).getPositionId());
            //开始日期
            if (experienceBodies.get(i).getDateRz().equals("至今")){
                affiliationsBean.setStartDate(null);
            }else {
                affiliationsBean.setStartDate(experienceBodies.get(i).getDateRz());
            }

            // A null end date and the "至今" marker both give a null end date, matching the
            // convention elsewhere in this class that a null end date means still ongoing.
            if (experienceBodies.get(i).getDateLz()!=null && !experienceBodies.get(i).getDateLz().equals("至今")){
                affiliationsBean.setEndDate(experienceBodies.get(i).getDateLz());
            }else {
                affiliationsBean.setEndDate(null);
            }
            affiliationsBeans.add(affiliationsBean);
        }
        LogUtil.i("hrx","--"+affiliationsBeans.toString());

        return affiliationsBeans ;
    }

    /**
     * Maps each experience entry to a registration education with dates, degree, major and school
     * name. It uses the same "至今" rule as getAffiliationLists: the marker gives null, the start
     * date must be non-null, and a null end date passes through as null.
     */
    public static List<RegisterBody.EducationsBean> getEducationsBeans(List<ExperienceBody> experienceBodies){
        List<RegisterBody.EducationsBean> educationsBeans = new ArrayList<>();
        for (int i = 0; i < experienceBodies.size(); i++) {
            RegisterBody.EducationsBean educationsBean = new RegisterBody.EducationsBean();
            //开始日期
            if (experienceBodies.get(i).getDateRx().equals("至今")){
                educationsBean.setNewStartDate(null);
            }else {
                educationsBean.setNewStartDate(experienceBodies.get(i).getDateRx());
            }
            if (experienceBodies.get(i).getDateBy()!=null && !experienceBodies.get(i).getDateBy().equals("至今")){
                educationsBean.setEndDate(experienceBodies.get(i).getDateBy());
            }else {
                educationsBean.setEndDate(null);
            }
            //学历
            educationsBean.setDegree(experienceBodies.get(i).getEducation());
            //专业
            educationsBean.setMajor(experienceBodies.get(i).getProject());
            //学校
            educationsBean.setInstituteName(experienceBodies.get(i).getSchool());
            educationsBeans.add(educationsBean);
        }
        LogUtil.i("hrx","--"+educationsBeans.toString());
        return educationsBeans ;
    }

    /**
     * Collects the ids of tag1, tag2 and tag3 in that order, skipping any that are null. The list
     * therefore has zero to three entries, and a missing tag1 shifts tag2 to index 0.
     */
    public static List<Integer> getIntegerList(SimilarMemoirInfo similarMemoirInfo){
        List<Integer> list = new ArrayList<>();
        SimilarMemoirInfo.Tag1Bean tag1 = similarMemoirInfo.getTag1();
        SimilarMemoirInfo.Tag2Bean tag2 = similarMemoirInfo.getTag2();
        SimilarMemoirInfo.Tag3Bean tag3 = similarMemoirInfo.getTag3();
        if (tag1!=null){
            list.add(tag1.getTagId());
        }
        if (tag2!=null){
            list.add(tag2.getTagId());
        }
        if (tag3!=null){
            list.add(tag3.getTagId());
        }
        return list ;
    }

    /**
     * Same as getIntegerList: the ids of the non-null tags among tag1 to tag3, in order.
     */
    public static List<Integer> getCompanyIntegerList(SimilarMemoirInfo similarMemoirInfo){
        List<Integer> list = new ArrayList<>();
        SimilarMemoirInfo.Tag1Bean tag1 = similarMemoirInfo.getTag1();
        SimilarMemoirInfo.Tag2Bean tag2 = similarMemoirInfo.getTag2();
        SimilarMemoirInfo.Tag3Bean tag3 = similarMemoirInfo.getTag3();
        if (tag1!=null){
            list.add(tag1.getTagId());
        }
        if (tag2!=null){
            list.add(tag2.getTagId());
        }
        if (tag3!=null){
            list.add(tag3.getTagId());
        }
        return list ;
    }


    /**
     * Lists each image's url in order; the list itself must be non-null, unlike getImages.
     */
    public static List<String> getImageBanner(List<SimilarMemoirInfo.ImagesBean> list){
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            stringList.add(list.get(i).getUrl()) ;
        }
        return stringList ;
    }

    /**
     * Same url list as getImageBanner, but a null or empty input gives an empty list instead of
     * failing.
     */
    public static List<String> getImages(List<SimilarMemoirInfo.ImagesBean> list){
        List<String> stringList = new ArrayList<>();
        if (list!=null && list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                stringList.add(list.get(i).getUrl()) ;
            }
        }
        return stringList ;
    }

    /**
     * Lists each image url in order; the input list must be non-null.
     */
    public static List<String> getImagesBeauty(List<BeautyInfo.MemoirsBean.ImagesBean> list){
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            stringList.add(list.get(i).getUrl()) ;
        }
        return stringList ;
    }

    /**
     * Same as getImagesBeauty: image urls in order, from a non-null list.
     */
    public static List<String> getBeautyImages(List<BeautyInfo.MemoirsBean.ImagesBean> list){
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            stringList.add(list.get(i).getUrl()) ;
        }
        return stringList ;
    }

    /**
     * Lists the image urls of the unregistered-memoir images in order; the input must be non-null.
     */
    public static List<String> getBeautyImagesUnRegister(List<BeautyInfo.UnregistrationMemoirsBean.ImagesBeanX> list){
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            stringList.add(list.get(i).getUrl()) ;
        }
        return stringList ;
    }

    /**
     * Turns each stored image url into a full Uri by appending it, as-is, to the fixed user
     * download path of the server, so the stored value must already be a relative name under that
     * path. A null or empty input gives an empty list.
     */
    public static List<Uri> getUris(List<MemoirInfo.ImagesBean> list){
        List<Uri> strings = new ArrayList<>();
        if (list!=null && list.size()>0){
            for (int i = 0; i <list.size(); i++) {
                strings.add(Uri.parse("https://www.app-host.example/user/download/"+list.get(i).getUrl())) ;
            }
        }
        return strings ;
    }

    /**
     * Like getUris, but under the company download path instead of the user one.
     */
    public static List<Uri> getBannerUris(List<SimilarMemoirInfo.ImagesBean> list){
        List<Uri> strings = new ArrayList<>();
        if (list!=null && list.size()>0){
            for (int i = 0; i <list.size(); i++) {
                strings.add(Uri.parse("https://www.app-host.example/company/download/"+list.get(i).getUrl())) ;
            }
        }
        return strings ;
    }


    /**
     * Same user download prefix as getUris, applied to similar-memoir images.
     */
    public static List<Uri> getSimilarUris(List<SimilarMemoirInfo.ImagesBean> list){
        List<Uri> strings = new ArrayList<>();
        if (list!=null && list.size()>0){
            for (int i = 0; i <list.size(); i++) {
                strings.add(Uri.parse("https://www.app-host.example/user/download/"+list.get(i).getUrl())) ;
            }
        }
        return strings ;
    }

    /**
     * Applies the user download prefix to beauty memoir images; a null or empty input gives an
     * empty list.
     */
    public static List<Uri> getBeautyUris(List<BeautyInfo.MemoirsBean.ImagesBean> list){
        List<Uri> strings = new ArrayList<>();
        if (list!=null && list.size()>0){
            for (int i = 0; i <list.size(); i++) {
                strings.add(Uri.parse("https://www.app-host.example/user/download/"+list.get(i).getUrl())) ;
            }
        }
        return strings ;
    }

    /**
     * Applies the company download prefix, as in getBannerUris, to similar-memoir images.
     */
    public static List<Uri> getCompanySimilarUris(List<SimilarMemoirInfo.ImagesBean> list){
        List<Uri> strings = new ArrayList<>();
        if (list!=null && list.size()>0){
            for (int i = 0; i <list.size(); i++) {
                strings.add(Uri.parse("https://www.app-host.example/company/download/"+list.get(i).getUrl())) ;
            }
        }
        return strings ;
    }

    /**
     * Same as getBeautyUris: user download prefix, and an empty list on null or empty input.
     */
    public static List<Uri> getBeautySimilarUris(List<BeautyInfo.MemoirsBean.ImagesBean> list){
        List<Uri> strings = new ArrayList<>();
        if (list!=null && list.size()>0){
            for (int i = 0; i <list.size(); i++) {
                strings.add(Uri.parse("https://www.app-host.example/user/download/"+list.get(i).getUrl())) ;
            }
        }
        return strings ;
    }

    /**
     * Applies the user download prefix to the unregistered-memoir images; a null or empty input
     * gives an empty list.
     */
    public static List<Uri> getBeautyUnRegisterSimilarUris(List<BeautyInfo.UnregistrationMemoirsBean.ImagesBeanX> list){
        List<Uri> strings = new ArrayList<>();
        if (list!=null && list.size()>0){
            for (int i = 0; i <list.size(); i++) {
                strings.add(Uri.parse("https://www.app-host.example/user/download/"+list.get(i).getUrl())) ;
            }
        }
        return strings ;
    }

    /**
     * Turns selected trees into subscription positions, copying each tree's tag id and name; a
     * null or empty input gives an empty list.
     */
    public static List<MemiorSubscriptionInfo.PositionsBean> getPositionBeans(List<Tree> trees){
        List<MemiorSubscriptionInfo.PositionsBean>beans = new ArrayList<>();
        if (trees!=null && trees.size()>0){
            for (int i = 0; i < trees.size(); i++) {
                MemiorSubscriptionInfo.PositionsBean bean = new MemiorSubscriptionInfo.PositionsBean();
                bean.setPositionId(trees.get(i).getTagId());
                bean.setPositionName(trees.get(i).getTagName());
                beans.add(bean);
            }
        }
        return beans ;
    }

    /**
     * Turns selected trees into subscription tags with each tree's tag id and name, in the same
     * order.
     */
    public static List<MemiorSubscriptionInfo.TagsBean> getTagBeans(List<Tree> trees){
        List<MemiorSubscriptionInfo.TagsBean>beans = new ArrayList<>();
        if (trees!=null && trees.size()>0){
            for (int i = 0; i < trees.size(); i++) {
                MemiorSubscriptionInfo.TagsBean bean = new MemiorSubscriptionInfo.TagsBean();
                bean.setTagId(trees.get(i).getTagId());
                bean.setTagName(trees.get(i).getTagName());
                beans.add(bean);
            }
        }
        return beans ;
    }

    /**
     * Turns selected trees into subscription industries, mapping the tag id to the industry id and
     * the tag name to the industry name.
     */
    public static List<MemiorSubscriptionInfo.IndustriesBean> getIndustries(List<Tree> trees){
        List<MemiorSubscriptionInfo.IndustriesBean>beans = new ArrayList<>();
        if (trees!=null && trees.size()>0){
            for (int i = 0; i < trees.size(); i++) {
                MemiorSubscriptionInfo.IndustriesBean bean = new MemiorSubscriptionInfo.IndustriesBean();
                bean.setIndustryId(trees.get(i).getTagId());
                bean.setIndustryName(trees.get(i).getTagName());
                beans.add(bean);
            }
        }
        return beans ;
    }

    /**
     * Turns selected trees into subscription company tags; a null or empty input gives an empty
     * list.
     */
    public static List<MemiorSubscriptionInfo.CompanyTagsBean> getCompanyTagsBeans(List<Tree> trees){
        List<MemiorSubscriptionInfo.CompanyTagsBean>beans = new ArrayList<>();
        if (trees!=null && trees.size()>0){
            for (int i = 0; i < trees.size(); i++) {
                MemiorSubscriptionInfo.CompanyTagsBean bean = new MemiorSubscriptionInfo.CompanyTagsBean();
                bean.setTagId(trees.get(i).getTagId());
                bean.setTagName(trees.get(i).getTagName());
                beans.add(bean);
            }
        }
        return beans ;
    }

    /**
     * Collects the tag id of each tree in order; the list must be non-null.
     */
    public static List<Integer> getIntegers(List<Tree> trees){
        List<Integer>integers = new ArrayList<>();
        for (int i = 0; i < trees.size(); i++) {
            integers.add(trees.get(i).getTagId()) ;
        }
        return integers  ;
    }

    /**
     * Reads the subscription's industries into trees, the direction opposite to getIndustries. It
     * tolerates a null subscription and a null or empty industry list.
     */
    public static List<Tree> getHYTrees(MemiorSubscriptionInfo memiorSubscriptionInfo){
        List<Tree> trees = new ArrayList<>();
        if (memiorSubscriptionInfo!=null && memiorSubscriptionInfo.getIndustries()!=null && memiorSubscriptionInfo.getIndustries().size()>0){
            List<MemiorSubscriptionInfo.IndustriesBean> industriesBeans = memiorSubscriptionInfo.getIndustries();
            for (int i = 0; i < industriesBeans.size(); i++) {
                Tree tree = new Tree() ;
                tree.setTag(industriesBeans.get(i).getIndustryId());
                tree.setTagName(industriesBeans.get(i).getIndustryName());
                trees.add(tree) ;
            }
        }
        return trees ;
    }

    /**
     * Always returns a Tree; when the position is null, the tree is returned without its tag or
     * name being set.
     */
    public static Tree getApplyTree(ApplyInfo.PositionBean positionBeans){
        Tree tree  = new Tree() ;
        if (positionBeans!=null) {
            tree.setTag(positionBeans.getPositionId());
            tree.setTagName(positionBeans.getPositionName());
        }
        return tree ;
    }

    /**
     * Turns applied tags into trees in order; a null or empty input gives an empty list.
     */
    public static List<Tree> getApplyTree(List<ApplyInfo.TagsBean> tagsBeans){
        List<Tree> trees = new ArrayList<>();
        if (tagsBeans!=null && tagsBeans.size()>0){
            for (int i = 0; i < tagsBeans.size(); i++) {
                Tree tree  = new Tree() ;
                tree.setTag(tagsBeans.get(i).getTagId());
                tree.setTagName(tagsBeans.get(i).getTagName());
                trees.add(tree) ;
            }
        }
        return trees ;
    }

    /**
     * Converts trees to applied tags with id and name, the direction opposite to getApplyTree; a
     * null or empty input gives an empty list.
     */
    public static List<ApplyInfo.TagsBean> getApplyInfoData(List<Tree> trees){
        List<ApplyInfo.TagsBean> tags = new ArrayList<>();
        if (trees!=null && trees.size()>0){
            for (Tree tree :trees) {
                ApplyInfo.TagsBean tag = new ApplyInfo.TagsBean();
                tag.setTagId(tree.getTagId());
                tag.setTagName(tree.getTagName());
                tags.add(tag) ;
            }
        }
        return tags ;
    }

    //rongzi
    public static List<Integer> getFinanceScales(ApplyInfo applyInfo){
        // Reads the three finance slots, where 0 means unset, and returns each set value minus
        // one, skipping unset slots. For slots 3, 0 and 5 it returns [2, 4], so a gap in slot 2
        // shifts slot 3 to index 1. setApplyRz stores list values as given.
        List<Integer> list = new ArrayList<>();
        if (applyInfo.getFinanceId1()!=0){
            list.add(applyInfo.getFinanceId1()-1);
        }
        if (applyInfo.getFinanceId2()!=0){
            list.add(applyInfo.getFinanceId2()-1);
        }
        if (applyInfo.getFinanceId3()!=0){
            list.add(applyInfo.getFinanceId3()-1);
        }
        return list ;
    }

    //tuandui
    public static List<Integer> getGroupScales(ApplyInfo applyInfo){
        // Same rule as getFinanceScales for the three group slots: zeros are skipped, and the
        // others are returned minus one in slot order.
        List<Integer> list = new ArrayList<>();
        if (applyInfo.getGroupId1()!=0){
            list.add(applyInfo.getGroupId1()-1);
        }
        if (applyInfo.getGroupId2()!=0){
            list.add(applyInfo.getGroupId2()-1);
        }
        if (applyInfo.getGroupId3()!=0){
            list.add(applyInfo.getGroupId3()-1);
        }
        return list ;
    }

    //xueli
    public static List<Integer> getDegreeScales(ApplyInfo applyInfo){
        // Reads the degree slots the same way: unset zeros are dropped, set values are reduced by
        // one, and order is kept.
        List<Integer> list = new ArrayList<>();
        if (applyInfo.getDegreeId1()!=0){
            list.add(applyInfo.getDegreeId1()-1);
        }
        if (applyInfo.getDegreeId2()!=0){
            list.add(applyInfo.getDegreeId2()-1);
        }
        if (applyInfo.getDegreeId3()!=0){
            list.add(applyInfo.getDegreeId3()-1);
        }
        return list ;
    }

    //jingyan
    public static List<Integer> getExperienceScales(ApplyInfo applyInfo){
        // Reads the experience slots the same way: zeros are dropped and the other values are
        // returned minus one, in slot order.
        List<Integer> list = new ArrayList<>();
        if (applyInfo.getExperience1()!=0){
            list.add(applyInfo.getExperience1()-1);
        }
        if (applyInfo.getExperience2()!=0){
            list.add(applyInfo.getExperience2()-1);
        }
        if (applyInfo.getExperience3()!=0){
            list.add(applyInfo.getExperience3()-1);
        }
        return list ;
    }

    /**
     * Wraps a single industry as a one-tree list, or returns an empty list when it is null.
     */
    public static List<Tree> getApplyIndustryTree(ApplyInfo.Industry1Bean positionBeans){
        List<Tree> trees = new ArrayList<>();
        if (positionBeans!=null) {
            Tree tree  = new Tree() ;
            tree.setTag(positionBeans.getIndustryId());
            tree.setTagName(positionBeans.getIndustryName());
            trees.add(tree) ;
        }
        return trees ;
    }

    /**
     * Converts the subscription's company tags to trees. The subscription itself must be non-null,
     * while a null or empty tag list gives an empty result.
     */
    public static List<Tree> getGZTrees(MemiorSubscriptionInfo memiorSubscriptionInfo){
        List<Tree> trees = new ArrayList<>();
        List<MemiorSubscriptionInfo.CompanyTagsBean> bean  = memiorSubscriptionInfo.getCompanyTags();
        if (bean!=null && bean.size()>0){
            for (int i = 0; i < bean.size(); i++) {
                Tree tree = new Tree() ;
                tree.setTag(bean.get(i).getTagId());
                tree.setTagName(bean.get(i).getTagName());
                trees.add(tree);
            }
        }
        return trees ;
    }

    /**
     * Converts the subscription's positions to trees, guarding against both a null subscription
     * and a null or empty positions list.
     */
    public static List<Tree> getGWTrees(MemiorSubscriptionInfo memiorSubscriptionInfo){
        List<Tree> trees = new ArrayList<>();
        if (memiorSubscriptionInfo!=null && memiorSubscriptionInfo.getPositions()!=null){
            List<MemiorSubscriptionInfo.PositionsBean> beans  = memiorSubscriptionInfo.getPositions();
            if (beans!=null && beans.size()>0){
                for (int i = 0; i < beans.size(); i++) {
                    Tree tree = new Tree() ;
                    tree.setTag(beans.get(i).getPositionId());
                    tree.setTagName(beans.get(i).getPositionName());
                    trees.add(tree);
                }
            }
        }
        return trees ;
    }

    /**
     * Converts the subscription's tags to trees. Like getGZTrees, it needs a non-null subscription
     * but tolerates a null tag list.
     */
    public static List<Tree> getZCTrees(MemiorSubscriptionInfo memiorSubscriptionInfo){
        List<Tree> trees = new ArrayList<>();
        List<MemiorSubscriptionInfo.TagsBean> beans  = memiorSubscriptionInfo.getTags();
        if (beans!=null && beans.size()>0){
            for (int i = 0; i < beans.size(); i++) {
                Tree tree = new Tree() ;
                tree.setTag(beans.get(i).getTagId());
                tree.setTagName(beans.get(i).getTagName());
                trees.add(tree);
            }
        }
        return trees ;
    }

    // 两条评论
    public static List<SimilarMemoirInfo.MemoirCommentsBean> getTwoList(List<SimilarMemoirInfo.MemoirCommentsBean>beans){
        // Takes at most the first two comments: lists of size 1 and 2 are copied whole, and a list
        // of three or more is cut to its first two.
        List<SimilarMemoirInfo.MemoirCommentsBean>bean = new ArrayList<>();
        int size = 0;
        if (beans!=null && beans.size()>0){
            if  (beans.size()<3){
                size = beans.size();
            }else {
                size = 2;
            }
            for (int i = 0; i < size; i++) {
                bean.add(beans.get(i));
            }
        }
        return bean ;
    }

    // 多条评论  list
    public static List<SimilarMemoirInfo.MemoirCommentsBean> getCommentList(List<SimilarMemoirInfo.MemoirCommentsBean>beans){
        // Takes at most the first twenty comments: 25 comments give items 0 to 19, 7 give all 7,
        // and null gives an empty list.
        List<SimilarMemoirInfo.MemoirCommentsBean>bean = new ArrayList<>();
        int size = 0;
        if (beans!=null && beans.size()>0){
            if  (beans.size()<20){
                size = beans.size();
            }else {
                size = 20;
            }
            for (int i = 0; i < size; i++) {
                bean.add(beans.get(i));
            }
        }
        return bean ;
    }

    /**
     * Collects each selected media item's original path, not its compressed path, in order; the
     * list must be non-null.
     */
    public static List<String> getPhotos(List<LocalMedia> list){
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
           strings.add(i,list.get(i).getPath());
        }
        return strings ;
    }


    //生成脉络
    public static List<Tree> getTrees(List<TagCommitInfo> list){
        // Turns committed tags into trees in order, copying id and name; the list must be
        // non-null.
        List<Tree> trees = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Tree tree = new Tree() ;
            tree.setTag(list.get(i).getTagId());
            tree.setTagName(list.get(i).getTagName());
            trees.add(tree);
        }
        return trees ;
    }


    /**
     * Collects the id of each institute in list order; the list must be non-null.
     */
    public static List<Integer> getIInt(List<WatchInfo.InstitutesBean> list){
        List<Integer> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getId());
        }
        return strings ;
    }

    /**
     * Collects the id of each company in list order; the list must be non-null.
     */
    public static List<Integer> getICnt(List<WatchInfo.CompaniesBean> list){
        List<Integer> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getId());
        }
        return strings ;
    }

    /**
     * 将待上传的图片转换成RequestBody
     */
    public static MultipartBody generateRequestBody(String eventTime, String content, String tags, List<LocalMedia> photoList, PermissionBody permissionBody,String topic) {
        // Builds a multipart form with one "files" part per selected image, named 0.jpg, 1.jpg and
        // so on in list order. These are followed by the eventTime, content and tags fields, an
        // optional topic, and the permission settings serialized to JSON with Gson. photoList must
        // be non-null because it is logged before the emptiness check.
        LogUtil.i("hrx", "-content-" + content);
        LogUtil.i("hrx", "-tags-" + tags);
        LogUtil.i("hrx", "-urls-" + photoList.toString());
        LogUtil.i("hrx", "-permissionBody-" + new Gson().toJson(permissionBody));
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MediaType.parse("multipart/form-data"));
        // An empty photo list adds no file parts; the text fields below are still added.
        if (photoList != null && photoList.size() > 0) {
            //创建列表files用于储存图片文件
            File[] files = new File[photoList.size()];
            for (int i = 0; i < photoList.size(); i++) {
                File file;
                // Sends the compressed copy when the picker produced one, otherwise the original
                // file; either way, the part is labelled image/jpg.
                if (photoList.get(i).isCompressed()) {
                    file = new File(photoList.get(i).getCompressPath());
                    LogUtil.i("file", "-file->>" + file.length());
                } else {
                    file = new File(photoList.get(i).getPath());
                }
                files[i] = file;
                //创建requestBody，以二进制传输图片类型数据
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                // All images share the part name "files" and differ only by their index-based file
                // name.
                builder.addFormDataPart("files", i + ".jpg", requestBody);
            }
        }
        // Text fields are added after the file parts, so all images come first in the body.
        builder.addFormDataPart("eventTime", eventTime);
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("tags", tags);
        if (topic != null) {
            builder.addFormDataPart("topic", topic);
        }
        // Gson turns the permission body into a JSON string, so it travels as a plain text field.
        builder.addFormDataPart("permission", new Gson().toJson(permissionBody));
        // The last setType call wins, so the body goes out as MultipartBody.FORM whatever was set
        // at the start.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }


    /**
     * 将待上传的图片转换成RequestBody
     */
    public static RequestBody generateRequestBody(MediaBean mediaBean) {
        // Wraps one local file as a raw body typed multipart/form-data and returns only that body,
        // with no part name or file name attached.
        return RequestBody.create(MediaType.parse("multipart/form-data"), new File(mediaBean.getPath()));
    }


    /**
     * 将待上传的图片转换成RequestBody
     */
    public static MultipartBody generateVideoType(String eventTime, String content, String tags, List<LocalMedia> photoList, PermissionBody permissionBody,String topic) {
        // Builds a video post form from only the first media item. Its thumbnail is added as
        // "files" part 0.jpg and the video itself as "files" part 0.mp4, each only when its path
        // is non-empty. These are followed by content, tags, eventTime, an optional topic and the
        // JSON permission field. Extra items in photoList are ignored.
        LogUtil.i("hrx", "-content-" + content);
        LogUtil.i("hrx", "-tags-" + tags);
        LogUtil.i("hrx", "-permissionBody-" + new Gson().toJson(permissionBody));
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MediaType.parse("multipart/form-data"));
        if (photoList != null && photoList.size() > 0) {
            // The thumbnail is added first, so it precedes the video in the body; a missing
            // thumbnail path leaves only the video part.
            if (!TextUtils.isEmpty(photoList.get(0).getThumbPath())){
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), new File(photoList.get(0).getThumbPath()));
                builder.addFormDataPart("files", "0.jpg", requestBody);
            }
            if (!TextUtils.isEmpty(photoList.get(0).getPath())) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(photoList.get(0).getPath()));
                builder.addFormDataPart("files", "0.mp4", requestBody);
            }
        }
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("tags", tags);
        builder.addFormDataPart("eventTime", eventTime);
        if (topic != null) {
            builder.addFormDataPart("topic", topic);
        }
        builder.addFormDataPart("permission", new Gson().toJson(permissionBody));
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }


    /**
     * 将待上传的图片转换成RequestBody   视频
     */
    public static MultipartBody generatePhoneVideoRequestBody(String eventTime, String content, String tags, List<LocalMedia> photoList, String phone,String topic) {
        // Uses the same first-item thumbnail and video parts as generateVideoType, but the form
        // carries a receiverPhone field instead of the permission JSON.
        LogUtil.i("hrx", "-content-" + content);
        LogUtil.i("hrx", "-tags-" + tags);
        LogUtil.i("hrx", "-phone-" + phone);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MediaType.parse("multipart/form-data"));
        if (photoList != null && photoList.size() > 0) {
            if (!TextUtils.isEmpty(photoList.get(0).getThumbPath())){
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), new File(photoList.get(0).getThumbPath()));
                builder.addFormDataPart("files", "0.jpg", requestBody);
            }
            if (!TextUtils.isEmpty(photoList.get(0).getPath())){
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(photoList.get(0).getPath()));
                builder.addFormDataPart("files", "0.mp4", requestBody);
            }
        }
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("eventTime", eventTime);
        builder.addFormDataPart("tags", tags);
        if (topic != null) {
            builder.addFormDataPart("topic", topic);
        }
        builder.addFormDataPart("receiverPhone", phone);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Uses the same image parts as the permission-based generateRequestBody: one "files" part per
     * picture, using the compressed copy when present. The form carries receiverPhone in place of
     * the permission field. photoList must be non-null, since it is logged before the check.
     */
    public static MultipartBody generatePhoneRequestBody(String eventTime, String content, String tags, List<LocalMedia> photoList, String phone,String topic) {
        LogUtil.i("hrx", "-content-" + content);
        LogUtil.i("hrx", "-tags-" + tags);
        LogUtil.i("hrx", "-urls-" + photoList.toString());
        LogUtil.i("hrx", "-phone-" + phone);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MediaType.parse("multipart/form-data"));
        if (photoList != null && photoList.size() > 0) {
            //创建列表files用于储存图片文件
            File[] files = new File[photoList.size()];
            for (int i = 0; i < photoList.size(); i++) {
                File file;
                if (photoList.get(i).isCompressed()) {
                    file = new File(photoList.get(i).getCompressPath());
                    LogUtil.i("file", "-file->>" + file.length());
                } else {
                    file = new File(photoList.get(i).getPath());
                }
                files[i] = file;
                //创建requestBody，以二进制传输图片类型数据
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                builder.addFormDataPart("files", i + ".jpg", requestBody);
            }
        }
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("tags", tags);
        builder.addFormDataPart("eventTime", eventTime);
        builder.addFormDataPart("receiverPhone", phone);
        if (topic != null) {
            builder.addFormDataPart("topic", topic);
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * 将待上传的PDF转换成RequestBody
     */
    public static MultipartBody generatePDFRequestBody(String path) {
        // Sends a single PDF as the "resume" part under the file's own name. No FORM type is set
        // at the end, so the type parsed at the start stays in effect.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MediaType.parse("multipart/form-data"));
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/pdf"), file);
        builder.addFormDataPart("resume", file.getName(), requestBody);
        return builder.build();
    }

    /**
     * 将待上传的图片转换成RequestBody
     */
    public static MultipartBody generateChatImageBody(String path) {
        // Sends one image as the "file" part with the fixed name 0.jpg and type image/jpg,
        // whatever the real file name is.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MediaType.parse("multipart/form-data"));
        File file = new File(path);
        //创建requestBody，以二进制传输图片类型数据
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        builder.addFormDataPart("file", "0.jpg", requestBody);
        return builder.build();
    }

    /**
     * Sends one file as the "file" part under the fixed name 0.pdf and type application/pdf,
     * whatever the file actually is.
     */
    public static MultipartBody generateChatFileBody(String path) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MediaType.parse("multipart/form-data"));
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/pdf"), file);
        builder.addFormDataPart("file", "0.pdf", requestBody);
        return builder.build();
    }

    //String[]  转 lits
    public static List<String> getList(String[] strings) {
        // Copies an array into a new list in the same order; a null array throws.
        List<String> strings1 = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            strings1.add(i, strings[i]);
        }
        return strings1;
    }


    /**
     * money
     */

    public static List<MoneyBean> getMoneyOne() {
        // Builds fourteen lower salary choices: 10, then 20 to 100 in steps of 10 from (i % 10 +
        // 2) * 10 for i = 10 to 18, then 200 to 500 from (i - 17) * 100. Each index matches the
        // list of upper choices at the same index in getMoney.
        List<MoneyBean> moneyBeans = new ArrayList<>();
        moneyBeans.add(0, new MoneyBean(10));
        for (int i = 10; i < 19; i++) {
            // Index i - 9 equals the current size, so each add appends: i = 10 gives 20 at index
            // 1, and i = 18 gives 100 at index 9.
            moneyBeans.add(i - 9, new MoneyBean((i % 10 + 2) * 10));
        }
        for (int i = 19; i < 23; i++) {
            moneyBeans.add(i - 9, new MoneyBean((i - 17) * 100));
        }

        return moneyBeans;
    }

    /**
     * Builds, for each lower choice of getMoneyOne at the same index, the list of upper choices
     * above it, fourteen lists in all. Index 0 (lower 10) holds 15 and 20, index 9 (lower 100)
     * holds 150 and 200, and the two loops fill the rest.
     */
    public static List<List<MoneyBean>> getMoney() {
        List<List<MoneyBean>> moneyBeans = new ArrayList<>();
        List<MoneyBean> list = new ArrayList<>();
        list.add(new MoneyBean(15));
        list.add(new MoneyBean(20));
        moneyBeans.add(0, list);

        // Covers lowers 20 to 90 at indexes 1 to 8: lower L gets L / 5 uppers in steps of 5,
        // starting at L + 5. For i = 10, L = 20 gives 25, 30, 35, 40; for i = 17, L = 90 gives
        // eighteen values from 95 to 180.
        for (int i = 10; i < 18; i++) {
            List<MoneyBean> moneyList = new ArrayList<>();
            for (int j = 0; j < (i % 10 + 2) * 10 / 5; j++) {
                moneyList.add(new MoneyBean(10 * (i % 10 + 2) + 5 * (j + 1)));
            }
            moneyBeans.add(i - 9, moneyList);
        }
        // Lower 100 at index 9 gets the fixed pair 150 and 200, appended once the loop has filled
        // indexes 1 to 8.
        List<MoneyBean> list1 = new ArrayList<>();
        list1.add(new MoneyBean(150));
        list1.add(new MoneyBean(200));
        moneyBeans.add(9, list1);
        // Covers lowers 200 to 500 at indexes 10 to 13: lower 100 * (i - 17) gets 2 * (i - 17)
        // uppers in steps of 50. For i = 19, lower 200 gives 250, 300, 350, 400; for i = 22, lower
        // 500 gives ten values from 550 to 1000.
        for (int i = 19; i < 23; i++) {
            List<MoneyBean> list2 = new ArrayList<>();
            for (int j = 0; j < ((i - 17) % 10) * 10 / 5; j++) {
                list2.add(new MoneyBean(100 * (i - 17) + 50 * (j + 1)));
            }
            moneyBeans.add(i - 9, list2);
        }
        return moneyBeans;
    }

    /**
     * Pairs city with the positioning icon, str with the work experience icon, and xl with the
     * degree icon, always as three rows in that order.
     */
    public static List<BaseBean> getBase(String city, String str, String xl) {
        List<BaseBean> baseBeans = new ArrayList<>();
        baseBeans.add(new BaseBean(city, R.drawable.icon_positioning));
        baseBeans.add(new BaseBean(str, R.drawable.icon_work_experience));
        baseBeans.add(new BaseBean(xl, R.drawable.icon_degree));
        return baseBeans;
    }

    /**
     * Converts trees to applied tags with id and name; unlike getApplyInfoData, the list must be
     * non-null.
     */
    public static List<ApplyInfo.TagsBean> getTags(List<Tree> trees) {
        List<ApplyInfo.TagsBean> tagsBeans = new ArrayList<>();
        for (int i = 0; i < trees.size(); i++) {
            ApplyInfo.TagsBean tagsBean = new ApplyInfo.TagsBean();
            tagsBean.setTagId(trees.get(i).getTagId());
            tagsBean.setTagName(trees.get(i).getTagName());
            tagsBeans.add(tagsBean);
        }
        return tagsBeans;
    }

    /**
     * Packs a position id and name into a new position bean.
     */
    public static ApplyInfo.PositionBean getPos(int positionId, String positionName) {
        ApplyInfo.PositionBean positionBean = new ApplyInfo.PositionBean();
        positionBean.setPositionId(positionId);
        positionBean.setPositionName(positionName);
        return positionBean;
    }

    /**
     * Packs a tree's tag id and name into an industry bean; the tree must be non-null.
     */
    public static ApplyInfo.Industry1Bean getInds(Tree tree) {
        ApplyInfo.Industry1Bean industry1Bean = new ApplyInfo.Industry1Bean();
        industry1Bean.setIndustryId(tree.getTagId());
        industry1Bean.setIndustryName(tree.getTagName());
        return industry1Bean;
    }

    /**
     * Fills Industry1 to Industry3 from the first one to three trees. A null list, an empty list,
     * or four or more trees write nothing, and slots beyond the list size keep their previous
     * values.
     */
    public static void setApplyInd(ApplyInfo applyInfo, List<Tree> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setIndustry1(getInds(trees.get(0)));
            }
            if (size == 2) {
                applyInfo.setIndustry1(getInds(trees.get(0)));
                applyInfo.setIndustry2(getInds(trees.get(1)));
            }
            if (size == 3) {
                applyInfo.setIndustry1(getInds(trees.get(0)));
                applyInfo.setIndustry2(getInds(trees.get(1)));
                applyInfo.setIndustry3(getInds(trees.get(2)));
            }
        }
    }


    /**
     * Packs a city id and name into a new city bean.
     */
    public static ApplyInfo.CityBean getCitys(int cityId, String cityName) {
        ApplyInfo.CityBean cityBean = new ApplyInfo.CityBean();
        cityBean.setCityId(cityId);
        cityBean.setCityName(cityName);
        return cityBean;
    }

    /**
     * Writes one to three finance values, as given, into slots 1 to 3 in list order. An empty or
     * null list sets slot 1 to the fixed value 9 and leaves slots 2 and 3 untouched; four or more
     * values write nothing.
     */
    public static void setApplyRz(ApplyInfo applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setFinanceId1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setFinanceId1(trees.get(0));
                applyInfo.setFinanceId2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setFinanceId1(trees.get(0));
                applyInfo.setFinanceId2(trees.get(1));
                applyInfo.setFinanceId3(trees.get(2));
            }
        } else {
            applyInfo.setFinanceId1(9);
        }
    }


    /**
     * Same slot rule as setApplyRz, applied to group values; an empty or null list sets group slot
     * 1 to 8.
     */
    public static void setApplyTd(ApplyInfo applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setGroupId1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setGroupId1(trees.get(0));
                applyInfo.setGroupId2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setGroupId1(trees.get(0));
                applyInfo.setGroupId2(trees.get(1));
                applyInfo.setGroupId3(trees.get(2));
            }
        } else {
            applyInfo.setGroupId1(8);
        }
    }

    /**
     * Same slot rule, applied to degree values; an empty or null list sets degree slot 1 to 5.
     */
    public static void setApplyXl(ApplyInfo applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setDegreeId1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setDegreeId1(trees.get(0));
                applyInfo.setDegreeId2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setDegreeId1(trees.get(0));
                applyInfo.setDegreeId2(trees.get(1));
                applyInfo.setDegreeId3(trees.get(2));
            }
        } else {
            applyInfo.setDegreeId1(5);
        }
    }

    /**
     * Same slot rule, applied to experience values; an empty or null list sets experience slot 1
     * to 1.
     */
    public static void setApplyJy(ApplyInfo applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setExperience1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setExperience1(trees.get(0));
                applyInfo.setExperience2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setExperience1(trees.get(0));
                applyInfo.setExperience2(trees.get(1));
                applyInfo.setExperience3(trees.get(2));
            }
        } else {
            applyInfo.setExperience1(1);
        }
    }


    /**
     * Collects tree tag ids in order; the list must be non-null.
     */
    public static List<Integer> getTags3(List<Tree> trees) {
        List<Integer> tagsBeans = new ArrayList<>();
        for (int i = 0; i < trees.size(); i++) {
            tagsBeans.add(trees.get(i).getTagId());
        }
        return tagsBeans;
    }

    /**
     * Writes the tag ids of the first one to three trees into the update body's industry id slots.
     * Other sizes write nothing, and unused slots keep their values.
     */
    public static void setApplyInd3(ApplyUpdateBody applyInfo, List<Tree> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setIndustryId1(trees.get(0).getTagId());
            }
            if (size == 2) {
                applyInfo.setIndustryId1(trees.get(0).getTagId());
                applyInfo.setIndustryId2(trees.get(1).getTagId());
            }
            if (size == 3) {
                applyInfo.setIndustryId1(trees.get(0).getTagId());
                applyInfo.setIndustryId2(trees.get(1).getTagId());
                applyInfo.setIndustryId3(trees.get(2).getTagId());
            }
        }
    }

    /**
     * Update-body version of setApplyRz: values are stored as given, with 9 in slot 1 for an empty
     * or null list.
     */
    public static void setApplyRz3(ApplyUpdateBody applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setFinanceId1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setFinanceId1(trees.get(0));
                applyInfo.setFinanceId2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setFinanceId1(trees.get(0));
                applyInfo.setFinanceId2(trees.get(1));
                applyInfo.setFinanceId3(trees.get(2));
            }
        } else {
            applyInfo.setFinanceId1(9);
        }
    }


    /**
     * Update-body version of setApplyTd, defaulting group slot 1 to 8 for an empty or null list.
     */
    public static void setApplyTd3(ApplyUpdateBody applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setGroupId1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setGroupId1(trees.get(0));
                applyInfo.setGroupId2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setGroupId1(trees.get(0));
                applyInfo.setGroupId2(trees.get(1));
                applyInfo.setGroupId3(trees.get(2));
            }
        } else {
            applyInfo.setGroupId1(8);
        }
    }

    /**
     * Update-body version of setApplyXl, defaulting degree slot 1 to 5 for an empty or null list.
     */
    public static void setApplyXl3(ApplyUpdateBody applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setDegreeId1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setDegreeId1(trees.get(0));
                applyInfo.setDegreeId2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setDegreeId1(trees.get(0));
                applyInfo.setDegreeId2(trees.get(1));
                applyInfo.setDegreeId3(trees.get(2));
            }
        } else {
            applyInfo.setDegreeId1(5);
        }
    }

    /**
     * Update-body version of setApplyJy, defaulting experience slot 1 to 1 for an empty or null
     * list.
     */
    public static void setApplyJy3(ApplyUpdateBody applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setExperience1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setExperience1(trees.get(0));
                applyInfo.setExperience2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setExperience1(trees.get(0));
                applyInfo.setExperience2(trees.get(1));
                applyInfo.setExperience3(trees.get(2));
            }
        } else {
            applyInfo.setExperience1(1);
        }
    }


    /**
     * apply
     */

    public static List<Integer> getTags2(List<Tree> trees) {
        // Collects tree tag ids in order, the same as getTags3; the list must be non-null.
        List<Integer> tagsBeans = new ArrayList<>();
        for (int i = 0; i < trees.size(); i++) {
            tagsBeans.add(trees.get(i).getTagId());
        }
        return tagsBeans;
    }

    /**
     * Apply-body version of setApplyInd3: the tag ids of one to three trees go to industry id
     * slots 1 to 3.
     */
    public static void setApplyInd2(ApplyBody applyInfo, List<Tree> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setIndustryId1(trees.get(0).getTagId());
            }
            if (size == 2) {
                applyInfo.setIndustryId1(trees.get(0).getTagId());
                applyInfo.setIndustryId2(trees.get(1).getTagId());
            }
            if (size == 3) {
                applyInfo.setIndustryId1(trees.get(0).getTagId());
                applyInfo.setIndustryId2(trees.get(1).getTagId());
                applyInfo.setIndustryId3(trees.get(2).getTagId());
            }
        }
    }

    /**
     * Apply-body version of setApplyRz, with 9 in finance slot 1 for an empty or null list.
     */
    public static void setApplyRz2(ApplyBody applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setFinanceId1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setFinanceId1(trees.get(0));
                applyInfo.setFinanceId2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setFinanceId1(trees.get(0));
                applyInfo.setFinanceId2(trees.get(1));
                applyInfo.setFinanceId3(trees.get(2));
            }
        } else {
            applyInfo.setFinanceId1(9);
        }
    }


    /**
     * Apply-body version of setApplyTd, defaulting group slot 1 to 8.
     */
    public static void setApplyTd2(ApplyBody applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setGroupId1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setGroupId1(trees.get(0));
                applyInfo.setGroupId2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setGroupId1(trees.get(0));
                applyInfo.setGroupId2(trees.get(1));
                applyInfo.setGroupId3(trees.get(2));
            }
        } else {
            applyInfo.setGroupId1(8);
        }
    }

    /**
     * Apply-body version of setApplyXl, defaulting degree slot 1 to 5.
     */
    public static void setApplyXl2(ApplyBody applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setDegreeId1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setDegreeId1(trees.get(0));
                applyInfo.setDegreeId2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setDegreeId1(trees.get(0));
                applyInfo.setDegreeId2(trees.get(1));
                applyInfo.setDegreeId3(trees.get(2));
            }
        } else {
            applyInfo.setDegreeId1(5);
        }
    }

    /**
     * Apply-body version of setApplyJy, defaulting experience slot 1 to 1.
     */
    public static void setApplyJy2(ApplyBody applyInfo, List<Integer> trees) {
        if (trees != null && trees.size() > 0) {
            int size = trees.size();
            if (size == 1) {
                applyInfo.setExperience1(trees.get(0));
            }
            if (size == 2) {
                applyInfo.setExperience1(trees.get(0));
                applyInfo.setExperience2(trees.get(1));
            }
            if (size == 3) {
                applyInfo.setExperience1(trees.get(0));
                applyInfo.setExperience2(trees.get(1));
                applyInfo.setExperience3(trees.get(2));
            }
        } else {
            applyInfo.setExperience1(1);
        }
    }

    /**
     * ApplyInfo 转 修改时的ApplyUpdateBody
     */

    public static ApplyUpdateBody resetBody(ApplyInfo applyInfo) {
        // Copies an applied subscription into an update body field by field, flattening tags,
        // position and industries to their ids. The numbered finance, group, degree and experience
        // slots are copied as stored, zeros included, with none of the defaults the setApplyX3
        // writers apply. The city must be non-null, since its id is read without a check.
        ApplyUpdateBody applyUpdateBody = new ApplyUpdateBody();
        applyUpdateBody.setJobSubscriptionId(applyInfo.getJobSubscriptionId());

        //脉络
        List<ApplyInfo.TagsBean> tagsBeanLists = applyInfo.getTags();
        // Stays empty when there are no tags, so setTags below always receives a list, never null.
        List<Integer> tagIntegers = new ArrayList<>();
        if (tagsBeanLists != null && tagsBeanLists.size() > 0) {
            for (int i = 0; i < tagsBeanLists.size(); i++) {
                tagIntegers.add(tagsBeanLists.get(i).getTagId());
            }
        }

        //等级
        if (applyInfo.getLevels() != null && applyInfo.getLevels().size() > 0) {
            // Levels are copied only when non-empty, so a null or empty list leaves the body's
            // levels as the new body holds them.
            applyUpdateBody.setLevels(applyInfo.getLevels());
        }

        //tag
        applyUpdateBody.setTags(tagIntegers);
        //职位
        if (applyInfo.getPosition() != null) {
            // The position and each industry are copied only when present; a missing one leaves
            // that id at the body's initial value.
            applyUpdateBody.setPositionId(applyInfo.getPosition().getPositionId());
        }

        //行业
        if (applyInfo.getIndustry1() != null) {
            applyUpdateBody.setIndustryId1(applyInfo.getIndustry1().getIndustryId());
        }
        if (applyInfo.getIndustry2() != null) {
            applyUpdateBody.setIndustryId2(applyInfo.getIndustry2().getIndustryId());
        }
        if (applyInfo.getIndustry3() != null) {
            applyUpdateBody.setIndustryId3(applyInfo.getIndustry3().getIndustryId());
        }

        //期权比例
        applyUpdateBody.setMoneyPercent(applyInfo.getMoneyPercent());
        //薪资下限
        applyUpdateBody.setSalaryDown(applyInfo.getSalaryDown());
        //薪资上限
        applyUpdateBody.setSalaryUp(applyInfo.getSalaryUp());
        //城市
        applyUpdateBody.setCityId(applyInfo.getCity().getCityId());
        //融资阶段
        applyUpdateBody.setFinanceId1(applyInfo.getFinanceId1());
        applyUpdateBody.setFinanceId2(applyInfo.getFinanceId2());
        applyUpdateBody.setFinanceId3(applyInfo.getFinanceId3());
        //团队规模
        applyUpdateBody.setGroupId1(applyInfo.getGroupId1());
        applyUpdateBody.setGroupId2(applyInfo.getGroupId2());
        applyUpdateBody.setGroupId3(applyInfo.getGroupId3());
        //学历
        applyUpdateBody.setDegreeId1(applyInfo.getDegreeId1());
        applyUpdateBody.setDegreeId2(applyInfo.getDegreeId2());
        applyUpdateBody.setDegreeId3(applyInfo.getDegreeId3());
        //经验
        applyUpdateBody.setExperience1(applyInfo.getExperience1());
        applyUpdateBody.setExperience2(applyInfo.getExperience2());
        applyUpdateBody.setExperience3(applyInfo.getExperience3());
        return applyUpdateBody;
    }


    /**
     * Copies a submitted affiliation into the user profile shape: the company name goes to name
     * and the new position id to positionId.
     */
    public static UserInfo.AffiliationsBean getUserAff(AffiliationBody affiliationBody) {
        UserInfo.AffiliationsBean affiliationsBean = new UserInfo.AffiliationsBean();
        affiliationsBean.setStartDate(affiliationBody.getStartDate());
        //结束日期  null表示至今
        affiliationsBean.setEndDate(affiliationBody.getEndDate());
        //公司名称
        affiliationsBean.setName(affiliationBody.getCompanyName());
        //职位名
        affiliationsBean.setPositionName(affiliationBody.getPositionName());
        //职位ID
        affiliationsBean.setPositionId(affiliationBody.getNewPositionId());
        affiliationsBean.setUserId(affiliationBody.getUserId());
        return affiliationsBean;
    }

    /**
     * Copies a submitted education into the user profile shape, with newStartDate becoming
     * startDate.
     */
    public static UserInfo.EducationsBean getUserEdu(EducationsBody educationsBody) {
        UserInfo.EducationsBean educationsBean = new UserInfo.EducationsBean();
        educationsBean.setStartDate(educationsBody.getNewStartDate());
        educationsBean.setEndDate(educationsBody.getEndDate());
        educationsBean.setInstituteName(educationsBody.getInstituteName());
        educationsBean.setMajor(educationsBody.getMajor());
        educationsBean.setDegree(educationsBody.getDegree());
        educationsBean.setUserId(educationsBody.getUserId());
        return educationsBean;
    }

    //每个元素包装成单元素列表
    public static List<List<Integer>> getChain(List<Integer> integers) {
        // Wraps each value in its own one-element list, so [3, 7] becomes [[3], [7]]. A null or
        // empty input returns null rather than an empty list, and a null element throws on
        // unboxing.
        if (integers != null && integers.size() > 0) {
            List<List<Integer>> list = new ArrayList<>();
            int value;
            for (int i = 0; i < integers.size(); i++) {
                value = integers.get(i);
                List<Integer> childer = new ArrayList<>();
                childer.add(value);
                list.add(childer);
            }
            return list;
        } else {
            return null;
        }
    }

    //二级矩阵
    public static int[][] getChainInt(int[] integers) {
        // Array version of getChain: [3, 7] becomes {{3}, {7}}, and a null or empty input returns
        // null.
        int value;
        if (integers != null && integers.length > 0) {
            // Allocates rows of length one, which the loop then replaces with new one-element
            // arrays holding the same value.
            int[][] ints = new int[integers.length][1];
            for (int i = 0; i < integers.length; i++) {
                value = integers[i];
                int[] childer = {value};
                ints[i] = childer;
            }
            return ints;
        } else {
            return null;
        }
    }

    //照片
    public static List<String> getPhotoImages(LinkedList<MediaBean> list) {
        // Collects each media path in list order; a null or empty input gives an empty list.
        List<String> list1 = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (MediaBean mediaBean : list) {
                list1.add(mediaBean.getPath());
            }
        }
        return list1;
    }

    //UserInfo.TagsBean  转Tree
    public static List<Tree> getBrandTrees(List<UserInfo.TagsBean> tagsBeans) {
        // Converts profile tags to trees with id and name; a null or empty input gives an empty
        // list.
        List<Tree> trees = new ArrayList<>();
        if (tagsBeans != null && tagsBeans.size() > 0) {
            for (int i = 0; i < tagsBeans.size(); i++) {
                UserInfo.TagsBean tagsBean = tagsBeans.get(i);
                Tree tree = new Tree();
                tree.setTag(tagsBean.getTagId());
                tree.setTagName(tagsBean.getTagName());
                trees.add(tree);
            }
        }
        return trees;
    }

    /**
     * Performs the same conversion as getBrandTrees, with the same empty-list result on null or
     * empty input.
     */
    public static List<Tree> getBrandDeleteTrees(List<UserInfo.TagsBean> tagsBeans) {
        List<Tree> trees = new ArrayList<>();
        if (tagsBeans != null && tagsBeans.size() > 0) {
            for (int i = 0; i < tagsBeans.size(); i++) {
                UserInfo.TagsBean tagsBean = tagsBeans.get(i);
                Tree tree = new Tree();
                tree.setTag(tagsBean.getTagId());
                tree.setTagName(tagsBean.getTagName());
                trees.add(tree);
            }
        }
        return trees;
    }

    /**
     * Converts trees to profile tags, the direction opposite to getBrandTrees; a null or empty
     * input gives an empty list.
     */
    public static List<UserInfo.TagsBean> getUserTags(List<Tree> trees) {
        List<UserInfo.TagsBean> tagsBeans = new ArrayList<>();
        if (trees != null && trees.size() > 0) {
            for (Tree tree : trees) {
                UserInfo.TagsBean tagsBean = new UserInfo.TagsBean();
                tagsBean.setTagId(tree.getTagId());
                tagsBean.setTagName(tree.getTagName());
                tagsBeans.add(tagsBean);
            }
        }
        return tagsBeans;
    }

    /**
     * Turns industry entries into trees, with the industry id as the tag and the name as the tag
     * name.
     */
    public static List<Tree> treeRIndustryInfo(List<RIndustryInfo.DataBean> list) {
        List<Tree> trees = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (RIndustryInfo.DataBean bean : list) {
                Tree tree = new Tree();
                tree.setTag(bean.getIndustryId());
                tree.setTagName(bean.getName());
                trees.add(tree);
            }
        }
        return trees;
    }

    /**
     * Turns position entries into trees with the position id and name.
     */
    public static List<Tree> treeRPositionInfo(List<RPositionInfo.DataBean> list) {
        List<Tree> trees = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (RPositionInfo.DataBean bean : list) {
                Tree tree = new Tree();
                tree.setTag(bean.getPositionId());
                tree.setTagName(bean.getPositionName());
                trees.add(tree);
            }
        }
        return trees;
    }

    /**
     * Always returns a bean; a null position leaves its id and name unset.
     */
    public static RPositionInfo.DataBean getApplyPos(ApplyInfo.PositionBean position) {
        RPositionInfo.DataBean bean = new RPositionInfo.DataBean();
        if (position != null) {
            bean.setPositionId(position.getPositionId());
            bean.setPositionName(position.getPositionName());
        }
        return bean;
    }

    /**
     * Collects Industry1 to Industry3 in order as industry entries, skipping null slots, so the
     * list has zero to three items. A null applyInfo gives an empty list.
     */
    public static List<RIndustryInfo.DataBean> getApplyIndustry(ApplyInfo applyInfo) {
        List<RIndustryInfo.DataBean> beans = new ArrayList<>();
        if (applyInfo != null) {
            if (applyInfo.getIndustry1() != null) {
                ApplyInfo.Industry1Bean bean = applyInfo.getIndustry1();
                RIndustryInfo.DataBean dataBean = new RIndustryInfo.DataBean();
                dataBean.setIndustryId(bean.getIndustryId());
                dataBean.setName(bean.getIndustryName());
                beans.add(dataBean);
            }
            if (applyInfo.getIndustry2() != null) {
                ApplyInfo.Industry1Bean bean = applyInfo.getIndustry2();
                RIndustryInfo.DataBean dataBean = new RIndustryInfo.DataBean();
                dataBean.setIndustryId(bean.getIndustryId());
                dataBean.setName(bean.getIndustryName());
                beans.add(dataBean);
            }
            if (applyInfo.getIndustry3() != null) {
                ApplyInfo.Industry1Bean bean = applyInfo.getIndustry3();
                RIndustryInfo.DataBean dataBean = new RIndustryInfo.DataBean();
                dataBean.setIndustryId(bean.getIndustryId());
                dataBean.setName(bean.getIndustryName());
                beans.add(dataBean);
            }
        }
        return beans;
    }

    /**
     * Builds a ChatPostBody from a job, or returns null for a null job. Company, degree,
     * experience, position and tags are copied only when present. City and type are read without
     * checks and must be non-null.
     */
    public static ChatPostBody getChatPostBody(TermInfo.JobBean jobBean) {
        if (jobBean != null) {
            ChatPostBody chatPostBody = new ChatPostBody();
            chatPostBody.setJobId(jobBean.getJobId());
            if (jobBean != null && jobBean.getEnterpriseUser() != null) {
                // The enterprise user id and, below, the position id are sent as strings via
                // String.valueOf.
                chatPostBody.setCompanyId(String.valueOf(jobBean.getEnterpriseUser().getEnterpriseUserId()));
                chatPostBody.setCompanyName(jobBean.getEnterpriseUser().getName());
            }
            if (jobBean != null && jobBean.getDegree1() != null) {
                chatPostBody.setDegree(jobBean.getDegree1().getName());
            }

            if (jobBean != null && jobBean.getExperience1() != null) {
                chatPostBody.setExperience(jobBean.getExperience1().getName());
            }
            chatPostBody.setLevel(jobBean.getLevel());
            chatPostBody.setLocation(jobBean.getCity().getCityName());
            if (jobBean != null && jobBean.getPosition() != null) {
                chatPostBody.setPositionId(String.valueOf(jobBean.getPosition().getPositionId()));
                chatPostBody.setPositionName(jobBean.getPosition().getPositionName());
            }
            //Tags
            if (jobBean != null && jobBean.getTags() != null) {
                List<TermInfo.JobBean.TagsBean> tsListBean = jobBean.getTags();
                List<ChatPostBody.TagsBean> tsdataLists = new ArrayList<>();
                if (tsListBean != null && tsListBean.size() > 0) {
                    for (TermInfo.JobBean.TagsBean ts : tsListBean) {
                        ChatPostBody.TagsBean dataList = new ChatPostBody.TagsBean();
                        dataList.setTagId(ts.getTagId());
                        dataList.setTagName(ts.getTagName());
                        tsdataLists.add(dataList);
                    }
                }
                chatPostBody.setTags(tsdataLists);
            }


            chatPostBody.setSalaryDown(jobBean.getSalaryDown());
            chatPostBody.setSalaryUp(jobBean.getSalaryUp());
            // Turns the stock text into a flag: 1 when it is non-empty, 0 when it is null or
            // empty.
            if (!TextUtils.isEmpty(jobBean.getStock())) {
                chatPostBody.setStock(1);
            } else {
                chatPostBody.setStock(0);
            }
            String str = jobBean.getType();
            // The phrases are checked in order, so a type containing both gets "1". "联合创始人"
            // (co-founder) gives "1", otherwise "合伙人" (partner) gives "2", and anything else gives
            // "0".
            if (str.contains("联合创始人")) {
                chatPostBody.setLevelType("1");
            } else if (str.contains("合伙人")) {
                chatPostBody.setLevelType("2");
            } else {
                chatPostBody.setLevelType("0");
            }
            return chatPostBody;


        } else {
            return null;
        }
    }

    public static ChatPostBody getEquiteBody(ChatPostBody chatPostBody){
        // Builds a reduced body holding only job id, position name, position id and level type,
        // converting the job id with Integer.valueOf.
        return new ChatPostBody(Integer.valueOf(chatPostBody.getJobId()),chatPostBody.getPositionName(),chatPostBody.getPositionId(),chatPostBody.getLevelType());
    }

    /**
     * Collects level names in order; a null or empty input gives an empty list.
     */
    public static List<String> getLevels(List<LevelInfo.DataBean> dataBeans){
        List<String> strings = new ArrayList<>();
        if (dataBeans!=null && dataBeans.size()>0){
            for (int i = 0; i < dataBeans.size(); i++) {
                strings.add(dataBeans.get(i).getName());
            }
        }
        return strings ;
    }


}
