/*
 * Keeps one screen state across recompositions and makes a fresh one only when key changes.
 */
@file:JvmName("SignInEmailScreenStateKt")

package com.alberio.login.signinEmail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun rememberSignInEmailScreenState(key: Any? = Unit): SignInEmailScreenState =
    remember(key) { SignInEmailScreenState() }
