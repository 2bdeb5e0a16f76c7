/*
 * Full URL of the nucleic-acid map page under the H5 base address.
 */
package com.selritec.data

import com.selritec.data.network.URLConfig

object AppConst {
    val NUCLEIC_ACID_MAP = "${URLConfig.writeH5Url}/nucleic-acid-map"
}
