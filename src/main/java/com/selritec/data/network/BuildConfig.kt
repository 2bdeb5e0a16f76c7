package com.selritec.data.network

/**
 * Build values of the data module (the Android build writes this class from its flavour).
 */
object BuildConfig {
    const val APP_CHANNEL = "pro"
}
