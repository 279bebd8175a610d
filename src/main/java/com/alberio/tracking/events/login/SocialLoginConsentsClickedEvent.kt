/*
 * Singleton login event for a click on the social login consents.
 */
package com.alberio.tracking.events.login

object SocialLoginConsentsClickedEvent : LoginEvents()
