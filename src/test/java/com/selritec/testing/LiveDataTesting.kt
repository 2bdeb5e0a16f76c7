package com.selritec.testing

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf

private val NONE = Any()

/** Observes until the LiveData holds a value, running the main looper meanwhile, and returns it. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.await(timeoutMs: Long = 5000): T {
    var value: Any? = NONE
    val observer = Observer<T> { value = it }
    observeForever(observer)
    val end = System.currentTimeMillis() + timeoutMs
    while (value === NONE && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    removeObserver(observer)
    check(value !== NONE) { "no value within $timeoutMs ms" }
    return value as T
}
