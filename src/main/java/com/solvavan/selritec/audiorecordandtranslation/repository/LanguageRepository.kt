/*
 * Exposes one suspend call that loads every language group from the API reached without login.
 */
package com.solvavan.selritec.audiorecordandtranslation.repository

import com.selritec.data.model.HealthResultCountryBean
import com.selritec.data.network.api.getUnNeedLoginApi

/**
 * 翻译组件的数据仓库
 */
object LanguageRepository {
    
    suspend fun getAllLanguage(): HealthResultCountryBean {
        return getUnNeedLoginApi()
            .allLanguage()
    }
}
