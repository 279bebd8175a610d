/*
 * Draft event with only the shared fields; the base properties are overridden so the data class
 * includes them in equals and copy.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.events.TrackingEventCategoryTree

data class PTADraftNotUsedEvent(
    override val categoryId: String,
    override val categoryTree: TrackingEventCategoryTree,
    override val hit: Map<String, String>
) : PTADraftEvent(categoryId, categoryTree, hit)
