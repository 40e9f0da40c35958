// Stand-in for ImageWatcher (byc.imagewatcher): a small working replacement written from this app's calls.
package byc.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Sets up an ImageWatcher over an activity's content: with(activity, loader), the setters, then
 * show(uris, position). The activity passes back presses to {@link #handleBackPressed()}.
 */
public class ImageWatcherHelper {

    private final Activity mActivity;
    private final ImageWatcher.Loader mLoader;
    private ImageWatcher mWatcher;
    private int mStatusBarOffset;
    private int mErrorImageRes;
    private ImageWatcher.OnPictureLongPressListener mLongPressListener;
    private ImageWatcher.OnStateChangedListener mStateListener;
    private ImageWatcher.IndexProvider mIndexProvider;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        mActivity = activity;
        mLoader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** Height in pixels kept free at the top for a translucent status bar (0 for none). */
    public ImageWatcherHelper setTranslucentStatus(int statusBarOffset) {
        mStatusBarOffset = statusBarOffset;
        return this;
    }

    /** Drawable shown when an image cannot be loaded. */
    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        mErrorImageRes = errorImageRes;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        mLongPressListener = listener;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        mStateListener = listener;
        return this;
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider indexProvider) {
        mIndexProvider = indexProvider;
        return this;
    }

    /** Opens the viewer over the activity's content at position. */
    public void show(List<Uri> uris, int position) {
        if (mWatcher == null) {
            mWatcher = new ImageWatcher(mActivity);
            mWatcher.setLoader(mLoader);
            mWatcher.setErrorImageRes(mErrorImageRes);
            mWatcher.setOnPictureLongPressListener(mLongPressListener);
            mWatcher.setOnStateChangedListener(mStateListener);
            mWatcher.setIndexProvider(mIndexProvider, mStatusBarOffset);
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            content.addView(mWatcher, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        mWatcher.show(uris, position);
    }

    /** Closes the viewer if it is showing; true when the back press was used for that. */
    public boolean handleBackPressed() {
        return mWatcher != null && mWatcher.close();
    }
}
