/*
 * Wraps MultiStateContainer.show with one call per page state, each passing the state class, true
 * and a callback that receives the shown state; only showEmpty's callback does anything.
 */
@file:JvmName("PageStateKt")

package com.selritec.healthApp.base.state

import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.EmptyState
import com.zy.multistatepage.state.ErrorState
import com.zy.multistatepage.state.SuccessState

/**
 * Description: MultiStateContainer 页面状态切换
 * AppName：healthApp
 * @suppress
 */
fun MultiStateContainer.showLoading() {
    show(CustomLoadState::class.java, true) {}
}

fun MultiStateContainer.showEmpty(msg: String = "") {
    show(CustomEmptyState::class.java, true) {
        // A blank msg, as with the default, leaves tvMsg's current text unchanged.
        if (msg.isNotBlank()) {
            it.tvMsg.text = msg
        }
    }
}

fun MultiStateContainer.showError() {
    show(ErrorState::class.java, true){}
}

fun MultiStateContainer.showNoNetwork() {
    show(EmptyState::class.java, true){}
}

fun MultiStateContainer.showSuccess() {
    show(SuccessState::class.java, true) {}
}
