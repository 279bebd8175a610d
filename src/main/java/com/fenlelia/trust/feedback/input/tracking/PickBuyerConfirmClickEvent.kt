/*
 * Data-class tracking event holding the pick-buyer parameters and the selectedBuyerSdrn string,
 * built only within the module.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.feedback.input.model.PickBuyerParams

data class PickBuyerConfirmClickEvent internal constructor(val params: PickBuyerParams, val selectedBuyerSdrn: String) : TrustEvent
