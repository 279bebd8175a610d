/*
 * Compose-observable state for the sign-in screen. Writing any field recomposes the composables
 * that read it. A new state has an empty email, is not loading and has nothing completed.
 */
package com.alberio.login.signinEmail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

public class SignInEmailScreenState {
    public var email: String by mutableStateOf("")

    public var isSignUpCompleted: Boolean by mutableStateOf(false)

    public var isLoginCompleted: Boolean by mutableStateOf(false)

    public var isLoading: Boolean by mutableStateOf(false)
}
