/*
 * One page of a view-based onboarding: its image, title and description, as resources.
 */
package com.alberio.onboarding.ui.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingScreen(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
)
