package com.alberio.tracking.events.onboarding

/**
 * Second page of the visibility products onboarding was viewed.
 */
data object VisibilityProductsOnboardingSecondPageViewed : OnboardingTrackingEvents()
