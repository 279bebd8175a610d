/*
 * Describes one onboarding page through Android resource IDs, where step text and both buttons are
 * optional and default to null.
 */
package com.alberio.components.ui.composables.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

public data class OnboardingScreen(
    @DrawableRes val imageResId: Int,
    @StringRes val stepTextResId: Int? = null,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val buttonResId: Int? = null,
    @StringRes val optionalButtonResId: Int? = null,
)
