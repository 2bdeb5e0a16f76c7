package com.selritec.common.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtils {

    /**
     * AES-128/CBC/PKCS5Padding with the first 16 UTF-8 bytes of key as both the key and the iv;
     * the cipher text is returned as Base64 without line breaks.
     */
    fun encrypt(data: String, key: String): String {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(keyBytes, 0, 16, "AES"),
            IvParameterSpec(keyBytes, 0, 16)
        )
        val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /** As [encrypt], with the fixed iv that com.selritec.base.EncryptData sends by default. */
    fun encrypt2(data: String, key: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key.toByteArray(Charsets.UTF_8), 0, 16, "AES"),
            IvParameterSpec("CB15365AE75976D9".toByteArray(Charsets.UTF_8))
        )
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
