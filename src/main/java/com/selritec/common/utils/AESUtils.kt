package com.selritec.common.utils

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtils {

    /**
     * AES-128/CBC/PKCS5Padding with the first 16 UTF-8 bytes of key as the key and those of iv as
     * the iv, which the receiver gets beside the cipher text (com.selritec.base.EncryptData.iv);
     * the cipher text is returned as Base64 without line breaks.
     */
    fun encrypt(data: String, key: String, iv: String): String {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(keyBytes, 0, 16, "AES"),
            IvParameterSpec(iv.toByteArray(Charsets.UTF_8), 0, 16)
        )
        val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /** As [encrypt]. */
    fun encrypt2(data: String, key: String, iv: String): String = encrypt(data, key, iv)

    /** A fresh iv for each message: 12 random bytes as 16 Base64 characters. */
    fun newIv(): String =
        Base64.encodeToString(ByteArray(12).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
}
