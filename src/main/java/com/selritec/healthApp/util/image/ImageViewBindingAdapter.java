package com.selritec.healthApp.util.image;

import android.widget.ImageView;

/** Binding adapter of the app's item layouts that bind an icon by its resource id. */
public class ImageViewBindingAdapter {

  public static void setImageResource(ImageView view, int resId) {
    view.setImageResource(resId);
  }
}
