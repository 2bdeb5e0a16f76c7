// Stands in for NewbieGuide (com.app.hubert.guide, not served on Maven Central): the entry that
// starts a guide on a fragment's screen.
package com.app.hubert.guide

import androidx.fragment.app.Fragment
import com.app.hubert.guide.core.Builder

object NewbieGuide {
    @JvmStatic
    fun with(fragment: Fragment): Builder = Builder(fragment)
}
