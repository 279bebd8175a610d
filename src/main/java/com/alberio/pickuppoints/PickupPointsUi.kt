/*
 * View contract through which the presenter returns the chosen pickup point.
 */
package com.alberio.pickuppoints

import com.alberio.core.base.BaseUi

interface PickupPointsUi : BaseUi {

    fun sendResult(pickupPoint: PickupPoint)
}
