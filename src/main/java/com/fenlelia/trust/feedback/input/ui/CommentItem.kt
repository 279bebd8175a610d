/*
 * Holds one comment input step's position, texts, mandatory flag and thresholds.
 */
package com.fenlelia.trust.feedback.input.ui

internal data class CommentItem(
    val index: Int,
    val title: String?,
    val subtitle: String?,
    val mandatory: Boolean,
    val mandatoryThreshold: Float?,
    val enabledMinThreshold: Float?
) : InputStepItem()
