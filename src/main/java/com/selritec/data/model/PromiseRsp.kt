/*
 * Response model whose fields are all nullable and default to null when absent.
 */
package com.selritec.data.model

data class PromiseRsp(
    var area: String?=null,
    var areaPromise: String?=null,
    var ownPromise: Boolean?=null
)
