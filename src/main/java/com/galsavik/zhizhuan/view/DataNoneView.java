/*
 * A RelativeLayout that shows an empty-data notice made of a message text and a clickable action
 * label. Nothing is inflated until create() runs, so setText must come first for a custom message
 * to show, and setNoticeImage and showNoneData act on the views that create() binds. A click on
 * the action label is passed on to the registered OnDataClickListener.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

public class DataNoneView extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private String title;
    private TextView tv_none,tv;

    public DataNoneView(Context context) {
        this(context,null);
    }

    public DataNoneView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DataNoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    /**
     * Inflates the layout straight into this view and binds both TextViews. A title stored by an
     * earlier setText is applied only if it is non-empty; otherwise the layout's own text stays.
     */
    public void create() {
        LayoutInflater.from(context).inflate(R.layout.layout_data_none,this,true);
        tv_none = (TextView) findViewById(R.id.tv_none);
        tv = (TextView) findViewById(R.id.tv_turn);
        tv.setOnClickListener(this);
        if(!TextUtils.isEmpty(title)){
            tv_none.setText(title);
        }
    }

    /**
     * Notice values 0 and 1 choose one label and any other value chooses the other. The label is
     * left as is while create() has not run, because tv is still null.
     */
    public void  setNoticeImage(int notice){
        switch (notice){
            case 0:
            case 1:
                if(tv!=null)
                    tv.setText("完善信息");
                break;
            default:
                if(tv!=null)
                    tv.setText("去关注");
                break;
        }

    }
    /**
     * Needs create() first, since both fields are only assigned there.
     */
    public void  showNoneData(){
        tv_none.setVisibility(VISIBLE);
        tv.setVisibility(VISIBLE);
    }

    /**
     * Only stores the text and returns this so the call can chain into create(); calling it after
     * create() does not change the shown message.
     */
    public DataNoneView setText(String text) {
        this.title=text;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Only clicks from the tv_turn id are forwarded; with no listener set, the click is
        // dropped.
        switch (view.getId()){
            case R.id.tv_turn:
                if(onDataClickListener!=null)
                    onDataClickListener.onClick(view);
                break;
        }
    }

    public interface OnDataClickListener{
        void onClick(View v);
    }

    OnDataClickListener onDataClickListener;
    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }
}
