/*
 * Pairs one PermissionBody with a list of memoir ids, both set by the only constructor.
 */
package com.galsavik.zhizhuan.entity.body;

import java.util.List;

public class MemoirWatchBody {



    /**
     * Package-private, unlike memoirIds, so classes in this package can read it without the
     * getter.
     */
    PermissionBody memoirPermission;


    private List<Integer> memoirIds;


    public PermissionBody getMemoirPermission() {
        return memoirPermission;
    }

    public void setMemoirPermission(PermissionBody memoirPermission) {
        this.memoirPermission = memoirPermission;
    }

    public List<Integer> getMemoirIds() {
        return memoirIds;
    }

    public void setMemoirIds(List<Integer> memoirIds) {
        this.memoirIds = memoirIds;
    }

    /**
     * Stores the given references directly, so later changes to the caller's list are seen through
     * getMemoirIds.
     */
    public MemoirWatchBody(PermissionBody memoirPermission, List<Integer> memoirIds) {
        this.memoirPermission = memoirPermission;
        this.memoirIds = memoirIds;
    }
}
