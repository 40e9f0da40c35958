/*
 * Draws a column of index letters and maps touches on it to letters. setmSourceDatas gives each
 * item a letter from the first character of getTarget(). Latin letters map directly, and Chinese
 * characters are placed by collator comparison against pinyin section boundaries. The list is then
 * sorted in place so that items sharing a letter are contiguous. A press or drag shows the letter
 * in an optional hint view and scrolls the linked LinearLayoutManager to the first item with that
 * tag. The letters drawn and hit-tested are either the fixed A–Z# set or, in real-index mode, the
 * tags present in the sorted data.
 */
package com.galsavik.zhizhuan.view.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galsavik.zhizhuan.view.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 右侧 A–Z# 索引条。setmSourceDatas 给每条数据算出首字母 tag（汉字按拼音），并把列表按
 * tag、再按拼音顺序原地排好；按住某个字母时在提示框里显示它，并把列表滚到该组第一条。
 * setNeedRealIndex(true) 时只显示数据里出现过的字母。
 */
public class IndexBar extends View {

    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final String TAG_OTHER = "#";

    /**
     * First characters, in pinyin order, of the sections A, B, C … (GB2312 boundaries); a Chinese
     * character belongs to the last boundary that does not sort after it. I, U and V start no
     * pinyin syllable.
     */
    private static final String PINYIN_BOUNDARY = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    /**
     * Holds the letter for each boundary in PINYIN_BOUNDARY, index for index. Both strings must
     * keep the same length, 23.
     */
    private static final String PINYIN_LETTER = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /**
     * Upper bound: a character that sorts after this one is tagged # instead of Z.
     */
    private static final String PINYIN_LAST = "座";

    /**
     * Chinese-locale collator used both by the boundary lookup in firstLetter and by the tie-break
     * in the sort.
     */
    private final Collator mCollator = Collator.getInstance(Locale.CHINA);

    /**
     * Letters currently drawn and hit-tested. This is a separate copy, so real-index mode can
     * replace it without touching INDEX_STRING.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private boolean isNeedRealIndex;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private LinearLayoutManager mLayoutManager;
    private TextView mPressedShowTextView;
    private OnScroll mOnScroll;

    private Paint mPaint;
    private int mPressedBackground = Color.parseColor("#39000000");

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setColor(Color.parseColor("#666666"));
    }

    /**
     * Height of one letter's slot.
     */
    private int gapHeight() {
        int content = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no letters, the whole content height is treated as one slot, which avoids dividing
        // by zero. Example: 540 px of content and 27 letters give 20 px slots. Integer division
        // leaves any remainder unused at the bottom.
        return mIndexDatas.isEmpty() ? content : content / mIndexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int gap = gapHeight();
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            String index = mIndexDatas.get(i);
            // This offset centres the glyphs in the slot. FontMetrics top is negative and bottom
            // is positive, so (gap - bottom - top) / 2 puts the middle of the text at gap / 2.
            int baseline = (int) ((gap - fontMetrics.bottom - fontMetrics.top) / 2);
            canvas.drawText(index, getWidth() / 2 - mPaint.measureText(index) / 2,
                    getPaddingTop() + gap * i + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(mPressedBackground);
                // fall through: the first touch already selects a letter
            case MotionEvent.ACTION_MOVE:
                // Skips the touch when there are no letters or the view has no height yet, because
                // the slot size divides the touch position.
                if (mIndexDatas.isEmpty() || gapHeight() <= 0) {
                    return true;
                }
                // Example: padding top 10, 20 px slots, touch at y 75: (75 - 10) / 20 = 3, the
                // fourth letter (D in the full set). Drags above or below the bar clamp to the
                // first or last letter.
                int pressI = (int) ((event.getY() - getPaddingTop()) / gapHeight());
                if (pressI < 0) {
                    pressI = 0;
                } else if (pressI >= mIndexDatas.size()) {
                    pressI = mIndexDatas.size() - 1;
                }
                onIndexPressed(mIndexDatas.get(pressI));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Any other action is handled like a release: the pressed background and the hint are
            // cleared.
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                break;
        }
        // The event is always consumed, so the bar keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Shows the letter in the hint view and jumps the list to that section's first item, if the
     * data has one.
     */
    private void onIndexPressed(String text) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(text);
        }
        // A letter with no matching item, which is possible in full A–Z# mode, only updates the
        // hint and does not scroll.
        int position = getPosByTag(text);
        if (position == -1) {
            return;
        }
        if (mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
        if (mOnScroll != null) {
            mOnScroll.onScroll(position);
        }
    }

