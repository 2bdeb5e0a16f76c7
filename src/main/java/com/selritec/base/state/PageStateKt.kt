/*
 * Extension functions switch a MultiStateContainer to loading, empty, error, no-network or success
 * views. Loading and empty use this package's custom states and take an optional message, while
 * the rest use library states.
 */
@file:JvmName("PageStateKt")

package com.selritec.base.state

import android.view.View
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.EmptyState
import com.zy.multistatepage.state.ErrorState
import com.zy.multistatepage.state.SuccessState

fun MultiStateContainer.showLoading(msg: String = "") {
    show(CustomLoadState::class.java, true) {
        // A blank message keeps the layout's own text; otherwise the inner check always finds it
        // non-blank and sets VISIBLE.
        if (msg.isNotBlank()) {
            it.tvMsg?.let { tv ->
                tv.text = msg
                tv.visibility = if (msg.isBlank()) View.GONE else View.VISIBLE
            }
        }
    }
}

fun MultiStateContainer.showEmpty(msg: String = "") {
    show(CustomEmptyState::class.java, true) {
        if (msg.isNotBlank()) {
            it.tvMsg.text = msg
        }
    }
}

fun MultiStateContainer.showError() {
    show(ErrorState::class.java, true) {}
}

fun MultiStateContainer.showNoNetwork() {
    show(EmptyState::class.java, true) {}
}

fun MultiStateContainer.showSuccess() {
    show(SuccessState::class.java, true) {}
}
