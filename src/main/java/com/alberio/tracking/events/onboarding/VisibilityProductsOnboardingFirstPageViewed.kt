package com.alberio.tracking.events.onboarding

/**
 * First page of the visibility products onboarding was viewed.
 */
data object VisibilityProductsOnboardingFirstPageViewed : OnboardingTrackingEvents()
