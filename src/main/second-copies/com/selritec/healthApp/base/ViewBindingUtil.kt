/*
 * Builds a ViewBinding by reflection from the first generic type argument of the screen's direct
 * superclass, calling that class's static inflate(LayoutInflater). The BaseVMActivity and
 * BaseVMFragment extensions pass their own class and inflater.
 */
package com.selritec.healthApp.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 获取实现了ViewBinding子类的 inflate
 */
private fun <VB> initViewBinding(
    clazz: Class<*>,
    layoutInflater: LayoutInflater
): VB? {
    val superclass = clazz.genericSuperclass
    if (superclass is ParameterizedType) {
        // Assumes the binding is the first type argument, matching the <VB, VM> order used by both
        // extensions.
        superclass.actualTypeArguments.firstOrNull()?.let { vbType ->
            return (vbType as Class<VB>).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        }
    }
    return null
}


/**
 * 扩展方法，BaseVMActivity 获取ViewBinding
 */
fun <VB : ViewBinding, VM : BaseViewModel> BaseVMActivity<VB, VM>.initViewBinding(): VB {
    // If no parameterized superclass is found, the helper returns null and this assertion throws
    // NullPointerException.
    return initViewBinding(
        javaClass,
        layoutInflater
    )!!
}

/**
 * 扩展方法，BaseVMFragment 获取ViewBinding
 */
fun <VB : ViewBinding, VM : BaseViewModel> BaseVMFragment<VB, VM>.initViewBinding(): VB {
    return initViewBinding(
        javaClass,
        layoutInflater
    )!!
}
