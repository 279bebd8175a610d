/*
 * Data-class tracking event carrying only the pick-buyer parameters, with a module-internal
 * constructor.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.feedback.input.model.PickBuyerParams

data class PickBuyerUserIsNotInListClickEvent internal constructor(val params: PickBuyerParams) : TrustEvent
