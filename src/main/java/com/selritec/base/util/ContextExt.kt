package com.selritec.base.util

import android.app.Application

/**
 * Description: Context扩展函数
 */

lateinit var appContext: Application
