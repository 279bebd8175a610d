/*
 * Reads the rules JSON bundled as a raw resource and parses it with the shared Gson into the type
 * the remote service returns.
 */
package com.alberio.ui.adQuality.logic

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.alberio.core.gson.DefaultGson
import com.alberio.ui.adQuality.R

class LocalResourceProvider(
    private val context: Context,
    private val defaultGson: DefaultGson
) {
    fun getAdQualityRules(): AdQualityRuleResponse {
        // The file is re-read and re-parsed on every call.
        val json = context.resources.openRawResource(R.raw.post_ad_quality_rules).bufferedReader().use { it.readText() }
        val adQualityRuleListType = object : TypeToken<AdQualityRuleResponse>() {}.type
        return defaultGson.gson.fromJson(json, adQualityRuleListType)
    }
}
