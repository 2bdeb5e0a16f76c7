/*
 * Pairs a language code with its languageZh value; both fields are required and non-null.
 */
package com.selritec.data.model

data class RecordTransferSetLanguageResult(
    val languageCode: String,
    val languageZh: String

)
