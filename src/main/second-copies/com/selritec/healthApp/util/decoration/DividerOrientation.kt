/*
 * Lists the directions a divider decoration can be laid out in.
 */
package com.selritec.healthApp.util.decoration

/**
 * 间隔方向
 */
enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
