/*
 * Groups Android extension helpers for toasts, dp sizes, file hashing, compression and encryption,
 * navigation and clicks. The navigation helpers act only when the controller's current destination
 * matches a given source id. Each click helper installs a listener first. The bounds variants then
 * enlarge the tap area through the parent's TreeTouchDelegate after layout. The safe variants
 * disable the view for an interval after each click. Compression goes through okio, and encryption
 * through AESUtils and EncryUtil.
 */
@file:JvmName("ExtensionKt")

package com.selritec.common.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TintContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.selritec.common.utils.AESUtils
import com.selritec.common.utils.CancelableToast
import com.selritec.common.utils.EncryUtil
import com.selritec.common.utils.MaskUtil
import com.selritec.common.utils.Utils
import com.selritec.common.widget.TreeTouchDelegate
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.io.use
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okio.buffer
import okio.gzip
import okio.sink
import okio.source

fun Context.toast(message: String, duration: Int = Toast.LENGTH_LONG) =
    CancelableToast.show(this, message, duration)

/**
 * Does nothing when the fragment is detached, because activity is then null.
 */
fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_LONG) {
    activity?.toast(message, duration)
}

/**
 * Uses the system-wide display metrics rather than a Context's metrics; at density 2.0, 8f.dp
 * yields 16f.
 */
val Float.dp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

val Int.dp: Float
    get() {
        return this.toFloat().dp
    }

val Activity.screenHeight: Int
    get() {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

val File.md5: String
    get() {
        var digest = MessageDigest.getInstance("MD5")
        val buf = ByteArray(1024)
        this.inputStream().use {
            // Reads in 1 KB chunks, so the whole file is never held in memory at once.
            var len = it.read(buf)
            while (len > 0) {
                digest.update(buf, 0, len)
                len = it.read(buf)
            }
        }
        // BigInteger drops leading zeros, so the loop left-pads the hex to 32 characters; a digest
        // starting with byte 0x0f gives 31 digits and gets one '0' prepended.
        var md5 = BigInteger(1, digest.digest()).toString(16)
        while (md5.length < 32) {
            md5 = "0$md5"
        }
        return md5
    }

fun NavController.safeNavigate(
    sourceId: Int,
    actionId: Int, args: Bundle? = null
) {
    // Navigates only while the current destination still has sourceId, so a repeated trigger after
    // the first navigation is ignored. It is not sent to a destination that may lack the action.
    // With no current destination nothing happens.
    this.currentDestination?.apply {
        if (this.id == sourceId) {
            this@safeNavigate.navigate(actionId, args)
        }
    }
}


fun NavController.safeNavigate(
    sourceId: Int,
    directions: NavDirections
) {
    // Same destination guard as the overload above, for a NavDirections object.
    this.currentDestination?.apply {
        if (this.id == sourceId) {
            this@safeNavigate.navigate(directions)
        }
    }
}

@JvmOverloads
fun <T> checkNetWorkAndPerform(
    context: Context,
    block: () -> T, msg: String = "当前网络未连接，请检查网络"
) {
    // Runs block only when Utils reports a connection, and otherwise toasts msg; block's return
    // value is discarded.
    if (Utils.isNetworkConnect(context)) {
        block()
    } else {
        context.toast(msg)
    }
}

fun Bitmap.toFile(
    path: String,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 100
): File? = File(path).let { file ->
    file.parentFile?.let {
        if (!it.exists()) {
            it.mkdirs()
        }
    } ?: return null
    file.outputStream().use {
        this.compress(format, quality, it)
    }
    file
}

/**
 * Copies exactly length() bytes into a gzip sink; closing it through use flushes and finishes the
 * gzip stream.
 */
fun File.saveAsGzip(target: File) {
    // 开启输入流
    this.source().buffer().use { bs ->
        // 开启输出流，并开启GZIP压缩

        target.sink().gzip().buffer().use { os ->
            // 写入所有内容，这里会进行压缩写入
            os.write(bs, this.length())
        }
    }
}

/**
 * The parameter order differs from AESUtils.encrypt, which receives text, key, then iv.
 */
fun String.encryptAES(iv: String, key: String = "YOUR_AES_KEY_16B"): String =
    AESUtils.encrypt(this, key, iv)

fun File.saveAsEncryZip(
    target: File
): String =
    EncryUtil.zip(this.absolutePath, target.absolutePath, "YOUR_AES_KEY_16B")

/**
 * Unwraps ContextWrapper layers recursively until it finds an Activity, and returns null for a
 * context with none underneath.
 */
fun Context.findActivity(): Activity? =
    when (this) {
        is Activity -> this
        is TintContextWrapper -> this.baseContext.findActivity()
        is ContextWrapper -> this.baseContext.findActivity()
        else -> null
    }

fun View.setSafeClickListener(
    interval: Long = 500L,
    block: (View) -> Unit
) {
    (context.findActivity() as AppCompatActivity).run {
        this@setSafeClickListener.setOnClickListener {
            this@setSafeClickListener.isClickable = false
            block(it)
            lifecycleScope.launch {
                delay(interval)
                this@setSafeClickListener.isClickable = true
            }
        }
    }
}

fun View.setBoundsClickListener(
    extra: Int = 10.dp.toInt(),
    block: (View) -> Unit
) {
    this.setOnClickListener(block)
    // A zero or negative extra leaves a plain listener with no enlarged area.
    if (extra <= 0)
        return
    val view = this.parent as?
            View ?: return
    // Posted so that the hit rect is read after layout has positioned the view in its parent.
    this.post {
        val r = Rect()
        this.getHitRect(r)
        // A negative inset grows the rect on every side: 0,0–40,40 with extra 10 becomes
        // -10,-10–50,50.
        r.inset(-extra, -extra)
        // Reuses an existing TreeTouchDelegate so that several children of one parent can each
        // register an area; any other delegate is replaced.
        if (view.touchDelegate is TreeTouchDelegate) {
            (view.touchDelegate as TreeTouchDelegate)
                .addTarget(r, this)
        } else {
            view.touchDelegate =
                TreeTouchDelegate(r, this).apply {
                    addTarget(r, this@setBoundsClickListener)
                }
        }
    }
}

fun View.setSafeBoundsClickListener(
    extra: Int = 0,
    interval: Long = 500L,
    block: (View) -> Unit
) {
    // Same as setBoundsClickListener but with the debounced listener; extra defaults to 0, so the
    // area grows only when a positive value is passed.
    setSafeClickListener(interval, block)
    if (extra <= 0)
        return
    val view = this.parent as?
            View ?: return
    this.post {
        val r = Rect()
        this.getHitRect(r)
        r.inset(-extra, -extra)
        if (view.touchDelegate is TreeTouchDelegate) {
            (view.touchDelegate as TreeTouchDelegate)
                .addTarget(r, this)
        } else {
            view.touchDelegate =
                TreeTouchDelegate(r, this).apply {
                    addTarget(r, this@setSafeBoundsClickListener)
                }
        }
    }
}

/**
 * Returns MaskUtil.numberMask applied to the receiver.
 */
fun String.mask(): String =MaskUtil.numberMask(this)
