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
) {
    constructor(@DrawableRes topImage: Int, @StringRes title: Int, @StringRes description: Int, @StringRes mainCtaText: Int, @StringRes optionalCtaText: Int? = null) :
        this(imageResId = topImage, titleResId = title, descriptionResId = description, buttonResId = mainCtaText, optionalButtonResId = optionalCtaText)

    constructor(@DrawableRes drawable: Int, @StringRes title: Int, @StringRes description: Int, @StringRes button: Int?, @StringRes secondaryButton: Int? = null) :
        this(imageResId = drawable, titleResId = title, descriptionResId = description, buttonResId = button, optionalButtonResId = secondaryButton)
}
