// Stand-in for PictureSelector (com.luck.picture.lib): a small working replacement written from this app's calls.
package com.luck.picture.lib.config;

/**
 * Request code and selection modes of the picture selector.
 */
public final class PictureConfig {

    /** Request code the app uses for the selector. */
    public static final int CHOOSE_REQUEST = 188;

    /** One item; picking it returns at once. */
    public static final int SINGLE = 1;

    /** Up to maxSelectNum items, returned with the done button. */
    public static final int MULTIPLE = 2;

    /** Result Intent extra holding the picked ArrayList of LocalMedia. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
