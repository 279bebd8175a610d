/*
 * Draft event adding a PTADraftSavedEventOrigin to the shared fields; all four properties take
 * part in data class equality, hashCode and copy.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.events.TrackingEventCategoryTree

data class PTADraftSavedEvent(
    override val categoryId: String,
    override val categoryTree: TrackingEventCategoryTree,
    override val hit: Map<String, String>,
    val hitOrigin: PTADraftSavedEventOrigin
) : PTADraftEvent(categoryId, categoryTree, hit)
