/*
 * Singleton login event for a click that denies social login consents.
 */
package com.alberio.tracking.events.login

object SocialLoginConsentsDeniedClickedEvent : LoginEvents()
