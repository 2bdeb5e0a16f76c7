/*
 * Starts activities by explicit class from a Context, Activity or Fragment, optionally with a
 * Bundle, and wraps the result API so a callback gets each ActivityResult.
 */
package com.selritec.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Description: 扩展函数
 */

fun Context.jumpTo(
    target: Class<out Activity>,
    extras: Bundle? = null,
) {
    val intent = Intent(this, target)
    // Extras are copied into the intent only when a bundle is given.
    extras?.let {
        intent.putExtras(it)
    }
    startActivity(intent)
}

fun Activity.jump(target: Class<out Activity>, extras: Bundle? = null){
    jumpTo(target, extras)
}

fun Fragment.jump(target: Class<out Activity>, extras: Bundle? = null) {
    // requireActivity throws when the fragment is not attached.
    requireActivity().jumpTo(target, extras)
}

/**
 * Must be called before the caller reaches STARTED, as the androidx result API requires.
 */
fun ActivityResultCaller.getActivityResultLauncher(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent>
= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    callback.invoke(it)
}

fun ActivityResultLauncher<Intent>.launch(context: Context, target: Class<out Activity>) {
    launch(Intent(context, target))
}
