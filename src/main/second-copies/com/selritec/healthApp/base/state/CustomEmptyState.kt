/*
 * Defines the empty-data page for a MultiStateContainer: it inflates state_empty and, once the
 * view exists, keeps its tvMsg text view so callers can replace the message.
 */
package com.selritec.healthApp.base.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selritec.healthApp.R
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/**
 * Description: 自定义空数据页
 * AppName：healthApp
 * @suppress
 */
class CustomEmptyState : MultiState() {
    override fun onCreateMultiStateView(
        context: Context, inflater: LayoutInflater, container: MultiStateContainer
    ): View = inflater.inflate(R.layout.state_empty, container, false)

    /**
     * Set only in onMultiStateViewCreate, so reading it before the view is created throws.
     */
    lateinit var tvMsg: TextView

    override fun onMultiStateViewCreate(view: View) {
        tvMsg = view.findViewById(R.id.tvMsg)
    }
}
