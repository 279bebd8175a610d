/*
 * How the user signed in; LoginEventSuccess uses DEFAULT unless another value is given.
 */
package com.alberio.tracking.events.login

enum class SignInType {
    DEFAULT,
    SMARTLOCK
}
