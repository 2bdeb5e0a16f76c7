/*
 * Turns a LoadState into calls on an IBaseView, branching first on the kind of state and then on
 * its numeric type. Success and Error both close the dialog for types 1 and 3, and only type 2
 * shows a different view for each. Any other type or state does nothing.
 */
package com.selritec.base.ui

import com.selritec.base.network.LoadState

/*********************************************
 **更新全局加载View相关状态
 *********************************************/

/**
 * 根据有无Loading、Success、Error、选择更新对应的ui
 * type: 1 加载弹窗，2 全局加载View，3 Custom加载弹框
 */
fun IBaseView.handleLoadState(loadState: LoadState) {
    when (loadState) {
        is LoadState.Loading -> {
            when (loadState.type) {
                1 -> {
                    showLoading()
                }
                2 -> {
                    showLoadingUi()
                }
                3 -> {
                    showCustomLoading()
                }
                else -> {}
            }
        }
        is LoadState.Success -> {
            when (loadState.type) {
                1 -> {
                    dismissLoading()
                }
                2 -> {
                    showSuccessUi()
                }
                3 -> {
                    dismissCustomLoading()
                }
                else -> {}
            }
        }
        is LoadState.Error -> {
            when (loadState.type) {
                1 -> {
                    dismissLoading()
                }
                2 -> {
                    val exception = loadState.exception
                    // errorCode -1 表示数据为空
                    if (exception != null && exception.errorCode == -1) {
                        showEmptyUi(exception.message ?: "")
                    } else {
                        // No message is passed, so showErrorUi gets its default empty string even
                        // when the exception carries one.
                        showErrorUi()
                    }
                }
                3 -> {
                    dismissCustomLoading()
                }
                else -> {}
            }
        }
        else -> {}
    }
}
