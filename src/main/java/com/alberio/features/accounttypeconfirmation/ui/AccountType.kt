/*
 * Models the account types a user can pick as parcelable singletons, each pairing a title string
 * resource with a description string resource.
 */
package com.alberio.features.accounttypeconfirmation.ui

import android.os.Parcelable
import androidx.annotation.StringRes
import com.alberio.features.accounttypeconfirmation.R
import kotlinx.parcelize.Parcelize

sealed class AccountType(@StringRes val title: Int, @StringRes val description: Int) : Parcelable {

    /**
     * None passes 0 for both resources, so it has no text to show.
     */
    @Parcelize
    data object None : AccountType(0, 0)

    @Parcelize
    data object Private :
        AccountType(
            R.string.account_type_confirmation_choice_private,
            R.string.account_type_confirmation_choice_private_description
        )

    @Parcelize
    data object Professional :
        AccountType(
            R.string.account_type_confirmation_choice_professional,
            R.string.account_type_confirmation_choice_professional_description
        )

    companion object {
        /**
         * Leaves out None, so the choices are only Private followed by Professional, in that
         * order.
         */
        fun all(): List<AccountType> = listOf(Private, Professional)
    }
}
