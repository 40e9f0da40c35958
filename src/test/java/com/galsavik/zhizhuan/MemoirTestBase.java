package com.galsavik.zhizhuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.mvp.ui.activity.MainActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.MemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.PersonalBrandFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.ProfessionalFragment;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.Memoirs;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the memoir job tests: users with a finished profile, memoirs stored on the server, and
 * the feed tab of the main screen.
 */
public abstract class MemoirTestBase extends AppTest {

    protected static final Map<String, byte[]> PICTURE = Collections.singletonMap("0.jpg", new byte[]{1, 2, 3});

    /** A registered user with a finished profile (name, place, tags), not logged in here. */
    protected static UserInfo author(String phone, String lastName, String firstName) {
        return registered(phone, lastName, firstName);
    }

    /** Such a user, logged in through the login screen. */
    protected static UserInfo member(String phone, String lastName, String firstName) {
        return signIn(phone, lastName, firstName);
    }

    protected static Memoirs memoirs() {
        return server.area(Memoirs.class);
    }

    /**
     * The intent as the started activity gets it on a device: written to a parcel and read back,
     * so its Serializable extras are copies, not the sender's objects.
     */
    protected static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The main screen on its memoir tab (tab 1), where a logged-in user taps to get it. */
    protected static MainActivity feedTab() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_2);
        return main;
    }

    /** A page of the feed tab, as ProfessionalFragment holds it. */
    protected static <F extends Fragment> F page(MainActivity main, Class<F> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ProfessionalFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return type.cast(page);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.rv_personal);
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Taps the text of a feed row, as a user opens a memoir. */
    protected static void tapRow(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_desc).performClick();
    }

    /**
     * On the feed tab (users' memoirs first, then the companies' memoirs and articles), taps the view
     * with the id in the row of the memoir, and gives the intent that started, as delivered.
     */
    protected static Intent tapInFeed(MainActivity main, int memoirId, int id) {
        RecyclerView list = list(page(main, PersonalBrandFragment.class));
        waitUntil(() -> rows(list) > 0);
        List<SimilarMemoirInfo> shown = ((MemoirAdapter) list.getAdapter()).getMemoirInfos();
        int position = 0;
        while (shown.get(position).getMemoirId() != memoirId) {
            position++;
        }
        int row = position;
        list.scrollToPosition(row);
        waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(id));
        return delivered(nextStarted(main));
    }

    /** On a compose screen, taps the picture grid's add tile and picks the files in the picture selector, in that order. */
    protected static void pickMedia(Activity compose, File... files) {
        RecyclerView photos = compose.findViewById(R.id.rv_photo);
        waitUntil(() -> photos.findViewHolderForAdapterPosition(0) != null);
        click(photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.iv_photo));
        Intent request = nextStarted(compose);
        PictureSelectorActivity picker = open(PictureSelectorActivity.class, request);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class, null);
        for (File file : files) {
            for (int i = 0; i < grid.getCount(); i++) {
                LocalMedia media = (LocalMedia) grid.getItemAtPosition(i); // null: the camera tile
                if (media != null && file.getAbsolutePath().equals(media.getPath())) {
                    grid.performItemClick(null, i, i);
                }
            }
        }
        click(find(picker.getWindow().getDecorView(), TextView.class, "完成("));
        ShadowActivity result = shadowOf(picker);
        shadowOf(compose).receiveResult(request, result.getResultCode(), result.getResultIntent());
    }

    /** The first view of the type (a TextView: whose text starts with the prefix) under the root. */
    protected static <V extends View> V find(View root, Class<V> type, String prefix) {
        if (type.isInstance(root) && (prefix == null || ((TextView) root).getText().toString().startsWith(prefix))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type, prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
