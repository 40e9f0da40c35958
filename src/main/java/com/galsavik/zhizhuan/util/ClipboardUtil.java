/*
 * Reads and clears plain text on the system clipboard through one shared instance, which also
 * holds a link string that callers set. getInstance returns the instance that the nested holder
 * class builds on first access. getTextFromClip returns the first clip item's text or null, and
 * clearClipboard empties the clipboard only when it holds plain text.
 */
package com.galsavik.zhizhuan.util;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {
    private String link;

    public static ClipboardUtil getInstance() {
        return ClipboardUtilHolder.clipboardUtil;
    }

    public String getTextFromClip(Context context) {
        // This local shadows the field, so reading the clipboard never changes what getLink
        // returns.
        String link = null;
        //获取剪贴板
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (!cm.hasPrimaryClip()) {
            return null;
        }

        ClipData clipData = cm.getPrimaryClip();
        if (clipData == null) {
            return null;
        }

        // getItemAt(0), here and below, assumes the clip holds at least one item.
        LogUtil.i("hrx", "-----" + clipData.getItemAt(0));


        // An item with no text, such as a URI or intent clip, gives null.
        if (clipData != null && clipData.getItemAt(0).getText() != null) {
            link = clipData.getItemAt(0).getText().toString();
        }

        if (link != null) {
            LogUtil.i("hrx", "-----" + link);
            return link;
        }


        return null;
    }

    public void clearClipboard(Context context) {

        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (!cm.hasPrimaryClip()) {
            return;
        }

        ClipDescription description = cm.getPrimaryClipDescription();
        //读取是否包含复制内容
        boolean contain = description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
        // Clips of other MIME types are left in place.
        if (contain) {
            //清除粘贴板内容
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(null);
        }
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * The JVM initialises the holder only when getInstance first reads it, and class
     * initialisation runs once, so a single instance is created.
     */
    private static class ClipboardUtilHolder {
        public static final ClipboardUtil clipboardUtil = new ClipboardUtil();
    }

}
