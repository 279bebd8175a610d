/*
 * Parcelable results of each password rule, all false by default.
 */
package com.alberio.login.signinEmail.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasswordFieldFormat(
    val charactersSuccess: Boolean = false,
    val numberSuccess: Boolean = false,
    val symbolSuccess: Boolean = false
) : Parcelable {

    /**
     * Computed on each read and true only when all three rules pass.
     */
    val success get() = charactersSuccess && numberSuccess && symbolSuccess
}
