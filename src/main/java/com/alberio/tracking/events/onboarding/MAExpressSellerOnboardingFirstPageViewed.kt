/*
 * Single-instance onboarding event with no fields, part of the sealed onboarding hierarchy.
 */
package com.alberio.tracking.events.onboarding

data object MAExpressSellerOnboardingFirstPageViewed: OnboardingTrackingEvents()
