/*
 * Draft event with only the shared category id, tree and hit map; same shape as
 * PTADraftNotUsedEvent but a distinct type.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.events.TrackingEventCategoryTree

data class PTADraftUnsavedEvent(
    override val categoryId: String,
    override val categoryTree: TrackingEventCategoryTree,
    override val hit: Map<String, String>
) : PTADraftEvent(categoryId, categoryTree, hit)
