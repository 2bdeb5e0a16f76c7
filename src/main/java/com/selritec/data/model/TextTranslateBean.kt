/*
 * Holds nullable text with language codes defaulting to "zh" for source and "en" for target.
 */
package com.selritec.data.model

data class TextTranslateBean(
    val text: String?,
    val sourceLanguage: String? = "zh",
    val targetLanguage: String? = "en"
)
