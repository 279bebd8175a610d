/*
 * Sends user attributes to FenleliaAnalytics as identify calls: each TrackingAttribute becomes
 * SegmentTrait values, converted into FenleliaAnalytics Attribute lists, one per trait in order,
 * carrying label, value and essential flag.
 */
package com.alberio.segment.internal

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.identify.Attribute
import com.fenlelia.android.analytics.identify.IdentifyData
import com.alberio.segment.internal.data.SegmentAttributeId
import com.alberio.segment.internal.data.SegmentTrait
import com.alberio.tracking.CreateC2BReminderEvent
import com.alberio.tracking.ImageChangedEvent
import com.alberio.tracking.LocationChangedEvent
import com.alberio.tracking.NameChangedEvent
import com.alberio.tracking.NotificationPreferenceChangedEvent
import com.alberio.tracking.TrackingAttribute

private fun List<SegmentTrait>.toFenleliaAnalyticsAttributes(): List<Attribute> =
    this.map {
        Attribute(
            it.id.label,
            it.value,
            it.isEssential,
        )
    }

internal class SegmentAttributeTracker(private val fenleliaAnalytics: FenleliaAnalytics) {

    /**
     * Attributes with no trait of their own send nothing.
     */
    internal fun trackAttribute(trackingAttribute: TrackingAttribute) {
        val traits = trackingAttribute.toTraits()
        if (traits.isNotEmpty()) {
            fenleliaAnalytics.identify(IdentifyData(attributes = traits.toFenleliaAnalyticsAttributes()))
        }
    }

    private fun TrackingAttribute.toTraits(): List<SegmentTrait> = when (this) {
        is NameChangedEvent -> listOf(trait(SegmentAttributeId.Name, name, isEssential = true))
        is ImageChangedEvent -> listOf(trait(SegmentAttributeId.Image, image))
        is LocationChangedEvent -> listOf(
            trait(SegmentAttributeId.Province, province),
            trait(SegmentAttributeId.City, city),
            trait(SegmentAttributeId.PostalCode, zipCode),
        )
        is NotificationPreferenceChangedEvent.News -> listOf(trait(SegmentAttributeId.NewsEnabled, enabled))
        is NotificationPreferenceChangedEvent.Suggestions -> listOf(trait(SegmentAttributeId.SuggestionsEnabled, enabled))
        is NotificationPreferenceChangedEvent.Tips -> listOf(trait(SegmentAttributeId.TipsEnabled, enabled))
        is NotificationPreferenceChangedEvent.All -> listOf(
            trait(SegmentAttributeId.NewsEnabled, news),
            trait(SegmentAttributeId.SuggestionsEnabled, suggestions),
            trait(SegmentAttributeId.TipsEnabled, tips),
        )
        is CreateC2BReminderEvent -> listOf(
            trait(SegmentAttributeId.DateAppointmentC2B, appointmentDate),
            trait(SegmentAttributeId.DealerAddressC2B, dealerAddress),
            trait(SegmentAttributeId.DealerIdC2B, dealerId),
            trait(SegmentAttributeId.DealerNameC2B, dealerName),
            trait(SegmentAttributeId.DealerTypeC2B, dealerType),
        )
        else -> emptyList()
    }

    private fun trait(id: SegmentAttributeId, value: Any, isEssential: Boolean = false) =
        SegmentTrait(id = id, value = value, isEssential = isEssential)
}
