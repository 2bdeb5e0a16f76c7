/*
 * Shortcuts for starting an activity by class, with optional extras, from a Context, an Activity,
 * a Fragment or an ActivityResultLauncher.
 */
package com.selritec.healthApp.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

fun Context.jumpTo(target: Class<out Activity>, extras: Bundle? = null) {
    val intent = Intent(this, target)
    // Extras are copied into the intent only when a Bundle is given.
    extras?.let {
        intent.putExtras(extras)
    }
    startActivity(intent)
}

fun Activity.jump(target: Class<out Activity>, extras: Bundle? = null) {
    jumpTo(target, extras)
}

fun Fragment.jump(target: Class<out Activity>, extras: Bundle? = null) {
    // requireActivity throws if the fragment is not attached.
    requireActivity().jumpTo(target, extras)
}

fun ActivityResultLauncher<Intent>.launch(context: Context, target: Class<out Activity>) {
    launch(Intent(context, target))
}
