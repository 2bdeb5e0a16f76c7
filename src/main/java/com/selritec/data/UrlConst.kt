/*
 * Agreement and clinic page URLs, each built from the H5 base address when the object is first
 * used.
 */
package com.selritec.data

import com.selritec.data.network.URLConfig

/**
 * Pages shown in the in-app browser.
 */
object UrlConst {
    val userAgreementUrl = "${URLConfig.writeH5Url}/agreement/user"
    val secretAgreementUrl = "${URLConfig.writeH5Url}/agreement/privacy"
    val chargeAgreementUrl = "${URLConfig.writeH5Url}/agreement/charge"
    val tripartiteInfoSharingUrl = "${URLConfig.writeH5Url}/agreement/sharing"
    val feverClinicUrl = "${URLConfig.writeH5Url}/fever-clinic"
}
