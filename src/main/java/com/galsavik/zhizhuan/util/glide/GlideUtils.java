/*
 * Wraps Glide calls that load images into ImageViews from URLs, files, URIs, bitmaps, drawables
 * and resource ids. Each method builds its own RequestOptions: a placeholder, a cache strategy, a
 * size override, or a rounded-corner, circle or blur transformation. Many methods treat an errorId
 * of -1 as "no placeholder" and then load with Glide's default options. Avatars go from loadRound
 * to loadUserPhoto, then to loadRoundFile or loadRoundHead, and the user's own portrait is read
 * from a saved local file when storage read permission is held. No state is kept between calls,
 * and each request is tied to the Context passed in.
 */
package com.galsavik.zhizhuan.util.glide;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.ZZApplication;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.util.MPermissionUtils;
import com.galsavik.zhizhuan.util.ScreenUtils;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtils {


    /**
     * 加载图片
     */
    public static void loadIcon(Context context, String url, ImageView target) {
        RequestOptions options = new RequestOptions();
        // ALL keeps both the original download and the decoded result on disk, so revisiting the
        // same url avoids the network.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(target);
    }

    /**
     * 加载图片
     */
    public static void load(Context context, String url, ImageView target) {
        // Loads with empty options, so the view shows nothing while loading and no cache strategy
        // is set explicitly.
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(url).apply(options).into(target);
    }

    public static void loadLow(Context context, String url, ImageView target, int errorId) {
        // -1 is the sentinel for "no placeholder". In that case the size cap and the resource-only
        // disk cache below are skipped as well.
        if (errorId == -1) {
            Glide.with(context).load(url).into(target);
            return;
        }
        RequestOptions options = new RequestOptions();
        // Decodes at 300 by 300 pixels whatever the view size, keeping memory low for thumbnails.
        // RESOURCE then caches only that downsized result on disk, not the full download.
        options.override(300,300);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.placeholder(errorId);
        Glide.with(context).load(url).apply(options).into(target);
    }
    /**
     * 加载图片
     * 加入占位图
     */
    public static void load(Context context, String url, ImageView target, int errorId) {
        // Same -1 sentinel as loadLow. Otherwise the image is cached fully on disk, with errorId
        // shown while loading.
        if (errorId == -1) {
            Glide.with(context).load(url).into(target);
            return;
        }
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.placeholder(errorId);
        Glide.with(context).load(url).apply(options).into(target);
    }




    public static void loadDetail(Context context, String url, ImageView target, int errorId) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.placeholder(errorId);
        // The request size is the screen width by a fixed 400 pixels. For a screen width of 1080,
        // Glide decodes at 1080 by 400.
        options.override(ScreenUtils.getScreenWidth(), 400);
        Glide.with(context).load(url).apply(options).into(target);
    }
    /**
     * 加载图片
     * 加入占位图
     */
    public static void loadIcon(Context context, String url, ImageView target, int errorId) {
        // Unlike the two-argument loadIcon, a real errorId turns disk caching off, so each call
        // fetches the url again.
        if (errorId == -1) {
            Glide.with(context).load(url).into(target);
            return;
        }
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.placeholder(errorId);
        Glide.with(context).load(url).apply(options).into(target);
    }

    public static void loadUserPhoto(Context context, String url, ImageView target, int errorId) {
        // Without read permission the local file is never tried, and the remote url is loaded
        // directly.
        if(MPermissionUtils.checkPermissions(context,Manifest.permission.READ_EXTERNAL_STORAGE)){
            try {
                // The path saved under LOCAL_USER_ICON points at a locally kept copy of the user's
                // portrait. A blank path, a missing file or any exception falls back to the remote
                // url.
                String filePath = SharedPreferencesUtil.getInstance().getString(Constant.LOCAL_USER_ICON);
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        // The local file path shows bg_write while loading, not the caller's
                        // errorId.
                        loadRoundFile(context,file,target,R.drawable.bg_write);
                    } else {
                        loadRoundHead(context, url, target, errorId);

                    }
                } else {
                    loadRoundHead(context, url, target, errorId);

                }
            } catch (Exception e) {
                loadRoundHead(context, url, target, errorId);
            }
        }else {
            loadRoundHead(context, url, target, errorId);
        }
    }

    /**
     * Takes an Activity because the permission request is built from it and the activity may be
     * finished on denial. Nothing is loaded if the path is empty or the file is missing.
     */
    public static void loadUserPhotoFile(Activity context, String filePath, ImageView target) {
        if(MPermissionUtils.checkPermissions(context,Manifest.permission.READ_EXTERNAL_STORAGE)){
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        loadRoundFile(context,file,target,R.drawable.bg_write);
                    }
                }
            } catch (Exception e) {
            }
        }else {
            // The request is asynchronous. The file is loaded only inside the callback, after the
            // user grants permission.
            RxPermissions permissions = new RxPermissions(context);
            permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted->{
                if(granted){
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            loadRoundFile(context,file,target,R.drawable.bg_write);
                        }
                    }
                }else {
                    // 权限被拒绝时打开应用设置页并关闭当前页面
                    Intent localIntent = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package: URI makes the settings screen open on this app's own detail
                    // page.
                    localIntent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(localIntent);
                    context.finish();
                }
            });
        }
    }

    /**
     * 圆形头像
     */
    public static void loadRoundHead(Context context, String url, ImageView target, int errorId) {
        RequestOptions options = new RequestOptions();
        // Gives a circular avatar. No disk strategy is set here.
        options.placeholder(errorId).centerCrop().circleCrop();
        Glide.with(context).load(url).apply(options).into(target);
    }

    /**
     * 圆形头像，不缓存
     */
    public static void loadHead(Context context, String url, ImageView target, int errorId) {
        RequestOptions options = new RequestOptions();
        // Skipping both the memory and the disk cache means a changed image behind the same url is
        // fetched fresh each time.
        options.placeholder(errorId).centerCrop().circleCrop().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(url).apply(options).into(target);
    }

    public static void loadNoCache(Context context, String url, ImageView target, int errorId) {
        if (errorId == -1) {
            Glide.with(context).load(url).into(target);
            return;
        }
        RequestOptions options = new RequestOptions();
        // Only the memory cache is skipped. The decoded resource is still written to and read from
        // disk.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.placeholder(errorId);
        options.skipMemoryCache(true);
        Glide.with(context).load(url).apply(options).into(target);
    }

    public static void load(Context context, String url, ImageView target, int errorId,int radius) {
        if (errorId == -1) {
            Glide.with(context).load(url).into(target);
            return;
        }
        RequestOptions options = new RequestOptions();
        // errorId serves as both placeholder and error image. The transform is built with the
        // application context and the caller's radius.
        options.placeholder(errorId).error(errorId).transform(new GlideRoundTransform(ZZApplication.getmContext(),radius));
        Glide.with(context).load(url).apply(options).into(target);
    }

    public static void loadUri(Context context, Uri resultUri, ImageView target, int errorId) {
        if (errorId == -1) {
            Glide.with(context).load(resultUri).into(target);
            return;
        }
        RequestOptions options = new RequestOptions();
        // Uses GlideRoundTransform's constructor without a radius, so the corner size is that
        // constructor's own default.
        options.placeholder(errorId).error(errorId).transform(new GlideRoundTransform(ZZApplication.getmContext()));
        Glide.with(context).load(resultUri).apply(options).into(target);
    }

    public static void loadUri(Context context, Uri resultUri, ImageView target, int errorId,int radius) {
        if (errorId == -1) {
            Glide.with(context).load(resultUri).into(target);
            return;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(errorId).error(errorId).transform(new GlideRoundTransform(ZZApplication.getmContext(),radius));
        Glide.with(context).load(resultUri).apply(options).into(target);
    }

    public static void loadGuide(Context context,ImageView target, int errorId){
        RequestOptions options = new RequestOptions();
        options.placeholder(errorId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // errorId is loaded as the image itself as well as the placeholder, so the view shows that
        // resource once the request completes.
        Glide.with(context).load(errorId).apply(options).into(target);
    }

    public static void loadRoundBanner(Context context, ImageView target, int resourceId,int radius){
        RequestOptions options = new RequestOptions();
        // Loads a local resource id with rounded corners of the given radius and no placeholder.
        options.transform(new GlideRoundTransform(ZZApplication.getmContext(),radius));
        Glide.with(context).load(resourceId).apply(options).into(target);
    }


    public static void loadAsGif(Context context, String url, ImageView target, int mipmapGif) {
        if (mipmapGif == -1) {
            Glide.with(context).load(url).into(target);
            return;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(mipmapGif).error(mipmapGif).transform(new GlideRoundTransform(ZZApplication.getmContext(),8));
        // asGif forces decoding as an animated GIF, so content that isn't a GIF fails and
        // mipmapGif is shown as the error image. Corners are fixed at radius 8.
        Glide.with(context).asGif()
                .load(url).apply(options).into(target);
    }

    public static void loadLocalAsGif(Context context, int resId, ImageView target){
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Plays a bundled GIF resource and keeps the decoded result in the disk cache.
        Glide.with(context).asGif()
                .load(resId).apply(options).into(target);
    }

    public static void clearImage(Context context,  ImageView target){
        // Cancels any pending request for the view and releases the image Glide set on it, for
        // example before reusing it in a list.
        Glide.with(context).clear(target);
    }


    public static void loadRoundFile(Context context, File file, ImageView target, int errorId) {
        RequestOptions options = new RequestOptions();
        // Used by loadUserPhoto and loadUserPhotoFile for local portrait files.
        options.placeholder(errorId).centerCrop().circleCrop();
        Glide.with(context).load(file).apply(options).into(target);
    }

    public static void loadRoundBitMap(Context context, Bitmap resource, ImageView target, int errorId) {
        RequestOptions options = new RequestOptions();
        options.placeholder(errorId).centerCrop().circleCrop();
        // Circle-crops an in-memory Bitmap, with errorId shown while the request runs.
        Glide.with(context).load(resource).apply(options).into(target);
    }

    public static void loadRoundNotice(Context context, String url, ImageView target, int errorId) {
        RequestOptions options = new RequestOptions();
        // Caps the decode at 100dp square, converted to pixels by DensityUtil, and caches
        // everything on disk.
        options.placeholder(errorId).centerCrop().circleCrop().override(DensityUtil.dp2px(100f),DensityUtil.dp2px(100f)).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(target);
    }

    /**
     * 圆形头像
     */
    public static void loadRound(Context context, String url, ImageView target, int errorId) {
        // With no logged-in user, the local-file check is skipped and the url is loaded remotely.
        if(UserManager.getInstance().getUser()!=null){
            // Builds the current user's own portrait address from their user id, to compare with
            // the requested url.
            String tempUrl = "https://www.app.example/user/download/" + UserManager.getInstance().getUser().getUserId() +"/portrait.jpg";
            //当前用户头像地址时优先加载本地图片
            if(!TextUtils.isEmpty(tempUrl)&&(tempUrl.equals(url))){
                // A match hands off to loadUserPhoto, which prefers the locally saved file.
                // bg_write is the placeholder there, not the caller's errorId.
                loadUserPhoto(context,url,target,R.drawable.bg_write);
                return;
            }
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(errorId).centerCrop().circleCrop().override(DensityUtil.dp2px(100f),DensityUtil.dp2px(100f)).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(target);
    }

    public static void loadRoundAsBitmapFour(Context context,Bitmap bitmap,ImageView target){
        RequestOptions options = new RequestOptions();
        // Rounds corners with radius 5 and caches the transformed result on disk.
        options.transform(new GlideRoundTransform(ZZApplication.getmContext(),5)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(bitmap).apply(options).into(target);
    }

    public static void loadRoundAsBitmap(Context context,Bitmap bitmap,ImageView target){
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(bitmap).apply(options).into(target);
    }

    public static void loadRoundAsBitmap2(Context context,Bitmap bitmap,ImageView target,int errorId){
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(bitmap).apply(options).into(target);
    }

    public static void loadRoundAsBitmap(Context context, Bitmap bitmap, ImageView target, int errorId) {
        RequestOptions options = new RequestOptions();
        // Unlike the three-argument overload, this one adds a placeholder, an error image and a
        // circle crop.
        options.placeholder(errorId).error(errorId).centerCrop().circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(bitmap).apply(options).into(target);
    }



    /**
     * 生成毛玻璃
     * @param context
     * @param url
     * @param imageView
     */

    public static void loadBlur(Context context, String url, ImageView imageView){
        RequestOptions options = new RequestOptions();
        // BlurTransformation(20, 3) blurs with radius 20 after scaling the image down by a factor
        // of 3. This gives the frosted look and keeps the blur cheap. Only the blurred result is
        // cached on disk.
        options.transform(new BlurTransformation(20,3)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadDrawableBlur(Context context, Drawable drawable, ImageView imageView){
        RequestOptions options = new RequestOptions();
        // The same blur, but IMMEDIATE priority asks Glide to run this request ahead of
        // normal-priority ones.
        options.transform(new BlurTransformation(20,3)).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(drawable).apply(options).into(imageView);
    }

    public static void loadBitmapBlur(Context context,Bitmap bitmap,ImageView imageView){
        RequestOptions options = new RequestOptions();
        // Applies the same blur to an in-memory Bitmap.
        options.transform(new BlurTransformation(20,3)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(bitmap).apply(options).into(imageView);
    }

    public static void loadUriBlur(Context context,Uri uri,ImageView imageView){
        RequestOptions options = new RequestOptions();
        // Applies the same blur to a content or file Uri, caching only the blurred result.
        options.transform(new BlurTransformation(20,3)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(uri).apply(options).into(imageView);
    }
}
