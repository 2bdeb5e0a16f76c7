/*
 * Converts a throwable into a fallback value of T. A factory builds one per Type.
 */
package com.selritec.healthApp.util

import java.lang.reflect.Type

interface ThrowableResolver<T> {
    interface Factory<T> {
        fun create(type: Type): ThrowableResolver<T>
    }

    fun resolve(throwable: Throwable): T
}
