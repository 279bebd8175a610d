/*
 * Parcelable password-field errors, with Empty as the only case, kept across saved state.
 */
package com.alberio.login.signinEmail.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PasswordFieldError: Parcelable {

    @Parcelize
    object Empty : PasswordFieldError()
}
