/*
 * Holds the email sign-up screen's form values, password format, error, terms checkbox, account
 * type and loading or success flags, with defaults for an empty, private-account, idle form, and
 * can be written to a Parcel.
 */
package com.alberio.login.signinEmail.signup

import android.os.Parcelable
import com.alberio.features.accounttypeconfirmation.ui.AccountType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * As a data class, a change is made with copy() and equality compares every field, including
 * error.
 */
@Parcelize
data class SignUpUiState(
    val name: String = "",
    val email: String = "",
    val password: String = "",
    val passwordFieldFormat: PasswordFieldFormat = PasswordFieldFormat(),
    val signUpError: SignUpError = SignUpError(),
    val signUpTermsChecked: Boolean = false,
    val currentAccountType: AccountType = AccountType.Private,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    // Not written to the parcel; restored as null.
    @IgnoredOnParcel
    val error: Throwable? = null,
) : Parcelable
