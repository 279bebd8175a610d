/*
 * Sealed root that ties the onboarding event objects to TrackingEvent so they can be matched
 * exhaustively.
 */
package com.alberio.tracking.events.onboarding

import com.alberio.tracking.TrackingEvent

sealed class OnboardingTrackingEvents : TrackingEvent
