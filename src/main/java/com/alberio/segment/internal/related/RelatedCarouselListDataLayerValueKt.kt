/*
 * Extension that wraps a carousel list in RelatedCarouselListDataLayerValue. JvmName fixes the
 * generated Java class name.
 */
@file:JvmName("RelatedCarouselListDataLayerValueKt")

package com.alberio.segment.internal.related

import com.alberio.segment.internal.data.values.SegmentDataLayerValue

fun List<RelatedCarouselTrackingData>.asSegmentDataLayerValue(): SegmentDataLayerValue =
    RelatedCarouselListDataLayerValue(this)
