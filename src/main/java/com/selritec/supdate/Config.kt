/*
 * Holds the update settings an app passes to the updater: identifiers, secret key, version, serial
 * number, polling switch and interval, and target server. The constructor is private, so instances
 * come only from Builder. Builder's fields start at defaults and are overwritten by chained
 * setters. Config.build runs a setup lambda on a fresh Builder and returns its result.
 */
package com.selritec.supdate

import com.selritec.supdate.data.Server

class Config private constructor(
    val appId: String,
    val appIdHeader: String,
    val secretKey: String,
    val productId: String,
    val firmwareId: String,
    val version: String,
    val sn: String,
    val pollingMode: Boolean,
    val pollingDuration: Long,
    val server: Server
) {

    companion object {
        /**
         * The block runs with the new Builder as its receiver, so setters can be called without a
         * qualifier before build is invoked.
         */
        fun build(block: Builder.() -> Unit): Config {
            val instance = Builder()
            instance.block()
            return instance.build()
        }
    }


    class Builder {
        /**
         * Builder does no validation, so any setter left uncalled keeps the default shown here.
         */
        private var appId: String = ""
        private var appIdHeader: String = ""
        private var secretKey: String = ""
        private var productId: String = ""
        private var firmwareId: String = ""
        private var version: String = ""
        private var sn: String = ""
        private var pollingMode: Boolean = true // 默认开启轮询模式
        /**
         * 1000 * 60 * 15 = 900,000 ms, which is 15 minutes; the Int product is widened to Long.
         */
        private var pollingDuration: Long = 1000 * 60 * 15 // 默认轮询间隔时长 ms
        private var server: Server = Server.PRO

        fun setAppId(appId: String) = apply {
            this.appId = appId
        }

        fun setAppIdHeader(appIdHeader: String) = apply {
            this.appIdHeader = appIdHeader
        }

        fun setSecretKey(secretKey: String) = apply {
            this.secretKey = secretKey
        }

        fun setProductId(productId: String) = apply {
            this.productId = productId
        }

        fun setFirmwareId(firmwareId: String) = apply {
            this.firmwareId = firmwareId
        }

        fun setVersion(version: String) = apply {
            this.version = version
        }

        fun setSN(sn: String) = apply {
            this.sn = sn
        }

        fun setPollingMode(pollingMode: Boolean) = apply {
            this.pollingMode = pollingMode
        }

        fun setPollingDuration(duration: Long) = apply {
            this.pollingDuration = duration
        }

        fun setServer(server: Server) = apply {
            this.server = server
        }

        fun build() = Config(
            appId,
            appIdHeader,
            secretKey,
            productId,
            firmwareId,
            version,
            sn,
            pollingMode,
            pollingDuration,
            server
        )
    }
}
