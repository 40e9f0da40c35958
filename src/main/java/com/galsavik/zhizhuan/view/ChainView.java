/*
 * Draws the stroked outline of one chain loop. The loop is a pill-shaped rounded rectangle of
 * height mHeight, centered in a view 96dp tall per pair of chain entries. A horizontal line
 * through the middle is added when max is odd, and a single line is drawn instead when max is 1.
 * The size comes from the constructor arguments, because onMeasure ignores the parent's spec.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.ScreenUtils;

public class ChainView extends View {

    /**
     * Number of chain entries; max/2 is the number of pairs.
     */
    private int max;
    private int mWidth;
    private int mHeight;

    private RectF mRectF;
    private Paint mPaint;

    private int mTopMargin;
    public ChainView(Context context, int width, int height, int max) {
        super(context);

        this.mHeight = height;
        this.mWidth =  width;
        this.max=max;

        mRectF = new RectF();
        mPaint = new Paint();
    }

    /**
     * These constructors leave max and the size fields at 0, so the view measures 0 by 0.
     */
    public ChainView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        mRectF = new RectF();
        mPaint = new Paint();
    }

    public ChainView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRectF = new RectF();
        mPaint = new Paint();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


       // Height ignores the measure spec and is 96dp per pair. Example: max 5 gives 2 pairs, so
       // 192dp. A max of 1 takes mHeight, so its line at 5dp stays inside the view; 0 gives 0.
       int height= max==1 ? mHeight : ScreenUtils.dpToPx(getContext(),96)*(max/2);
        //设置最终高度
        setMeasuredDimension(mWidth, height);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count=max/2;
        initPaint(canvas);
        LogUtil.i("hrx","---"+max);

        // Example: max 3 has one pair, so a 96dp view gets the loop plus a line at 48dp, while max
        // 4 draws the loop only.
        if(max==1){
            int layout=ScreenUtils.dpToPx(getContext(),5);
            LogUtil.i("hrx","---"+layout);
            canvas.drawLine(0,layout, mWidth, layout+ScreenUtils.dpToPx(getContext(),1), mPaint);
        }else{
            if(max%2==0){
                drawRect(canvas,count);
            }else{
                drawRect(canvas,count);
                drawLine(canvas);
            }
        }



    }


    private void initPaint(Canvas canvas) {
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_50FBFBFB));
        canvas.drawColor(Color.TRANSPARENT);
        // Stroke style draws outlines only, 2 pixels wide.
        mPaint.setStrokeWidth(2);//边框大小
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Only redraws: without a new layout pass the measured size stays as it was. The width becomes
     * the full screen width.
     */
    public ChainView setHeight(int height) {
        this.mHeight = height;
        this.mWidth =  ScreenUtils.getScreenWidth();
        postInvalidate();
        return this;
    }


    public void drawRect(Canvas canvas,int count){
        int height= ScreenUtils.dpToPx(getContext(),96)*(max/2);
        mRectF.left = 0;// 左上角x
        mRectF.right = mWidth;// 右下角x
        // Centers a band of mHeight within the measured height. Example: with max 5 the height is
        // 192dp, so mHeight 192dp gives top 0 and bottom 192dp, and mHeight 96dp gives top 48dp
        // and bottom 144dp.
        mRectF.top = (height- mHeight)/2;// 左上角y
        mRectF.bottom = (height- mHeight)/2+ mHeight;// 右下角y
        LogUtil.i("hrx","--drawRect--"+ mRectF.top+"--"+ mRectF.bottom);
        // A corner radius of mHeight exceeds half the band's height, so the ends come out fully
        // round.
        canvas.drawRoundRect(mRectF, mHeight, mHeight, mPaint);//绘制矩形

    }

    public void drawLine(Canvas canvas){
        // 48dp per pair is half the measured height, so the line sits at the vertical middle. Its
        // end point is 1dp lower than its start.
        int layout=ScreenUtils.dpToPx(getContext(),48)*(max/2);
        canvas.drawLine(0,layout, mWidth, layout+ScreenUtils.dpToPx(getContext(),1), mPaint);
    }

}
