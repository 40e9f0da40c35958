/*
 * Process-wide store for lists, an array and entities that several screens share, reached through
 * getInstance. The single instance comes from a nested holder class that is loaded on first use.
 * Setters replace a list object outright, while the clean and clear methods empty the current list
 * in place. Any caller still holding that list therefore sees it become empty.
 */
package com.galsavik.zhizhuan.manager;

import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;

import java.util.ArrayList;
import java.util.List;

public class DataManager {
    private List<Tree> commitTags=new ArrayList<>();
    //个人标签
    private List<Tree> commitBeautyTags=new ArrayList<>();
    private List<LevelInfo.DataBean> levels=new ArrayList<>();

    public List<LevelInfo.DataBean> getLevels() {
        return levels;
    }

    public void setLevels(List<LevelInfo.DataBean> levels) {
        this.levels = levels;
    }

    public List<Tree> getCommitBeautyTags() {
        return commitBeautyTags;
    }

    public void setCommitBeautyTags(List<Tree> commitBeautyTags) {
        this.commitBeautyTags = commitBeautyTags;
    }

    /**
     * The null check is needed because setCommitBeautyTags can store null. Clearing in place also
     * empties any reference the getter has already handed out.
     */
    public void cleanBeautyTags(){
        if (commitBeautyTags!=null){
            commitBeautyTags.clear();
        }
    }

    public void clearCommitTags(){
        if (commitTags!=null){
            commitTags.clear();
        }
    }

    public List<Tree> getCommitTags() {
        return commitTags;
    }

    public void setCommitTags(List<Tree> commitTags) {
        this.commitTags = commitTags;
    }

    public static DataManager getInstance() {
        return DataManagerHolder.dataManager;
    }

    public Tree[] trees;
    RPositionInfo.DataBean dataBean;
    private TermInfo.JobBean jobBean;
    private EnterpriseInfo enterpriseInfo;
    /**
     * Static, unlike the other fields, so it is read and written without getInstance.
     */
    public static boolean isHasService;

    public RPositionInfo.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(RPositionInfo.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public Tree[] getTrees() {
        return trees;
    }

    public void setTrees(Tree[] trees) {
        this.trees = trees;
    }
    List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();

    private static class DataManagerHolder {
        private static final DataManager dataManager = new DataManager();
    }
}
