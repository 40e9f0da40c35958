/*
 * Offers the same two-level year and month picker as DateView, except that the year list has no
 * "至今" slot. Years run from the current year down to 1919, each with twelve months, so every
 * selection yields a concrete "YYYY-MM-01" string for the OnDateViewData callback along with the
 * caller's type tag. The constructor fills the lists once, and each showPickerView call opens a
 * new dialog over them. compareStartEndTime applies the same marker and "year.month" rules as
 * DateView.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galsavik.zhizhuan.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateViewNotNull extends RelativeLayout implements OptionsPickerView.OnOptionsSelectListener {

    /**
     * Zero-padded "01" to "12", shared as the month list of every year.
     */
    private List<String> monthList = new ArrayList<>();
    private List<String> optionYears = new ArrayList<>();
    private List<List<String>> optionMonths = new ArrayList<>();
    private Context mContext;
    public int type;

    public DateViewNotNull(Context context) {
        this(context,null);
    }

    public DateViewNotNull(Context mContext, AttributeSet attrs) {
        this(mContext, attrs,0);
    }

    public DateViewNotNull(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initData();
    }

    /**
     *  生成年份及月份选项数据，不含"至今"
     */
    private void initData() {
        // Values below 10 get a leading zero, so 9 becomes "09".
        for(int i=1;i<=12;i++){
            if(i>=10){
                monthList.add(String.valueOf(i));
            }else{
                monthList.add("0"+String.valueOf(i));
            }
        }

        Calendar calendar= Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);

        // Starts at next year but skips it, so the list begins at the current year Y and ends at
        // 1919, holding Y-1918 entries.
        for(int i= year+1; i >=1919; i--){
            if(i!=year+1){
                optionYears.add(String.valueOf(i));
                // Each year gets the same twelve-item list, which keeps optionMonths the same
                // length as optionYears and makes every month index valid for every year.
                optionMonths.add(monthList);
            }
        }
    }

    /**
     * 比较开始时间，结束时间
     */
    public boolean compareStartEndTime(String startTime,String endTime){
        // Same rules as DateView: the "1990以前" and "至今" markers are handled before parsing, even
        // though this picker never produces them. For example, a start month of 12 and an end
        // month of 1 in the same year returns false.
        if(TextUtils.equals("1990以前",startTime)||TextUtils.equals("至今",endTime)){
            return true;
        }else if((TextUtils.equals("至今",startTime)&&!TextUtils.equals("至今",endTime))||
                (!TextUtils.equals("1990以前",startTime)&&TextUtils.equals("1990以前",endTime))){
            return false;
        }else{
            // The dot is escaped because split takes a regex. A value without a dot throws when
            // index 1 is read.
            String[] strings=startTime.split("\\.");
            String[] endStrings=endTime.split("\\.");
            if(strings[0].equals(endStrings[0])){
                int sMonth=Integer.valueOf(strings[1]);
                int eMonth=Integer.valueOf(endStrings[1]);
                if(sMonth<=eMonth){
                    return true;
                }else{
                    return false;
                }
            }else{
                // When the year strings differ, only the numeric years decide the result and the
                // months are ignored.
                int sYear=Integer.valueOf(strings[0]);
                int eYear=Integer.valueOf(endStrings[0]);
                if(sYear<eYear){
                    return true;
                }else{
                    return false;
                }
            }
        }
    }

    /**
     * Gives a builder bound to this view's empty listener, with the accent background colour and
     * confirm and cancel labels.
     */
    private OptionsPickerView.Builder createBuilder(){
        return new OptionsPickerView.Builder(mContext, this)
                .setBgColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消");//取消按钮文字
    }

    /**
     * Records type both in the public field and in the callback closure, then shows a new dialog
     * over the shared lists.
     */
    public void showPickerView(final int type){
        this.type=type;
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Every entry, the first (current year) and last (1919) included, reports
                // "YYYY-MM-01".
                if(onDateViewData!=null)
                    onDateViewData.onDate(new StringBuffer(optionYears.get(options1)).append("-").append(monthList.get(option2)).append("-01").toString(),type);
            }
        }).setTitleText("请选择时间")
                .build();
        pvOptions.setPicker(optionYears,optionMonths);
        pvOptions.show();
    }

    /**
     * view must be a TextView, or the cast throws ClassCastException. It receives "YYYY-MM" and is
     * marked selected, while the callback receives the same value with "-01" appended.
     */
    public void showPickerView(final int type, View view){
        this.type=type;
        final TextView textView= (TextView)view;
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setText(new StringBuffer(optionYears.get(options1)).append("-").append(monthList.get(option2)).toString());
                textView.setSelected(true);
                if(onDateViewData!=null)
                    onDateViewData.onDate(new StringBuffer(optionYears.get(options1)).append("-").append(monthList.get(option2)).append("-01").toString(),type);
            }
        }).setTitleText("请选择时间")
                .build();
        pvOptions.setPicker(optionYears,optionMonths);
        pvOptions.show();
    }

    /**
     * Intentionally empty; the dialogs use the anonymous listeners created in showPickerView.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {

    }

    /**
     * The callback receives the built date and the type passed to showPickerView, so one listener
     * can serve several fields.
     */
    public interface OnDateViewData{
        void onDate(String time,int type);
    }

    OnDateViewData onDateViewData;

    /**
     * Replaces any earlier listener; null is accepted because each use checks for it.
     */
    public void setOnDateViewData(OnDateViewData onDateViewData){
        this.onDateViewData=onDateViewData;
    }
}
