/*
 * Error tracking event that passes its Throwable to TrustErrorEvent and keeps the pick-buyer
 * parameters; it is not a data class.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustErrorEvent
import com.fenlelia.trust.feedback.input.model.PickBuyerParams

class PickBuyerErrorViewEvent internal constructor(val params: PickBuyerParams, throwable: Throwable) : TrustErrorEvent(throwable)
