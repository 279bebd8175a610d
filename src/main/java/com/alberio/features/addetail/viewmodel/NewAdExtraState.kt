/*
 * Models an ad extra as a name paired with either a text value or a drawable resource id, limited
 * to these two cases.
 */
package com.alberio.features.addetail.viewmodel

import androidx.annotation.DrawableRes

sealed class NewAdExtraState {
    data class TextAdExtra(
        val extraName: String,
        val extraValue: String,
    ) : NewAdExtraState()

    data class IconAdExtra(
        val extraName: String,
        @DrawableRes val extraValueResId: Int,
    ) : NewAdExtraState()
}
