/*
 * Singleton social login form event marking that social login started.
 */
package com.alberio.tracking.events.login

object SocialLoginStartedEvent : SocialLoginForm()
