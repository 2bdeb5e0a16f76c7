/*
 * Names the three layouts a divider can be drawn for.
 */
package com.selritec.base.decoration

enum class DividerOrientation{
    VERTICAL,
    HORIZONTAL,
    GRID
}
