package com.selritec.common.utils

import android.app.Application

/** Holds the running Application for code that has no Context at hand; the Application sets it first. */
object ApplicationStore {
    lateinit var application: Application
}
