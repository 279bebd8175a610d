/*
 * Wraps a social login failure message as a SocialLoginForm event.
 */
package com.alberio.tracking.events.login

data class SocialLoginErrorEvent(val error: String) : SocialLoginForm()
