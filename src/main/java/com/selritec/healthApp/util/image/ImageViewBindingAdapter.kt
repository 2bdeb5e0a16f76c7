package com.selritec.healthApp.util.image

import android.widget.ImageView

/**
 * The image adapter the older screens' binding classes call for a drawable id (vaccine and notice
 * icons).
 */
object ImageViewBindingAdapter {
    @JvmStatic
    fun setImageResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }
}
