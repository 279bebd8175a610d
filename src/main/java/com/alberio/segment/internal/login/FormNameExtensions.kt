package com.alberio.segment.internal.login

import com.alberio.tracking.events.login.LoginEmailFormEvent.FormName

/**
 * The form name text the data layer carries for each email login form.
 */
internal fun FormName.toStringValue(): String = when (this) {
    FormName.LOGIN -> "login"
    FormName.SIGN_UP -> "sign up"
    FormName.LOGIN_SIGN_UP -> "login sign up"
}
