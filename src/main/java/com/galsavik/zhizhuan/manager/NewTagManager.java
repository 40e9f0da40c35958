/*
 * Keeps one shared set of tag choices: brand tags, plus three groups that the field comments call
 * industry, function and skill. Each group has a SparseBooleanArray of selected states and a
 * List<Tree> of the chosen tags. Brand state is rebuilt from a given list or from the current
 * user's tags. getAllData merges the three lists into one request body, and the clear methods
 * reset groups between uses. Getters return the live objects, so a caller's edits change the
 * shared state.
 */
package com.galsavik.zhizhuan.manager;

import android.util.SparseBooleanArray;

import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.MyBrandBody;
import com.galsavik.zhizhuan.util.ClassUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签管理类
 */
public class NewTagManager
{

    private SparseBooleanArray myBrand;
    /**
     * Keyed by tag id. It starts null and is created by getSpareMyBrand or replaced by either
     * initSpareMyBrand.
     */
    private SparseBooleanArray spareMyBrand;//  选中的品牌标签id为true
    private SparseBooleanArray              sparseBooleanArray1  = new SparseBooleanArray();//  行业 标签选中状态
    private SparseBooleanArray              sparseBooleanArray2  = new SparseBooleanArray();//  职能 标签选中状态
    private SparseBooleanArray              sparseBooleanArray3  = new SparseBooleanArray();//  技能 标签选中状态
    private List<Tree>                      trees1               = new ArrayList<>();
    private List<Tree>                      trees2               = new ArrayList<>();
    private List<Tree>                      trees3               = new ArrayList<>();

    /**
     * The instance is built when this holder class is first initialized, and JVM class
     * initialization creates it only once.
     */
    public static class TagManagerHolder {
        public static NewTagManager tagManager = new NewTagManager();
    }

    public static NewTagManager getInstance() {
        return TagManagerHolder.tagManager;
    }

    /**
     * 获取品牌选中状态
     */
    public SparseBooleanArray getSpareMyBrand() {//在这里直接创建实例
        // Created on first use so callers get an empty array, not null, before any init call.
        if (spareMyBrand==null){
            spareMyBrand = new SparseBooleanArray();
        }
        return spareMyBrand;
    }

    /**
     * 初始化品牌
     * @param brand
     */
    public void initSpareMyBrand(List<Tree> brand){
            // Replaces the array instead of clearing it, so an array fetched earlier keeps its old
            // state. Brand ids 5 and 9 give keys 5 and 9 set to true; a null or empty list leaves
            // it empty.
            spareMyBrand = new SparseBooleanArray();
            if (brand!=null&&brand.size()>0){
                for (int i = 0; i < brand.size(); i++) {
                    spareMyBrand.put(brand.get(i).getTagId(),true);
            }
        }
    }

    /**
     * 初始化 品牌
     */
    public void initSpareMyBrand(){
        // Same as the list version, but the brand trees come from the logged-in user's tags; with
        // no user the array stays empty.
        spareMyBrand = new SparseBooleanArray();
        if (UserManager.getInstance().getUser()!=null) {
            List<Tree> brand = ClassUtil.getBrandTrees(UserManager.getInstance().getUser().getTags());
            if (brand!=null&&brand.size()>0){
                for (int i = 0; i < brand.size(); i++) {
                    spareMyBrand.put(brand.get(i).getTagId(),true);
                }
            }
        }

    }

    /**
     * 清除品牌
     */
    public void clearBrandBoolean(){
        // Clears in place, unlike the init methods, so arrays already held by callers become empty
        // too.
        if (spareMyBrand!=null){
            spareMyBrand.clear();
        }
    }

    /**
     * This and the other five getters hand out the shared object itself, not a copy.
     */
    public SparseBooleanArray getSparseBooleanArray1() {
        if (sparseBooleanArray1 == null) {
            sparseBooleanArray1 = new SparseBooleanArray();
        }
        return sparseBooleanArray1;
    }

    public SparseBooleanArray getSparseBooleanArray2() {
        if (sparseBooleanArray2 == null) {
            sparseBooleanArray2 = new SparseBooleanArray();
        }
        return sparseBooleanArray2;
    }

    public SparseBooleanArray getSparseBooleanArray3() {
        if (sparseBooleanArray3 == null) {
            sparseBooleanArray3 = new SparseBooleanArray();
        }
        return sparseBooleanArray3;
    }

    public List<Tree> getTrees1() {
        if (trees1 == null) {
            trees1 = new ArrayList<>();
        }
        return trees1;
    }

    public List<Tree> getTrees2() {
        if (trees2 == null) {
            trees2 = new ArrayList<>();
        }
        return trees2;
    }

    public List<Tree> getTrees3() {
        if (trees3 == null) {
            trees3 = new ArrayList<>();
        }
        return trees3;
    }




    /**
     * userId is set only when a user is logged in. Tags keep group order 1, 2, 3, and repeats are
     * not removed: trees1 ids [3], empty trees2 and trees3 ids [7, 8] give tags [3, 7, 8], with
     * trees in the same order.
     */
    public MyBrandBody getAllData()
    {
        MyBrandBody body = new MyBrandBody();
        if(UserManager.getInstance().getUser()!=null)
            body.setUserId(UserManager.getInstance().getUser().getUserId());
        List<Integer> tags = new ArrayList<>();
        List<Tree>    trees = new ArrayList<>();

        //存储行业
        if (trees1 != null && trees1.size() > 0) {
            for (int i = 0; i < trees1.size(); i++) {
                    tags.add(trees1.get(i).getTagId());
            }
            trees.addAll(trees1);
        }

        //存储职能
        if (trees2 != null && trees2.size() > 0) {
            for (int i = 0; i < trees2.size(); i++) {
                    tags.add(trees2.get(i).getTagId());
            }
            trees.addAll(trees2);
        }

        //存储技能
        if (trees3 != null && trees3.size() > 0) {
            for (int i = 0; i < trees3.size(); i++) {
                    tags.add(trees3.get(i).getTagId());
            }
            trees.addAll(trees3);
        }


        body.setTrees(trees);
        body.setTags(tags);

        return body;
    }


    /**
     * Empties the three groups in place and leaves brand state untouched; use clearBrandBoolean
     * for that.
     */
    public void clearAll()
    {
        if(sparseBooleanArray1!=null)sparseBooleanArray1.clear();
        if(sparseBooleanArray2!=null)sparseBooleanArray2.clear();
        if(sparseBooleanArray3!=null)sparseBooleanArray3.clear();
        if (trees1!=null && trees1.size()>0)trees1.clear();
        if (trees2!=null && trees2.size()>0)trees2.clear();
        if (trees3!=null && trees3.size()>0)trees3.clear();
    }

    /**
     * Resets only group 1; clear2 and clear3 do the same for their groups.
     */
    public void clear1(){
        if (sparseBooleanArray1!=null)sparseBooleanArray1.clear();
        if (trees1!=null && trees1.size()>0)trees1.clear();
    }

    public void clear2(){
        if (sparseBooleanArray2!=null)sparseBooleanArray2.clear();
        if (trees2!=null && trees2.size()>0)trees2.clear();
    }

    public void clear3(){
        if (sparseBooleanArray3!=null)sparseBooleanArray3.clear();
        if (trees3!=null && trees3.size()>0)trees3.clear();
    }

}
