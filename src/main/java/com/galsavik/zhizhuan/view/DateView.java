/*
 * Builds year and month options for a two-level OptionsPickerView dialog and reports each choice
 * to an OnDateViewData callback, together with a caller-chosen type tag. The constructor fills the
 * option lists once, and every showPickerView call builds and shows a fresh dialog over them. The
 * first year slot is "至今", which has a single sub-option and is reported as-is; any other choice
 * is reported as "YYYY-MM-01". compareStartEndTime is a separate check on dot-separated
 * "year.month" strings and special markers.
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

public class DateView extends RelativeLayout implements OptionsPickerView.OnOptionsSelectListener {

    /**
     * Zero-padded "01" to "12"; this one list instance is shared by every real year entry in
     * optionMonths.
     */
    private List<String> monthList = new ArrayList<>();
    private List<String> optionYears = new ArrayList<>();
    /**
     * Kept parallel to optionYears: entry i holds the month choices for year i, so both lists must
     * stay the same length for the picker.
     */
    private List<List<String>> optionMonths = new ArrayList<>();
    private Context mContext;
    public int type;

    public DateView(Context context) {
        this(context,null);
    }

    public DateView(Context mContext, AttributeSet attrs) {
        this(mContext, attrs,0);
    }

    public DateView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initData();
    }

    /**
     *  生成年份及月份选项数据，首项为"至今"
     */
    private void initData() {

        // Pads values below 10, so 3 becomes "03" and 12 stays "12".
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
        // Runs from next year down to 1919. With current year Y, index 0 becomes "至今", index 1 is
        // Y and the last entry is "1919", giving Y-1917 entries.
        for(int i= year+1; i >=1919; i--){
            List<String> list=new ArrayList<>();
            // The next-year slot is replaced by "至今" with a one-item month list, so the second
            // wheel shows only "至今" there.
            if(i==year+1){
                optionYears.add("至今");
                list.add("至今");
                optionMonths.add(list);
            }else{
                optionYears.add(String.valueOf(i));
                // The same monthList object is added for every year, so changing it changes the
                // months of all years.
                optionMonths.add(monthList);
            }
        }
    }

    /**
     * 比较开始时间，结束时间
     */
    public boolean compareStartEndTime(String startTime,String endTime){
        // Returns true when the start is not after the end. A "1990以前" start or a "至今" end is
        // always valid, including when both are markers. A "至今" start with any other end is
        // invalid, as is a "1990以前" end with any other start. Otherwise both values are parsed as
        // "year.month".
        if(TextUtils.equals("1990以前",startTime)||TextUtils.equals("至今",endTime)){
            return true;
        }else if((TextUtils.equals("至今",startTime)&&!TextUtils.equals("至今",endTime))||
                (!TextUtils.equals("1990以前",startTime)&&TextUtils.equals("1990以前",endTime))){
            return false;
        }else{
            // split takes a regex, so the dot is escaped. A value with no dot makes index 1 throw
            // ArrayIndexOutOfBoundsException, and non-numeric parts make Integer.valueOf throw
            // NumberFormatException.
            String[] strings=startTime.split("\\.");
            String[] endStrings=endTime.split("\\.");
            // The years are compared as text. When they match, equal months count as valid; for
            // example, a start month of 5 and an end month of 3 in the same year returns false.
            if(strings[0].equals(endStrings[0])){
                int sMonth=Integer.valueOf(strings[1]);
                int eMonth=Integer.valueOf(endStrings[1]);
                if(sMonth<=eMonth){
                    return true;
                }else{
                    return false;
                }
            }else{
                // When the years differ, only the years are compared and the months are ignored; a
                // later start year returns false.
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
     * Gives a builder wired to this view's own empty onOptionsSelect, with the accent background
     * colour and confirm and cancel labels.
     */
    private OptionsPickerView.Builder createBuilder(){
        return new OptionsPickerView.Builder(mContext, this)
                .setBgColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消");//取消按钮文字
    }

    /**
     * Stores type in the public field and also captures it in the callback, so each dialog reports
     * the type it was opened with.
     */
    public void showPickerView(final int type){
        this.type=type;
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 0 is "至今" and is passed unchanged. For any other index the date is built
                // from the parallel lists, e.g. options1=1 and option2=2 gives "<current
                // year>-03-01".
                if(options1==0){
                    if(onDateViewData!=null)
                        onDateViewData.onDate(optionYears.get(options1),type);
                }else{
                    if(onDateViewData!=null)
                        onDateViewData.onDate(new StringBuffer(optionYears.get(options1)).append("-").append(monthList.get(option2)).append("-01").toString(),type);
                }

            }
        }).setTitleText("请选择时间")
                .build();
        pvOptions.setPicker(optionYears,optionMonths);
        pvOptions.show();
    }

    /**
     * view must be a TextView, or the cast throws ClassCastException. On selection the view is
     * marked selected and shows "YYYY-MM" or "至今", while the callback receives "YYYY-MM-01" or
     * "至今".
     */
    public void showPickerView(final int type, View view){
        this.type=type;
        final TextView textView= (TextView)view;
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setSelected(true);
                if(options1==0){
                    textView.setText(optionYears.get(options1));
                    if(onDateViewData!=null)
                        onDateViewData.onDate("至今",type);
                }else{
                    textView.setText(new StringBuffer(optionYears.get(options1)).append("-").append(monthList.get(option2)).toString());
                    if(onDateViewData!=null)
                        onDateViewData.onDate(new StringBuffer(optionYears.get(options1)).append("-").append(monthList.get(option2)).append("-01").toString(),type);
                }

            }
        }).setTitleText("请选择时间")
                .build();
        pvOptions.setPicker(optionYears,optionMonths);
        pvOptions.show();
    }

    /**
     * Left empty; both showPickerView overloads use their own anonymous listeners instead.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {

    }

    /**
     * Receives the formatted time and the type given to showPickerView, so one listener can tell
     * several date fields apart.
     */
    public interface OnDateViewData{
        void onDate(String time,int type);
    }

    OnDateViewData onDateViewData;

    /**
     * Holds a single listener; a later call replaces it, and null is tolerated because every use
     * checks for it.
     */
    public void setOnDateViewData(OnDateViewData onDateViewData){
        this.onDateViewData=onDateViewData;
    }
}
