// Stand-in for HelloDaemon (com.xdandroid.hellodaemon): a small working replacement written from this app's calls.
package com.xdandroid.hellodaemon;

import android.app.Activity;
import android.content.Intent;

/**
 * 保活相关的跳转.
 */
public final class IntentWrapper {

    private IntentWrapper() {
    }

    /**
     * Back on the main screen goes to the launcher instead of finishing the activity, so the app
     * and its services keep running.
     */
    public static void onBackPressed(Activity activity) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(home);
    }
}
