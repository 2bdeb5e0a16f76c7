/*
 * Lazily builds the shared AzeroApi client on first access, against URLConfig.azeroUrl, through
 * HttpManager.
 */
package com.selritec.data.network.log

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

val azeroApi: AzeroApi by lazy {
    HttpManager.createApi(
        AzeroApi::class.java,
        URLConfig.azeroUrl,
        "client_type_no_header",
        false
    )
}
