/*
 * Wraps the ordered rows of one suggestion list, mixing any row subtypes.
 */
package com.alberio.suggested.model

data class SuggestedSearchListUiModel(val suggestions: List<SuggestedSearchUiModel>)
