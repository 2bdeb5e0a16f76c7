// Stands in for NewbieGuide's guide listener (com.app.hubert.guide, not served on Maven Central).
package com.app.hubert.guide.listener

import com.app.hubert.guide.core.Controller

interface OnGuideChangedListener {
    fun onShowed(controller: Controller)

    fun onRemoved(controller: Controller)
}
