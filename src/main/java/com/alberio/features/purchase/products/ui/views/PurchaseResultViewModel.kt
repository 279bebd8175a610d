/*
 * Carries everything PurchaseResultView.update shows: three texts, a drawable resource id for the
 * icon, and the onboarding button flag.
 */
package com.alberio.features.purchase.products.ui.views

import androidx.annotation.DrawableRes
import com.alberio.core.android.extensions.TextValue

data class PurchaseResultViewModel(
    val title: TextValue,
    val subtitle: TextValue,
    val buttonText: TextValue,
    @DrawableRes val icon: Int,
    val showOnboardingButton: Boolean
)
