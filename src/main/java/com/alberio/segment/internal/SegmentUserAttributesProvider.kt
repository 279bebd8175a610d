/*
 * Returns Segment's environment attributes as user attributes, or an empty map until Segment
 * initialization is flagged.
 */
package com.alberio.segment.internal

import com.alberio.core.tracking.UserAttributesProvider
import com.alberio.segment.IsSegmentInitialized

class SegmentUserAttributesProvider(private val segmentHolder: LazySegmentHolder): UserAttributesProvider {
    override fun get(): Map<String, Any?> = if (IsSegmentInitialized()) segmentHolder.getSegmentWrapper().environmentAttributes else emptyMap()
}
