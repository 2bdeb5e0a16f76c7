/*
 * Defines a loading-page state. It inflates the base loading layout and holds its title text view,
 * which showLoading fills with a caller's message.
 */
package com.selritec.base.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selritec.base.R
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/**
 * use [showLoading]
 */
internal class CustomLoadState : MultiState() {

    /**
     * Nullable, so showLoading's safe call skips the text when the view has not been created yet.
     */
    var tvMsg: TextView? = null

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        return inflater.inflate(R.layout.base_state_loading, container as ViewGroup, false)
    }

    override fun onMultiStateViewCreate(view: View) {
        tvMsg = view.findViewById(R.id.loadin_title)
    }
}
