package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

/**
 * Client configuration of the feedback form flow. Only supports auto saver toggle.
 */
data class FeatureToggles(
    @SerializedName("autoSaverEnabled")
    val autoSaverEnabled: Boolean?
)
