// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a small working replacement written from this app's calls.
package com.shuyu.gsyvideoplayer.utils;

import android.os.Environment;

import java.io.File;

/**
 * Storage folder of the player, also used by the app as a save folder.
 */
public class FileUtils {

    /** The player's folder on external storage, ending with a separator; created if missing. */
    public static String getPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "GSYVideo");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
