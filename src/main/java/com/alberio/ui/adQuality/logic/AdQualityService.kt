/*
 * Retrofit endpoint fetching the rules JSON as the response type.
 */
package com.alberio.ui.adQuality.logic

import retrofit2.http.GET

interface AdQualityService {

    @GET("/statics/configs/post-ad-quality-rules.json")
    suspend fun getAdQualityRules(): AdQualityRuleResponse
}
