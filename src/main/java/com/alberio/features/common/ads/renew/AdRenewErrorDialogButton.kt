package com.alberio.features.common.ads.renew

import com.alberio.core.android.extensions.TextValue
import com.alberio.renew.response.RenewAdErrorAction

/**
 * Links a dialog button's label to the action returned when that button is tapped.
 */
data class AdRenewErrorDialogButton(
    val textValue: TextValue,
    val action: RenewAdErrorAction
)
