/*
 * Declares three Retrofit suspend calls: one translates text, and two fetch the language and scene
 * option lists. Each call resumes with the converted body or throws when the response is not
 * successful, and none of them keeps state.
 */
package com.selritec.data.network.api

import com.selritec.data.model.RecordTransferSetLanguageResult
import com.selritec.data.model.RecordTransferSetSceneResult
import com.selritec.data.model.TextTranslateBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * getTextTranslateInfo returns Any, so the caller gets whatever the converter produces and must
 * inspect it before use.
 */
interface TextTranslateApi {

    /**
     * 文本翻译
     * @param req 翻译参数
     * @return 翻译结果
     */
    @POST("translate/text")
    suspend fun getTextTranslateInfo(@Body req:TextTranslateBean):Any

    /**
     * 获取可切换的语言列表
     * @return 语言列表数据
     */
    @GET("transcription/getLanguageOptions")
    suspend fun getTranslateSetLanguage(): MutableList<RecordTransferSetLanguageResult>

    /**
     * 获取可切换的场景列表
     * @return 场景列表数据
     */
    @GET("transcription/getAbstractOptions")
    suspend fun getTranslateSetScene(): RecordTransferSetSceneResult

}
