/*
 * Base of the sign-up errors, each pairing a backend errorCode with a message.
 */
package com.alberio.user.services

sealed class SignUpApiError(val errorCode: String) {
    var message: String = ""
        private set

    /**
     * Stores the message on this instance and returns it. On a singleton subclass, a later call
     * overwrites it for every holder.
     */
    operator fun invoke(message: String): SignUpApiError {
        this.message = message
        return this
    }
}
