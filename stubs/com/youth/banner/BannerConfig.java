// Stand-in for Banner (com.youth.banner): a small working replacement written from this app's calls.
package com.youth.banner;

/**
 * Banner constants: indicator gravity values for {@link Banner#setIndicatorGravity(int)}.
 */
public class BannerConfig {
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
