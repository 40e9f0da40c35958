/*
 * Two check boxes that act as a single choice between a first and a second option. Callers set the
 * labels with text and then call create to inflate and bind the layout. A click on either box
 * checks it, unchecks the other, recolors both and reports the choice to the ClickListener.
 * setCheckBox sets the same state from code without notifying anyone.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.util.LogUtil;

public class CheckBoxView extends RelativeLayout {
    Context mContext;
    @BindView(R.id.cb_male)
    CheckBox mCbMale;

    @BindView(R.id.cb_female)
    CheckBox mCbFemale;

    String  first;
    String second;

    /**
     * True when the first box is the chosen one. It starts true, though no box is checked until
     * setCheckBox or a click.
     */
    boolean isFirst=true;

    public CheckBoxView(Context context) {
        this(context, null);
    }

    public CheckBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * The labels only reach the boxes when create runs, so this must be called first. A null label
     * keeps the layout's own text.
     */
    public CheckBoxView text(String value,String value2){
        this.first=value;
        this.second=value2;
        return this;
    }

    /**
     * The chosen box gets color_DAB075 and the other color_C8C8C8. A box not yet bound by create
     * is skipped.
     */
    public void setCheckBox(boolean isFirst){
        if(isFirst){
            if(mCbMale!=null){
                mCbMale.setChecked(true);
                mCbMale.setTextColor(ContextCompat.getColor(mContext,R.color.color_DAB075));
            }
            if(mCbFemale!=null){
                mCbFemale.setChecked(false);
                mCbFemale.setTextColor(ContextCompat.getColor(mContext,R.color.color_C8C8C8));
            }

        }else{
            if(mCbMale!=null){
                mCbMale.setChecked(false);
                mCbMale.setTextColor(ContextCompat.getColor(mContext,R.color.color_C8C8C8));
            }
            if(mCbFemale!=null){
                mCbFemale.setChecked(true);
                mCbFemale.setTextColor(ContextCompat.getColor(mContext,R.color.color_DAB075));
            }
        }
    }
    public void create() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_checkbox, this);
        ButterKnife.bind(this);
        if(first!=null){
            LogUtil.i("hrx","--"+first);
            mCbMale.setText(first);
        }
        if(second!=null){
            mCbFemale.setText(second);
        }
    }



    /**
     * A CheckBox toggles itself before its click listener runs. Checking it again here keeps a
     * clicked box checked, even when it was already on.
     */
    @OnClick({R.id.cb_female,R.id.cb_male})
    void onClick(View v){
        switch (v.getId()){
            case R.id.cb_male:
                setCheckBox(true);
                isFirst=true;

                if(clickListener!=null){
                    // Passes this view, with true when the first box was chosen.
                    clickListener.onClick(this,isFirst);
                }
                break;
            case  R.id.cb_female:
                setCheckBox(false);
                isFirst=false;
                if(clickListener!=null){
                    clickListener.onClick(this,isFirst);
                }
                break;
                default:
                    break;
        }
    }


    ClickListener clickListener;

    public CheckBoxView setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface ClickListener {
        void onClick(View view,boolean first);
    }



}
