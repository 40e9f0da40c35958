// Stand-in for Banner (com.youth.banner): a small working replacement written from this app's calls.
package com.youth.banner.listener;

/**
 * Told which page (0-based, in the order of setImages) was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
