/*
 * Gson model of feature flags; autoSaverEnabled is null when the JSON leaves it out.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class FeatureToggles(
    @SerializedName("autoSaverEnabled")
    val autoSaverEnabled: Boolean?
)
