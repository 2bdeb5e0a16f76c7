/*
 * Pairs encrypted text with an IV that defaults to a fixed value.
 */
package com.selritec.base

data class EncryptData constructor(
        val encrypteData: String,
        val iv: String = "CB15365AE75976D9"
)
