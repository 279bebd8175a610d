/*
 * Records a finished sign-up with the user's id, email and name, plus an AuthType whose value
 * holds a fixed string label.
 */
package com.alberio.tracking.events.signUp

data class SignUpCompletedEvent(
    val userId: String,
    val userEmail: String,
    val userName: String,
    val authType: AuthType
) : SignUpEvent() {
    sealed class AuthType(val value: String) {
        object Google : AuthType("social login google")
        object Email : AuthType("email")
    }
}
