/*
 * Pairs a delete reason with the string resource that labels it.
 */
package com.alberio.myAds.delete.domain

import androidx.annotation.StringRes

data class DeleteAdReasonUiModel(
    val reason: DeleteAdReason,
    @StringRes val value: Int
)
