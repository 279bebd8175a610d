/*
 * Maps user-area tracking events to Segment account events: a successful login becomes SignedIn, a
 * completed sign-up becomes SignUp and a successful logout becomes SignedOut, each tagged with the
 * Misc vertical. transform dispatches on the runtime type to overloaded private internalTransform
 * functions. Any other UserAreaEvent yields null, so callers must handle a missing result.
 */
package com.alberio.segment.internal.userArea

import com.alberio.segment.internal.ad.authType
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.signInType
import com.alberio.segment.internal.ad.userEmail
import com.alberio.segment.internal.ad.userId
import com.alberio.segment.internal.ad.userName
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.login.UserAreaEvent
import com.alberio.tracking.events.login.UserLoginEvents
import com.alberio.tracking.events.logout.UserLogoutEvents
import com.alberio.tracking.events.signUp.SignUpCompletedEvent

object UserAreaEventsTransformer {

  fun transform(trackingEvent: UserAreaEvent): SegmentEvent? {
    return when (trackingEvent) {
      is UserLoginEvents.LoginEventSuccess -> internalTransform(trackingEvent)
      is UserLogoutEvents.LogoutEventSuccess -> internalTransform()
      is SignUpCompletedEvent -> internalTransform(trackingEvent)
      else -> null
    }
  }

  /**
   * The login event supplies the id, email and sign-in type, while the user name is passed as a
   * literal empty string.
   */
  private fun internalTransform(trackingEvent: UserLoginEvents.LoginEventSuccess): SegmentEvent =
    SegmentEvent(
      id = SegmentEventId.SignedIn,
      values = dataLayer()
        .userId(trackingEvent.userId)
        .userEmail(trackingEvent.email)
        .userName("")
        .signInType(trackingEvent.signInType)
        .vertical(Vertical.Misc),
    )

  /**
   * Sign-up sends the event's own user name and the value of its authType. It also sets version to
   * 3, whereas the other two events leave SegmentEvent's version at its default.
   */
  private fun internalTransform(trackingEvent: SignUpCompletedEvent): SegmentEvent =
    SegmentEvent(
      id = SegmentEventId.SignUp,
      values = dataLayer()
        .userId(trackingEvent.userId)
        .userEmail(trackingEvent.userEmail)
        .userName(trackingEvent.userName)
        .authType(trackingEvent.authType.value)
        .vertical(Vertical.Misc),
      version = 3,
    )

  /**
   * Logout carries no user data, and this parameterless overload is the one chosen for
   * LogoutEventSuccess.
   */
  private fun internalTransform(): SegmentEvent =
    SegmentEvent(
      id = SegmentEventId.SignedOut,
      values = dataLayer().vertical(Vertical.Misc),
    )
}
