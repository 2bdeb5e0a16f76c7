package com.selritec.data.model

// statusName is a display label only; it is not kept on the entry
enum class ButtonStatus(val status: Int, statusName: String) {
    /**
     * Status codes run 0 to 3 in declaration order, so ordinal equals status.
     */
    EXIST(0, "有号"),
    BOOKED_UP(1, "约满"),
    SUBSCRIPTION(2, "订阅"),
    NO_ONE(3, "无号")
}
