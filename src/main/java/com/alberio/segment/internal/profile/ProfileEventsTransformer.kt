/*
 * Converts profile tracking events into Segment events. Image, name and location changes and the
 * verify-email click become bare events that carry only an id. An account-type change is reported
 * as a successful PriProSelection form with the new account type in its data layer. The when
 * covers every ProfileTrackingEvents case, so adding one forces a new branch.
 */
package com.alberio.segment.internal.profile

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.formName
import com.alberio.segment.internal.ad.userAccountType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerFormName
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.profile.ProfileTrackingEvents
import com.alberio.tracking.events.profile.ProfileTrackingEvents.ProfileNameChangedEvent
import com.alberio.tracking.events.profile.ProfileTrackingEvents.UserAccountTypeChanged
import com.alberio.tracking.events.profile.ProfileTrackingEvents.UserImageChanged
import com.alberio.tracking.events.profile.ProfileTrackingEvents.UserLocationChanged
import com.alberio.tracking.events.profile.ProfileTrackingEvents.VerifyEmailClick
import org.jetbrains.annotations.VisibleForTesting

object ProfileEventsTransformer {

    fun transform(trackingEvent: ProfileTrackingEvents): SegmentEvent {
        // Objects without data are matched by equality. UserAccountTypeChanged is matched by type
        // because it carries the accountType it needs.
        return when (trackingEvent) {
            UserImageChanged -> SegmentEvent(
                id = SegmentEventId.UserImageChanged
            )

            ProfileNameChangedEvent -> SegmentEvent(
                id = SegmentEventId.ProfileNameChanged
            )

            UserLocationChanged -> SegmentEvent(
                id = SegmentEventId.UserLocationChanged
            )

            is UserAccountTypeChanged -> trackAccountTypeChanged(trackingEvent)
            // The event id is named VerifyEmailClicked, while the tracking event is
            // VerifyEmailClick.
            VerifyEmailClick -> SegmentEvent(id = SegmentEventId.VerifyEmailClicked)
        }
    }

    /**
     * Builds the account-type event apart from the other branches and is exposed as internal for
     * tests. It sends FormSuccess with version 2 and the Misc vertical, and puts the new account
     * type under userAccountType.
     */
    @VisibleForTesting
    internal fun trackAccountTypeChanged(
        trackingEvent: UserAccountTypeChanged
    ): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.FormSuccess,
            values = dataLayer()
                .formName(SegmentDataLayerFormName.PriProSelection)
                .vertical(Vertical.Misc)
                .userAccountType(trackingEvent.accountType),
            version = 2
        )
}
