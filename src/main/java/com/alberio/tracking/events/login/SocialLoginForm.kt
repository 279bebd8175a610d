/*
 * Sealed group of social login form events, nested under LoginEvents.
 */
package com.alberio.tracking.events.login

sealed class SocialLoginForm : LoginEvents()
