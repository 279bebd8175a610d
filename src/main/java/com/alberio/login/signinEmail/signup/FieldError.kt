/*
 * Parcelable reasons a sign-up field fails: it is empty, badly formatted, or rejected with a
 * server message.
 */
package com.alberio.login.signinEmail.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FieldError : Parcelable {

    @Parcelize
    object Empty : FieldError()

    @Parcelize
    object Format : FieldError()

    @Parcelize
    data class Server(val message: String) : FieldError()
}
