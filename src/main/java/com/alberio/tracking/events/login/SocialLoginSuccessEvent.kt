/*
 * Singleton social login form event marking a successful social login.
 */
package com.alberio.tracking.events.login

object SocialLoginSuccessEvent : SocialLoginForm()
