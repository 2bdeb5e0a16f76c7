package com.selritec.base.ui

import androidx.lifecycle.ViewModelProvider

/**
 * **description 自定义的viewModel创建器**
 *
 */
interface IViewModelCreator<VM: BaseViewModel> {

    /**创建viewModel代理属性*/
    fun createViewModel(): Lazy<VM>

    /**创建viewModel实例的工厂*/
    fun getViewModelFactory(): ViewModelProvider.Factory
}
