/*
 * Lazily builds the shared LogApi client on first access, against URLConfig.adpAzeroUrl.
 */
package com.selritec.data.network.log

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

val logApi: LogApi by lazy {
    HttpManager.createApi(
        LogApi::class.java,
        URLConfig.adpAzeroUrl,
        "client_type_no_header",
        false
    )
}
