/*
 * Callbacks for the block list and for block and unblock results; the latter two arrive as full
 * Retrofit responses.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import retrofit2.Response;

public interface BlockView extends BaseView {
    void blockList(List<BlockInfo> blockInfos);

    void unBlock(Response<CodeInfo> response);

    void block(Response<CodeInfo> response);
}
