// Stands in for NewbieGuide's GuidePage (com.app.hubert.guide, not served on Maven Central): the
// layout a page shows and the views of it that lead on.
package com.app.hubert.guide.model

import androidx.annotation.LayoutRes

class GuidePage {
    internal var layoutRes = 0
    internal var clickIds = IntArray(0)

    fun setLayoutRes(@LayoutRes layoutRes: Int, vararg ids: Int) = apply {
        this.layoutRes = layoutRes
        clickIds = ids
    }

    companion object {
        @JvmStatic
        fun newInstance() = GuidePage()
    }
}
