/*
 * Supplies a screen's BaseViewModel lazily, plus the factory that constructs it.
 */
package com.selritec.healthApp.base

import androidx.lifecycle.ViewModelProvider

interface IViewModelCreator<VM: BaseViewModel> {
    /**
     * 创建viewmodel
     */
    fun  createViewModel(): Lazy<VM?>

    fun getViewModelFactory(): ViewModelProvider.Factory
}
