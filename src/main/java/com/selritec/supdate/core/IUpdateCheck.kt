/*
 * Starts a version check using the given Config.
 */
package com.selritec.supdate.core

import com.selritec.supdate.Config

interface IUpdateCheck {
    fun onCheck(config: Config)
}
