/*
 * Builds a view binding by reflection: the first type argument of the receiver's generic
 * superclass is taken as the binding class, and its static inflate(LayoutInflater) is invoked.
 */
package com.selritec.base.ui

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

private fun <VB : ViewBinding?> Class<*>.initViewBinding(layoutInflater: LayoutInflater): VB? {
    try {
        val type = this.genericSuperclass
        if (type is ParameterizedType) {
            val clazz = type.actualTypeArguments.firstOrNull() as Class<VB>
            val method = clazz.getMethod("inflate", LayoutInflater::class.java)
            return method.invoke(null, layoutInflater) as VB
        }
    } catch (e: Throwable) {
        throw e
    }
    return null
}

/**
 * The helper returns null when the runtime class's direct superclass is not parameterized, and !!
 * then throws a NullPointerException.
 */
fun <VB : ViewBinding,VM: BaseViewModel> BaseVMActivity<VB,VM>.initViewBinding():VB = this.javaClass.initViewBinding<VB>(layoutInflater)!!

fun <VB : ViewBinding,VM: BaseViewModel> BaseVMFragment<VB,VM>.initViewBinding():VB = this.javaClass.initViewBinding<VB>(layoutInflater)!!
