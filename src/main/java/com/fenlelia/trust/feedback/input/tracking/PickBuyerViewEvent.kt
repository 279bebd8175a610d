/*
 * Data-class tracking event holding the pick-buyer parameters and a list of lead ID strings.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.feedback.input.model.PickBuyerParams

data class PickBuyerViewEvent internal constructor(val params: PickBuyerParams, val leadsIds: List<String>) : TrustEvent
