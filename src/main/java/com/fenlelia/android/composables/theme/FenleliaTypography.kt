package com.fenlelia.android.composables.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

/**
 * Fenlelia's typography rules.
 *
 * This interface describes the custom [FenleliaTypography] to be used across Fenlelia's themes. It
 * includes both, new typographic variants and the Compose Material [Typography].
 *
 * Theme's implementations must provide their own values for each variant.
 */
interface FenleliaTypography {
    /**
     * The Material [Typography]
     */
    val material: Typography

    /**
     * Legal
     */
    val legal: TextStyle

    /**
     * Button 1
     */
    val button1: TextStyle

    /**
     * Button 2
     */
    val button2: TextStyle

    /**
     * Display
     */
    val display: TextStyle

    /**
     * Caption
     */
    val caption: TextStyle

    /**
     * Lead
     */
    val lead: TextStyle

    /**
     * Subhead 1
     */
    val subhead1: TextStyle

    /**
     * Subhead 2
     */
    val subhead2: TextStyle

    /**
     * Headline 1
     */
    val headline1: TextStyle

    /**
     * Headline 2
     */
    val headline2: TextStyle

    /**
     * Headline 3
     */
    val headline3: TextStyle

    /**
     * Headline 4
     */
    val headline4: TextStyle

    /**
     * Headline 5
     */
    val headline5: TextStyle

    /**
     * Body 1
     */
    val body1: TextStyle

    /**
     * Body 2
     */
    val body2: TextStyle
}
