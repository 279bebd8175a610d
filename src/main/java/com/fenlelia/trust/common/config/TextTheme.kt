/*
 * Builds a set of text styles, one per role (header, body, detail, button, total score, badge),
 * from a view's XML attributes. buildFromAttrs reads the TrustBaseView styleable once and fills
 * one FontStyle per role from its font, size and color attributes through the trustGet helpers. It
 * then turns any role whose three values are all null into a null role. The typed array is
 * recycled just before returning, so every read has to come before that call.
 */
package com.fenlelia.trust.common.config

import android.content.Context
import android.util.AttributeSet

import com.fenlelia.trust.common.R_2
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustGetDimensionNullable
import com.fenlelia.trust.common.util.trustGetFont

/**
 * A null role means buildFromAttrs found no font, size or color for it.
 */
data class TextTheme(
    val headerFontStyle: FontStyle? = null,
    val bodyFontStyle: FontStyle? = null,
    val detailFontStyle: FontStyle? = null,
    val buttonFontStyle: FontStyle? = null,
    val totalScoreFontStyle: FontStyle? = null,
    val badgeFontStyle: FontStyle? = null
) {

    companion object {

        /**
         * Returns null for a style with no typeface, size or color, so an empty role can be told
         * apart from a configured one. A style with any one field set, for example only a color,
         * comes back unchanged.
         */
        private fun fontStyleOrNull(fontStyle: FontStyle): FontStyle? {
            return if (fontStyle.typeface == null &&
                fontStyle.size == null &&
                fontStyle.color == null) {
                null
            } else {
                fontStyle
            }
        }

        fun buildFromAttrs(context: Context, attrs: AttributeSet?): TextTheme? {
            // Without an attribute set there is nothing to read, so the result is null rather than
            // a theme with all roles null.
            if (attrs == null) {
                return null
            }

            // With no default style attribute and no default style resource, values come only from
            // the attribute set, its style and the theme.
            val styledAttributes = context.theme.obtainStyledAttributes(attrs,
                    R_2.styleable.TrustBaseView,
                    0,
                    0)

            // Each role reads three separate attributes; for instance, a header with only a size
            // set gives a FontStyle whose typeface and color are null.
            val fontStyleTitle = FontStyle(
                    typeface = styledAttributes.trustGetFont(context,
                            R_2.styleable.TrustBaseView_trust_headerFont),
                    size = styledAttributes.trustGetDimensionNullable(
                        R_2.styleable.TrustBaseView_trust_headerFontSize),
                    color = styledAttributes.trustGetColorNullable(
                        R_2.styleable.TrustBaseView_trust_headerFontColor)
            )
            val fontStyleBody = FontStyle(
                    typeface = styledAttributes.trustGetFont(context,
                            R_2.styleable.TrustBaseView_trust_bodyFont),
                    size = styledAttributes.trustGetDimensionNullable(
                        R_2.styleable.TrustBaseView_trust_bodyFontSize),
                    color = styledAttributes.trustGetColorNullable(
                        R_2.styleable.TrustBaseView_trust_bodyFontColor)
            )
            val fontStyleDetail = FontStyle(
                    typeface = styledAttributes.trustGetFont(context,
                            R_2.styleable.TrustBaseView_trust_detailFont),
                    size = styledAttributes.trustGetDimensionNullable(
                        R_2.styleable.TrustBaseView_trust_detailFontSize),
                    color = styledAttributes.trustGetColorNullable(
                        R_2.styleable.TrustBaseView_trust_detailFontColor)
            )
            val fontStyleButton = FontStyle(
                    typeface = styledAttributes.trustGetFont(context,
                            R_2.styleable.TrustBaseView_trust_buttonFont),
                    size = styledAttributes.trustGetDimensionNullable(
                        R_2.styleable.TrustBaseView_trust_buttonFontSize),
                    color = styledAttributes.trustGetColorNullable(
                        R_2.styleable.TrustBaseView_trust_buttonFontColor)
            )
            val fontStyleTotalScore = FontStyle(
                    typeface = styledAttributes.trustGetFont(context,
                            R_2.styleable.TrustBaseView_trust_totalScoreFont),
                    size = styledAttributes.trustGetDimensionNullable(
                        R_2.styleable.TrustBaseView_trust_totalScoreFontSize),
                    color = styledAttributes.trustGetColorNullable(
                            R_2.styleable.TrustBaseView_trust_totalScoreFontColor)
            )
            val fontStyleBadge = FontStyle(
                    typeface = styledAttributes.trustGetFont(context,
                            R_2.styleable.TrustBaseView_trust_badgeFont),
                    size = styledAttributes.trustGetDimensionNullable(
                        R_2.styleable.TrustBaseView_trust_badgeFontSize),
                    color = styledAttributes.trustGetColorNullable(
                            R_2.styleable.TrustBaseView_trust_badgeFontColor)
            )
            // Every role passes through fontStyleOrNull, so when no text attributes are set the
            // theme is still non-null but all six roles are null.
            val textTheme = TextTheme(headerFontStyle = fontStyleOrNull(fontStyleTitle),
                    bodyFontStyle = fontStyleOrNull(fontStyleBody),
                    detailFontStyle = fontStyleOrNull(fontStyleDetail),
                    buttonFontStyle = fontStyleOrNull(fontStyleButton),
                    totalScoreFontStyle = fontStyleOrNull(fontStyleTotalScore),
                    badgeFontStyle = fontStyleOrNull(fontStyleBadge))
            // Recycling hands the typed array back for reuse, so it must not be read afterwards.
            // That is why it comes after all six styles are built and before the return.
            styledAttributes.recycle()
            return textTheme
        }
    }

}
