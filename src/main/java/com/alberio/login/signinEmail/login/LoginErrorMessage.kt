/*
 * Parcelable login error kinds: a CustomMessage carrying its own text, Unauthorized, or an Unknown
 * fallback.
 */
package com.alberio.login.signinEmail.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LoginErrorMessage : Parcelable {
  @Parcelize
  data class CustomMessage(val message: String) : LoginErrorMessage()

  @Parcelize
  object Unauthorized : LoginErrorMessage()

  @Parcelize
  object Unknown : LoginErrorMessage()
}
