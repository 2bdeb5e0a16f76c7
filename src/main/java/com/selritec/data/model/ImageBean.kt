/*
 * Describes one image by its name, URL and MD5 string.
 */
package com.selritec.data.model

data class ImageBean(
    val name: String, val url: String, val md5: String
)
