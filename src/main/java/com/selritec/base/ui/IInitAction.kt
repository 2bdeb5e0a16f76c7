package com.selritec.base.ui

/**
 * 定义初始Activity或Fragment的相关操作接口
 */
interface IInitAction {
    /*执行初始方法*/
    fun init(){}

    /*执行初始点击事件*/
    fun initClick(){}

    /*监听数据的变化，适配器与数据绑定*/
    fun observeData(){}

}
