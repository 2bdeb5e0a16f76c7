/*
 * Defines an empty-page state. It inflates the base empty layout and keeps its message text view
 * so that showEmpty can replace the default text.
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

internal class CustomEmptyState : MultiState() {
    /**
     * Set only in onMultiStateViewCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvMsg: TextView
    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        return inflater.inflate(R.layout.base_state_empty, container as ViewGroup, false)
    }

    override fun onMultiStateViewCreate(view: View) {
        tvMsg = view.findViewById(R.id.tvMsg)
    }
}
