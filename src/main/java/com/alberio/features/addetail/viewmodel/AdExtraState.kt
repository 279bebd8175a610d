/*
 * Models one ad extra, shown either as a text value or as an icon given by a drawable resource id.
 */
package com.alberio.features.addetail.viewmodel

import androidx.annotation.DrawableRes

sealed class AdExtraState {

    data class TextAdExtra(
        val extraName: String,
        val extraValue: String
    ) : AdExtraState()

    data class IconAdExtra(
        val extraName: String,
        @DrawableRes val extraValueResId: Int
    ) : AdExtraState()
}
