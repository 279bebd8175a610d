/*
 * Defines the fixed, ordered list of reasons a user can pick when deleting an ad.
 */
package com.alberio.myAds.delete.ui

import com.alberio.ads.R
import com.alberio.myAds.delete.domain.DeleteAdReason
import com.alberio.myAds.delete.domain.DeleteAdReasonUiModel

/**
 * Order matters to callers that index it, such as the preview reading entry 0.
 */
val deleteAdReasonUiModels = listOf(
    DeleteAdReasonUiModel(DeleteAdReason.DONT_WANT_TO_SELL, title = R.string.delete_reason_1),
    DeleteAdReasonUiModel(DeleteAdReason.CANT_SELL, title = R.string.delete_reason_2),
    DeleteAdReasonUiModel(DeleteAdReason.SOLD_IN_ALBERIO, title = R.string.delete_reason_3),
    DeleteAdReasonUiModel(DeleteAdReason.SOLD_IN_ALBERIO, title = R.string.delete_reason_4),
    DeleteAdReasonUiModel(DeleteAdReason.OTHER, title = R.string.delete_reason_5),
)
