/*
 * Callbacks from the reason screen; continuing defaults to doing nothing.
 */
package com.alberio.myAds.delete.ui

import com.alberio.myAds.delete.domain.DeleteAdReasonUiModel

interface DeleteAdReasonInteractions {
    fun onSelectReason(reason: DeleteAdReasonUiModel)
    fun onContinue() {}
}
