/*
 * Two singleton progress states for automatic sign-in: logging in and success.
 */
package com.alberio.login

sealed class SmartLockState {
    object LoggingIn : SmartLockState()
    object Success : SmartLockState()
}
