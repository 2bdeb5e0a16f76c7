package com.selritec.data.sp

import com.tencent.mmkv.MMKV

/**
 * Base of the objects that keep their values in the default MMKV store.
 */
open class MMKVOwner {
    fun getKv(): MMKV = MMKV.defaultMMKV()
}
