// Stands in for NewbieGuide's Builder (com.app.hubert.guide, not served on Maven Central): the
// guide's label, how often it shows, its pages and listeners.
package com.app.hubert.guide.core

import androidx.fragment.app.Fragment
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.listener.OnPageChangedListener
import com.app.hubert.guide.model.GuidePage

class Builder(internal val fragment: Fragment) {
    internal var label = ""
    internal var showCounts = 1
    internal var guideListener: OnGuideChangedListener? = null
    internal var pageListener: OnPageChangedListener? = null
    internal val pages = mutableListOf<GuidePage>()

    fun setLabel(label: String) = apply { this.label = label }

    fun setShowCounts(count: Int) = apply { showCounts = count }

    fun setOnGuideChangedListener(listener: OnGuideChangedListener) = apply { guideListener = listener }

    fun setOnPageChangedListener(listener: OnPageChangedListener) = apply { pageListener = listener }

    fun addGuidePage(page: GuidePage) = apply { pages.add(page) }

    fun show(): Controller = Controller(this).also { it.show() }
}
