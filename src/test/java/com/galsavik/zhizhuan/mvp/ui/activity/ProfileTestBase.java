package com.galsavik.zhizhuan.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsavik.zhizhuan.AppTest;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;

import org.junit.After;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.HttpException;

import server.Profiles;

/**
 * Helpers of the profile, registration and subscription tests: list rows, the picker dialogs and
 * a signed-in user with a place (the profile tab reads it without a check).
 */
abstract class ProfileTestBase extends AppTest {

    /**
     * Stops Glide's loads (avatars, portraits) so none of them lands on the main thread after the
     * test has ended.
     */
    @After
    public void stopImageLoads() {
        Glide.tearDown();
    }

    protected static Profiles profiles() {
        return server.area(Profiles.class);
    }

    /**
     * Stores a user as the registration steps leave him (name, gender, marital status, Beijing, no
     * tags yet) and logs in as him on the login screen; the main screen the login starts is taken
     * off the list of started screens.
     */
    protected static UserInfo signInWithPlace(String phone) {
        return signInWithPlace(phone, user -> { });
    }

    /** The same, with more stored on the user before he logs in. */
    protected static UserInfo signInWithPlace(String phone, Consumer<UserInfo> more) {
        UserInfo user = registered(phone, "王", "明");
        user.setMaritalStatus("0");
        more.accept(user);
        logIn(phone);
        return user;
    }

    /** The row at that adapter position of a list, laid out first. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static View row(Activity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    /** The text of a TextView inside a row, fragment or dialog view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static int rows(Activity activity, int listId) {
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Sets the wheels of the open picker dialog to the given positions and confirms. */
    protected static void pick(int... positions) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < positions.length; i++) {
            wheels.get(i).setValue(positions[i]);
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Clicks a view of the dialog shown last. */
    protected static void clickInDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Taps the tag named so in a list of tag chips (rows holding a tv_item). */
    protected static void tapTag(Activity activity, int listId, String name) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i).findViewById(R.id.tv_item);
            if (item != null && name.contentEquals(((TextView) item).getText())) {
                click(item);
                return;
            }
        }
        throw new AssertionError("no tag " + name);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The HTTP status of a call made with the app's own API client (200 when it succeeded). */
    protected static int httpCode(Runnable call) {
        try {
            call.run();
            return 200;
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (!(cause instanceof HttpException) && cause.getCause() != null) {
                cause = cause.getCause();
            }
            return ((HttpException) cause).code();
        }
    }
}
