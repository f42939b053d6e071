/*
 * Stand-in for Banner 1.x's ImageLoader (com.youth.banner.loader, not served): the banner asks it
 * for each page's view and has it show one image there. The app's loaders take the view as View.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayImage(Context context, Object path, View imageView);
}