    /**
     * Linear search for the first item with this tag. Because setmSourceDatas sorts by tag, this
     * is where the section starts.
     */
    private int getPosByTag(String tag) {
        if (mSourceDatas == null || TextUtils.isEmpty(tag)) {
            return -1;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                return i;
            }
        }
        return -1;
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /**
     * true: show only the letters present in the data; false: always show A–Z and #.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        // Turning real index off restores the full letter set. Turning it on changes nothing until
        // setmSourceDatas runs, so call this before setting the data.
        if (!needRealIndex) {
            mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        }
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /**
     * Works out every item's tag and sorts the list in place by tag ("#" last), then by pinyin
     * order of getTarget(), so an adapter holding the same list shows it grouped.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        if (mSourceDatas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : mSourceDatas) {
            // Tags are assigned before sorting because the comparator reads them. firstLetter
            // never returns null, which the comparator's equals call requires.
            bean.setBaseIndexTag(firstLetter(bean.getTarget()));
        }
        Collections.sort(mSourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean l, BaseIndexPinyinBean r) {
                String lt = l.getBaseIndexTag();
                String rt = r.getBaseIndexTag();
                // When tags differ, # sorts after every letter and letters sort alphabetically.
                // When tags are equal, the collator orders the target texts, with a null target
                // treated as empty.
                if (!lt.equals(rt)) {
                    if (TAG_OTHER.equals(lt)) {
                        return 1;
                    }
                    if (TAG_OTHER.equals(rt)) {
                        return -1;
                    }
                    return lt.compareTo(rt);
                }
                return mCollator.compare(l.getTarget() == null ? "" : l.getTarget(),
                        r.getTarget() == null ? "" : r.getTarget());
            }
        });
        // Tags are collected in first-seen order from the sorted list, so present letters appear
        // alphabetically with # last. Example: targets "bob", "Amy" and "9x" give A, B, #.
        if (isNeedRealIndex) {
            List<String> real = new ArrayList<>();
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                if (!real.contains(bean.getBaseIndexTag())) {
                    real.add(bean.getBaseIndexTag());
                }
            }
            mIndexDatas = real;
        }
        return this;
    }

    /**
     * "A"–"Z" for a text starting with a Latin letter or a common Chinese character, otherwise "#".
     */
    private String firstLetter(String target) {
        // Only the first non-space character decides the tag. Null or blank text goes to #.
        String text = target == null ? "" : target.trim();
        if (text.isEmpty()) {
            return TAG_OTHER;
        }
        char c = text.charAt(0);
        // Lower- and upper-case Latin letters share one section: 'b' and 'B' both give B.
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        // Digits, symbols and any character outside the CJK range U+4E00–U+9FA5 are tagged #.
        if (c < 0x4E00 || c > 0x9FA5) {
            return TAG_OTHER;
        }
        String s = String.valueOf(c);
        // A character that sorts before the first boundary or after PINYIN_LAST is tagged #.
        if (mCollator.compare(s, PINYIN_BOUNDARY.substring(0, 1)) < 0 || mCollator.compare(s, PINYIN_LAST) > 0) {
            return TAG_OTHER;
        }
        String letter = TAG_OTHER;
        // Boundaries are checked in ascending order, keeping the letter of the last one that does
        // not sort after the character; the loop stops at the first boundary that does. A
        // character sorting between the B and C boundaries therefore gets B.
        for (int i = 0; i < PINYIN_BOUNDARY.length(); i++) {
            if (mCollator.compare(s, PINYIN_BOUNDARY.substring(i, i + 1)) >= 0) {
                letter = PINYIN_LETTER.substring(i, i + 1);
            } else {
                break;
            }
        }
        return letter;
    }

    /**
     * Called with the list position of the pressed letter's first item, after the layout manager
     * has scrolled (for lists inside an outer scroll view).
     */
    public void addOnScroll(OnScroll onScroll) {
        // Only one listener is kept; setting a new one replaces the previous one.
        this.mOnScroll = onScroll;
    }

    public interface OnScroll {
        void onScroll(int pos);
    }
}
