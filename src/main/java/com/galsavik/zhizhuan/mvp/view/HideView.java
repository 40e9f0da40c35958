/*
 * hide and unHide receive raw Retrofit responses that carry the status and a CodeInfo body, while
 * hideList receives parsed BlockInfo entries.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import retrofit2.Response;

public interface HideView extends BaseView {
    void hide(Response<CodeInfo> response);

    void unHide(Response<CodeInfo> response);

    void hideList(List<BlockInfo> blockInfoList);
}
