/*
 * Parcelable error states for the email field; only an empty value is modelled.
 */
package com.alberio.login.signinEmail.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EmailFieldError : Parcelable {
  @Parcelize
  object Empty : EmailFieldError()
}
