/*
 * Contract turning a Throwable into T; Factory creates one per reflected Type.
 */
package com.selritec.base.util

import java.lang.reflect.Type

interface ThrowableResolver<T> {
    fun resolve(throwable: Throwable): T
    interface Factory<T> {
        fun create(type: Type): ThrowableResolver<T>
    }
}
