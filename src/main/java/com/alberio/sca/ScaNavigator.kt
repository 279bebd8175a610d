/*
 * Exposes the activity-result contract that takes SellerNationalityFormInput and yields a Boolean.
 */
package com.alberio.sca

import androidx.activity.result.contract.ActivityResultContract

interface ScaNavigator {
    val resultContract: ActivityResultContract<SellerNationalityFormInput, Boolean>
}
