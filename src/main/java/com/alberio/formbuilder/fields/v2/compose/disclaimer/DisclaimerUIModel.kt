/*
 * Holds the text and icon resource shown by a disclaimer with two buttons.
 */
package com.alberio.formbuilder.fields.v2.compose.disclaimer

data class DisclaimerUIModel(
    val title: String = "",
    val iconResource: Int = 0,
    val leftButtonText: String = "",
    val rightButtonText: String = ""
)
