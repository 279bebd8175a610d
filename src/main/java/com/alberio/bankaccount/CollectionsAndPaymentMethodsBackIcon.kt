/*
 * Draws the back-arrow icon, which flips for right-to-left layouts.
 */
package com.alberio.bankaccount

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
fun CollectionsAndPaymentMethodsBackIcon() {
    // A null content description leaves the icon unannounced by screen readers.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null
    )
}
