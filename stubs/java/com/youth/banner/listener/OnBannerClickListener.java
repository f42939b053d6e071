/*
 * Stand-in for Banner 1.x's OnBannerClickListener (com.youth.banner.listener, not served). As in
 * 1.x, position counts the images from 1.
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {

    void OnBannerClick(int position);
}
