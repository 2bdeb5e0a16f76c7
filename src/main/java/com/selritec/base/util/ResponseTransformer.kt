/*
 * A factory picks a transformer per target Type, which rewrites raw response streams.
 */
package com.selritec.base.util

import java.io.InputStream
import java.lang.reflect.Type

interface ResponseTransformer {
    fun transform(original: InputStream): InputStream

    interface Factory {
        fun create(type: Type): ResponseTransformer
    }
}
