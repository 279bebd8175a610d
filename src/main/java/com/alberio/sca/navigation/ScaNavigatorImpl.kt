/*
 * Supplies the activity result contract that opens the seller identity verification screen from
 * nationality form input and returns a Boolean outcome.
 */
package com.alberio.sca.navigation

import androidx.activity.result.contract.ActivityResultContract
import com.alberio.sca.ScaNavigator
import com.alberio.sca.SellerNationalityFormInput
import com.alberio.sca.VerifySellerIdentityActivity

class ScaNavigatorImpl : ScaNavigator {
    /**
     * Each call builds a new contract object.
     */
    override val resultContract: ActivityResultContract<SellerNationalityFormInput, Boolean> get() =
        VerifySellerIdentityActivity.SellerNationalityFormActivityResultContract()
}
