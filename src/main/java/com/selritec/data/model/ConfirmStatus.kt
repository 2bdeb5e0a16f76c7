/*
 * Yes/no flag mapped to the integer codes 1 and 0.
 */
package com.selritec.data.model

enum class ConfirmStatus(val code: Int) {
    YES(1),
    NO(0)
}
