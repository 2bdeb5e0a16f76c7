package com.selritec.earphone.ui.menu.equalizer

/**
 * File-private, so the same names in the right-side file never clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
