// Stand-in for ImageWatcher (byc.imagewatcher): a small working replacement written from this app's calls.
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看器: a full-screen black overlay that pages through images, each loaded by the given
 * {@link Loader}. A tap closes it, a long press goes to the OnPictureLongPressListener. Made and
 * shown by {@link ImageWatcherHelper}.
 */
public class ImageWatcher extends FrameLayout {

    /** actionTag when the viewer has opened. */
    public static final int STATE_SHOWN = 3;
    /** actionTag when the viewer has closed. */
    public static final int STATE_CLOSED = 4;

    private final ViewPager mPager;
    private final List<Uri> mUris = new ArrayList<>();
    private final List<ImageView> mPages = new ArrayList<>();
    private Loader mLoader;
    private int mErrorImageRes;
    private OnPictureLongPressListener mLongPressListener;
    private OnStateChangedListener mStateListener;
    private IndexProvider mIndexProvider;
    private View mIndexView;
    private boolean mShowing;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndexProvider != null) {
                    mIndexProvider.onPageChanged(ImageWatcher.this, position, mUris);
                }
            }
        });
    }

    void setLoader(Loader loader) {
        mLoader = loader;
    }

    void setErrorImageRes(int errorImageRes) {
        mErrorImageRes = errorImageRes;
    }

    void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        mLongPressListener = listener;
    }

    void setOnStateChangedListener(OnStateChangedListener listener) {
        mStateListener = listener;
    }

    /** The index view is placed at the top, below topOffset pixels of status bar. */
    void setIndexProvider(IndexProvider provider, int topOffset) {
        if (mIndexView != null) {
            removeView(mIndexView);
            mIndexView = null;
        }
        mIndexProvider = provider;
        if (provider != null) {
            mIndexView = provider.initialView(getContext());
            if (mIndexView != null) {
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                lp.topMargin = topOffset;
                addView(mIndexView, lp);
            }
        }
    }

    /** Shows the images, starting at position. */
    void show(List<Uri> uris, int position) {
        mUris.clear();
        mPages.clear();
        if (uris != null) {
            mUris.addAll(uris);
        }
        for (int i = 0; i < mUris.size(); i++) {
            mPages.add(makePage(i));
        }
        mPager.setAdapter(new WatcherAdapter());
        int start = Math.max(0, Math.min(position, mUris.size() - 1));
        mPager.setCurrentItem(start, false);
        mShowing = true;
        setVisibility(VISIBLE);
        if (mIndexProvider != null) {
            mIndexProvider.onPageChanged(this, start, mUris);
        }
        notifyState(start, STATE_SHOWN, 1f);
    }

    public boolean isShowing() {
        return mShowing;
    }

    /** Closes the viewer; returns false when it was not showing. */
    boolean close() {
        if (!mShowing) {
            return false;
        }
        mShowing = false;
        setVisibility(GONE);
        notifyState(mPager.getCurrentItem(), STATE_CLOSED, 0f);
        return true;
    }

    /**
     * Each open or close reports onStateChangeUpdate just once, with a fixed 1 or 0 and no
     * animation, and onStateChanged right after it. The library instead calls onStateChangeUpdate
     * many times during its open and close animations, with animatedValue moving between 0 and 1.
     */
    private void notifyState(int position, int actionTag, float animatedValue) {
        if (mStateListener == null) {
            return;
        }
        Uri uri = position >= 0 && position < mUris.size() ? mUris.get(position) : null;
        ImageView page = position >= 0 && position < mPages.size() ? mPages.get(position) : null;
        mStateListener.onStateChangeUpdate(this, page, position, uri, animatedValue, actionTag);
        mStateListener.onStateChanged(this, position, uri, actionTag);
    }

    private ImageView makePage(final int position) {
        final ImageView page = new ImageView(getContext());
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        page.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mLongPressListener != null) {
                    mLongPressListener.onPictureLongPress(page, mUris.get(position), position);
                    return true;
                }
                return false;
            }
        });
        if (mLoader != null) {
            mLoader.load(getContext(), mUris.get(position), new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    page.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    page.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (errorDrawable != null) {
                        page.setImageDrawable(errorDrawable);
                    } else if (mErrorImageRes != 0) {
                        page.setImageResource(mErrorImageRes);
                    }
                }
            });
        }
        return page;
    }

    private class WatcherAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView page = mPages.get(position);
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Loads the image of a Uri and reports it through the callback.
     */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    /**
     * How a Loader hands back its result.
     */
    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /**
     * Makes the view that shows which image is on screen and updates it on each page change.
     */
    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView iv, Uri uri, int pos);
    }

    /**
     * actionTag is STATE_SHOWN (3) or STATE_CLOSED (4). onStateChangeUpdate gets the page on
     * screen and 1 (shown) or 0 (closed); onStateChanged follows it.
     */
    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri,
                                 float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }
}
