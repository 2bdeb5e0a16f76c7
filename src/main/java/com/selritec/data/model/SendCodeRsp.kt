/*
 * Wraps a single expire_in value, kept as a String and never parsed.
 */
package com.selritec.data.model

data class SendCodeRsp(
    val expire_in: String,
) {
}
