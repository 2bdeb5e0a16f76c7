/*
 * Wraps a single non-null captchaId; equality compares only that value.
 */
package com.selritec.data.model

data class SendCodeRsq(
    val captchaId: String,
) {
}
