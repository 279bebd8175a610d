/*
 * Lists the screen steps the presenter drives: show the picker, open feedback input for a token,
 * or close.
 */
package com.alberio.features.trust.common.pickabuyer

import com.fenlelia.trust.feedback.input.model.PickBuyerParams
import com.alberio.core.base.BaseUi

interface PickABuyerUi : BaseUi {
    fun initPickABuyerFragment(pickBuyerParams: PickBuyerParams)
    fun initFeedBackInputFragment(userToken: String)
    fun onEmptyList()
}
