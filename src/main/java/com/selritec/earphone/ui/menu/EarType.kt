/*
 * Names which earbud, left or right, a device command targets.
 */
package com.selritec.earphone.ui.menu

enum class EarType {
    EAR_LEFT,
    EAR_RIGHT
}
