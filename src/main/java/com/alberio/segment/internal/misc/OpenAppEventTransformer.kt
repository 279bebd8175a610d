/*
 * Emits a Segment event when the app opens with a logged-in session, carrying the user's id, email
 * and name; in any other case it emits nothing.
 */
package com.alberio.segment.internal.misc

import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.userEmail
import com.alberio.segment.internal.ad.userId
import com.alberio.segment.internal.ad.userName
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId

internal object OpenAppEventTransformer {

    fun transform(sessionRepository: SessionRepository): SegmentEvent? {
        // The status is read once. The is-check smart-casts that value to Logged so its user
        // fields can be read below.
        val sessionStatus = sessionRepository.getSessionStatus()
        return if (sessionStatus is SessionStatus.Logged) {
            SegmentEvent(
                id = SegmentEventId.OpeningAppWhileSignIn,
                values = dataLayer()
                    .userId(sessionStatus.userId)
                    .userEmail(sessionStatus.userEmail)
                    .userName(sessionStatus.userName)
            )
        } else {
            // Any status other than Logged yields null, so callers must handle the case where no
            // event is produced.
            null
        }
    }


}
