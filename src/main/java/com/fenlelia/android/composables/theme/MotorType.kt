/*
 * Declares the Poppins font family, built from two bundled font resources.
 */
package com.fenlelia.android.composables.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.fenlelia.android.composables.R

/**
 * OpenType feature setting for the double-storey glyph forms.
 */
private const val GLYPH_FORM_DOUBLE_STOREY = "ss02"

/**
 * Only Normal and SemiBold weights exist here, so other requested weights fall back to one of
 * these two.
 */
val poppins = FontFamily(
    Font(R.font.poppins_regular, FontWeight.Normal),
    Font(R.font.poppins_semi_bold, FontWeight.SemiBold)
)
