/*
 * Captcha reply that pairs an image id with its image string.
 */
package com.selritec.healthApp.repository.model

data class CaptchaImgRsp(
        val imgId: String,
        val img: String,
)
