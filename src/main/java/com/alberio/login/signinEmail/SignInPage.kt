/*
 * The tab the sign-in screen opens on, chosen from the sign-up flag.
 */
package com.alberio.login.signinEmail

public enum class SignInPage {
    LOGIN,
    SIGNUP
}
