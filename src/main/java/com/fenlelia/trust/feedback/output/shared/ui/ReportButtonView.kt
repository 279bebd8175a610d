/*
 * Renders a text button for reporting a feedback or reply, taking its id and owner from a
 * ReportButtonViewModel and its color and font from an optional ViewTheme. Assigning either
 * viewModel or viewTheme reruns update, which rebuilds the click listener, text and style, so the
 * two can be set in any order. A click hands the current id and owner to onDisputeClicked.
 * ViewTheme.buildFromAttrs turns XML attributes into such a theme.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.fenlelia.trust.common.config.FontStyle
import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.feedback.R

class ReportButtonView : AppCompatTextView {

    /**
     * Receives the clicked item's id, which is non-null by the time it is invoked, and its owner,
     * which may be null.
     */
    var onDisputeClicked: ((id: Int, ownerSdrn: String?) -> Unit)? = null

    var viewTheme: ViewTheme? = null
        set(value) {
            field = value
            update()
        }

    var viewModel: ReportButtonViewModel? = null
        set(value) {
            field = value
            update()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // In the layout editor an empty view model is set so that the preview has text to show.
        if (isInEditMode) {
            viewModel = FeedbackReportButtonViewModel()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (isInEditMode) {
            viewModel = FeedbackReportButtonViewModel()
        }
    }

    private fun update() {
        // Set click listener.
        setOnClickListener {
            // Values are read at click time, so later model changes apply; with no id the click
            // does nothing.
            val id = viewModel?.id ?: return@setOnClickListener
            onDisputeClicked?.invoke(id, viewModel?.ownerSdrn)
        }

        // Set text and style.
        viewModel?.let { viewModel ->
            setText(viewModel.buttonTextResId)
        }
        // Falls back to trust_primary when there is no theme or the theme has no color.
        val primaryColor =
            viewTheme?.primaryColor ?: ContextCompat.getColor(context, R.color.trust_primary)
        val labelStyle = viewTheme?.textTheme?.detailFontStyle
        trustSetFontStyle(
            FontStyle.merge(labelStyle, FontStyle(color = primaryColor))
        )
    }

    /**
     * Optional theme for the [ReportButtonView]:
     * - textTheme: [TextTheme] object (optional)
     * - primaryColor: the primary color for the view (optional, uses trust_primary color by default)
     */
    data class ViewTheme(
        val textTheme: TextTheme? = null,
        @ColorInt val primaryColor: Int? = null,
        @ColorInt val lightContrastTextColor: Int? = null,
    ) {
        companion object {
            /**
             * Returns null when attrs is null; otherwise reads colors from the
             * TrustFeedbackListingView styleable and builds the text theme from the same attrs,
             * recycling the TypedArray after use.
             */
            fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                var viewTheme: ViewTheme? = null
                if (attrs != null) {
                    val ta: TypedArray = context.theme.obtainStyledAttributes(
                        attrs,
                        R.styleable.TrustFeedbackListingView,
                        0, 0
                    )
                    viewTheme = ViewTheme(
                        textTheme = TextTheme.buildFromAttrs(context, attrs),
                        primaryColor = ta.trustGetColorNullable(R.styleable.TrustFeedbackListingView_trust_primaryColor),
                        lightContrastTextColor = ta.trustGetColorNullable(R.styleable.TrustFeedbackListingView_trust_lightContrastTextColor)
                    )
                    ta.recycle()
                }
                return viewTheme
            }
        }
    }
}
