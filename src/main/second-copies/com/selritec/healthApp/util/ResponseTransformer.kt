/*
 * Rewrites a raw response stream before it is read. A factory returns one per target Type, or
 * null.
 */
package com.selritec.healthApp.util

import java.io.InputStream
import java.lang.reflect.Type

interface ResponseTransformer {
    interface Factory {
        fun create(type: Type): ResponseTransformer?
    }

    fun transform(original: InputStream): InputStream
}
