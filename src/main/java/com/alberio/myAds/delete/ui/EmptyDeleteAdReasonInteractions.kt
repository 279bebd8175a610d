/*
 * Reason interactions that ignore every call, for screens needing no callbacks.
 */
package com.alberio.myAds.delete.ui

import com.alberio.myAds.delete.domain.DeleteAdReasonUiModel

object EmptyDeleteAdReasonInteractions : DeleteAdReasonInteractions {
    override fun onSelectReason(reason: DeleteAdReasonUiModel) = Unit
}
