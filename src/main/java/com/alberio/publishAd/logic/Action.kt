package com.alberio.publishAd.logic

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Action model.
 */
@StabilityInferred(parameters = 1)
data class Action(
    /**
     * URL of the action.
     */
    val url: String,

    /**
     * Text of the action.
     */
    val text: String
)
