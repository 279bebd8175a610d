/*
 * Draft event adding a PTADraftUsedEventOrigin to the shared fields; the other constructor values
 * are passed straight up to PTADraftEvent.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.events.TrackingEventCategoryTree

data class PTADraftUsedEvent(
    override val categoryId: String,
    override val categoryTree: TrackingEventCategoryTree,
    override val hit: Map<String, String>,
    val hitOrigin: PTADraftUsedEventOrigin
) : PTADraftEvent(categoryId, categoryTree, hit)
