/*
 * Paywall landing content: optional image, title, subtitle and one action.
 */
package com.alberio.publishAd.logic

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class Details(
    val image: Image?,
    val title: String,
    val subtitle: String,
    val action: Action
)
