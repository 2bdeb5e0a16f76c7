/*
 * Lists four button states, each with an integer status code from zero to three.
 */
package com.selritec.healthApp.repository.model

/**
 * 按钮状态
 * @property status Int
 */
enum class ButtonStatus(val status: Int, statusName: String) {
        EXIST(0, "有号"),
        BOOKED_UP(1, "约满"),
        SUBSCRIPTION(2, "订阅"),
        NO_ONE(3, "无号"),
}
