/*
 * Account-type options shown in the UI, each with a string resource label and a tap-enabled flag.
 */
package com.alberio.profileSettings.ui

import androidx.annotation.StringRes
import com.alberio.profileSettings.R

/**
 * Subclasses override isTapEnabled and also pass it to this constructor, so the base and
 * overriding values always match.
 */
sealed class AccountType(
    @StringRes val label: Int,
    open val isTapEnabled: Boolean
) {

    data class Private(
        override val isTapEnabled: Boolean
    ) : AccountType(label = R.string.profile_settings_account_type_private_option, isTapEnabled = isTapEnabled)

    data class Professional(
        override val isTapEnabled: Boolean
    ) : AccountType(label = R.string.profile_settings_account_type_professional_option, isTapEnabled = isTapEnabled)
}
