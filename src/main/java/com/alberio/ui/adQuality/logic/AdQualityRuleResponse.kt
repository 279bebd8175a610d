/*
 * Wraps the rule list; a missing "rules" key leaves it empty.
 */
package com.alberio.ui.adQuality.logic

import com.google.gson.annotations.SerializedName

data class AdQualityRuleResponse(
    @SerializedName("rules")
    val rules: List<AdQualityRule> = emptyList()
)
