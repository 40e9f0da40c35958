/*
 * Request body pairing a user id with the brand tag ids to save, plus a transient list of the
 * picked tree nodes kept only on the client.
 */
package com.galsavik.zhizhuan.entity.body;

import com.galsavik.zhizhuan.entity.bean.Tree;

import java.util.List;

/**
 * 更新个人品牌标签
 */
public class MyBrandBody {

    private int userId;
    private List<Integer> tags;
    /**
     * 选中的标签节点，只在本地使用，不随请求发送
     */
    private transient List<Tree> trees;

    public MyBrandBody() {
    }

    /**
     * Leaves trees null; call setTrees if the picked nodes are needed locally.
     */
    public MyBrandBody(int userId, List<Integer> tags) {
        this.userId = userId;
        this.tags = tags;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public List<Tree> getTrees() {
        return trees;
    }

    public void setTrees(List<Tree> trees) {
        this.trees = trees;
    }
}
