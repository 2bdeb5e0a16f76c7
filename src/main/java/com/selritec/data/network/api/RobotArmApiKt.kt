/*
 * Creates the RobotArmApi client on the main base URL once, on first access, and reuses it
 * afterwards.
 */
@file:JvmName("RobotArmApiKt")

package com.selritec.data.network.api

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

val robotArmApi: RobotArmApi by lazy {
    HttpManager.createApi(RobotArmApi::class.java, URLConfig.baseUrl)
}
