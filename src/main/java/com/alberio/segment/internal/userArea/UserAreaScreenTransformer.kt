/*
 * Turns each login-area screen into a PageViewed Segment event in the Login channel with page type
 * Login. transform matches the screen's type and calls a private extension function for that
 * screen. Each extension sets the matching page name and event name, while channel and page type
 * stay the same across all three. The when has no else branch, so a new LoginScreen subtype needs
 * both a branch and an extension here before this compiles.
 */
package com.alberio.segment.internal.userArea

import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.eventName
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerEventName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.screens.LoginEmailScreen
import com.alberio.tracking.screens.LoginScreen
import com.alberio.tracking.screens.SignUpLoginLauncherScreen
import com.alberio.tracking.screens.SignUpScreen

object UserAreaScreenTransformer {

  fun transform(loginScreen: LoginScreen): SegmentEvent {
    return when (loginScreen) {
      is SignUpLoginLauncherScreen -> loginScreen.internalTransform()
      is LoginEmailScreen -> loginScreen.internalTransform()
      is SignUpScreen -> loginScreen.internalTransform()
    }
  }

  /**
   * For the email login screen, both the page name and the event name are Login.
   */
  private fun LoginEmailScreen.internalTransform(): SegmentEvent =
    SegmentEvent(
      id = SegmentEventId.PageViewed,
      values = dataLayer()
        .pageName(SegmentDataLayerPageName.Login)
        .eventName(SegmentDataLayerEventName.Login)
        .channel(SegmentDataLayerChannel.Login)
        .pageType(SegmentDataLayerPageType.Login),
    )

  /**
   * The sign-up screen reports SignUp as page and event name but keeps the Login channel and page
   * type.
   */
  private fun SignUpScreen.internalTransform(): SegmentEvent =
    SegmentEvent(
      id = SegmentEventId.PageViewed,
      values = dataLayer()
        .pageName(SegmentDataLayerPageName.SignUp)
        .eventName(SegmentDataLayerEventName.SignUp)
        .channel(SegmentDataLayerChannel.Login)
        .pageType(SegmentDataLayerPageType.Login),
    )

  /**
   * The launcher screen uses LoginAndSignUpLauncher as both page name and event name.
   */
  private fun SignUpLoginLauncherScreen.internalTransform(): SegmentEvent =
    SegmentEvent(
      id = SegmentEventId.PageViewed,
      values = dataLayer()
        .pageName(SegmentDataLayerPageName.LoginAndSignUpLauncher)
        .eventName(SegmentDataLayerEventName.LoginAndSignUpLauncher)
        .channel(SegmentDataLayerChannel.Login)
        .pageType(SegmentDataLayerPageType.Login),
    )
}
