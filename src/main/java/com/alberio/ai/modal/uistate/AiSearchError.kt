/*
 * Describes a search failure by flagging whether it is a bad-category error.
 */
package com.alberio.ai.modal.uistate

import androidx.compose.runtime.Stable

@Stable
data class AiSearchError(
    val isBadCategoryError: Boolean
)
