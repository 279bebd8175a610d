/*
 * Events announcing that one category's local draft was saved or cleared.
 */
package com.alberio.domain.pta.entities

sealed class PTADraftChange {
    data class Saved(val categoryId: String): PTADraftChange()
    data class Cleared(val categoryId: String): PTADraftChange()
}
