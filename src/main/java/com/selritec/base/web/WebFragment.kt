package com.selritec.base.web

/**
 * Key for the URL argument; writer and reader must use this same string.
 */
private const val ARG_PARAM_URL = "ARG_PARAM_URL"
