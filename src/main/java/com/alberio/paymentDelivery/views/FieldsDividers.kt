/*
 * Flags for leading and trailing dividers, plus the divider composable to draw.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.runtime.Composable

data class FieldsDividers(
    val startingDivider: Boolean,
    val endingDivider: Boolean,
    val divider: @Composable () -> Unit,
)
