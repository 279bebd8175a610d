/*
 * Payload-free onboarding event; as a data object, its toString is its name.
 */
package com.alberio.tracking.events.onboarding

data object MAExpressBuyerOnboardingSecondPageViewed : OnboardingTrackingEvents()
