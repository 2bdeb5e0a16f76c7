// Stands in for NewbieGuide's page listener (com.app.hubert.guide, not served on Maven Central).
package com.app.hubert.guide.listener

fun interface OnPageChangedListener {
    fun onPageChanged(page: Int)
}
