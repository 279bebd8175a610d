/*
 * Sealed serializable base for question entries, each carrying an index that subtypes override.
 */
package com.fenlelia.trust.feedback.input.domain.models

import kotlinx.serialization.Serializable

@Serializable
sealed class QuestionItem(@kotlinx.serialization.Transient open val index: Int = 0)
