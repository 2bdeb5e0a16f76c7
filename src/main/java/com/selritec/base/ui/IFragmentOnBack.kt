package com.selritec.base.ui

//俩个作用 1.用于标记该Fragment,不用给activity设置onbackPressed事件 2.通过实现最后一个可见的fragment的该接口的onBack()事件
interface IFragmentOnBack {
    /*
    * true 由于此时在fragment内消耗掉该返回事件(如关闭window),因此Activity不需要处理该返回事件
    * false 表示没有消耗掉该返回事件，因此Activity需要自己处理该返回事件(如关闭当前的fragmentActivity)
    * */
    fun onBack():Boolean
}
