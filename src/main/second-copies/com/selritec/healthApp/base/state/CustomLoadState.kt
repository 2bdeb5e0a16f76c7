/*
 * Defines the loading placeholder for a MultiStateContainer by inflating state_loading; it keeps
 * no view references and does no setup after inflation.
 */
package com.selritec.healthApp.base.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.selritec.healthApp.R
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/**
 * Description: 加载占位
 * AppName：healthApp
 * @suppress
 */
class CustomLoadState: MultiState() {
    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater,
                                        container: MultiStateContainer): View =
            inflater.inflate(R.layout.state_loading, container, false)

    override fun onMultiStateViewCreate(view: View) {

    }
}
