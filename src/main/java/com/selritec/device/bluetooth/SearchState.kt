/*
 * Marks the start and the end of a device search.
 */
package com.selritec.device.bluetooth

enum class SearchState {
    // 开始搜索
    SEARCHING_START,

    // 结束搜索
    SEARCHING_END
}
