/*
 * Holds product and client identifiers and a client secret as constants.
 */
package com.selritec.data.config

object AzeroConfig {
    const val PRODUCT_ID = "YOUR_PRODUCT_ID"
    const val CLIENT_ID = "YOUR_CLIENT_ID"
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
}
