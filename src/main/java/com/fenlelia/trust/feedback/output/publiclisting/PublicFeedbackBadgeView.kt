/*
 * Shows a small tappable badge: the constructor inflates the badge layout, applies a ViewTheme
 * given in code or read from XML attributes, and then binds an empty view model. The theme is kept
 * in viewTheme, and bindViewModel reads it later to decide whether the icon shows and whether a
 * tap opens the hint. Inflation must come before bindViewTheme, because the bound child views live
 * in the inflated layout. Each bind renders the model's text and visibility and installs a click
 * handler that reports the model's tip.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.ui.TrustBaseVMView
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustGetResourceNullable
import com.fenlelia.trust.common.util.trustDisplayHighlightTip
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.feedback.R

/**
 * View to display a badge for a post
 *
 */
class PublicFeedbackBadgeView :
    TrustBaseVMView<PublicFeedbackBadgeViewModel> {

    /**
     * Receives the view model's tip on every tap, or null when there is none, before any hint is
     * shown.
     */
    var clickListener: ((id: String?) -> Unit)? = null

    /**
     * Set by bindViewTheme and read again on each bindViewModel and each click, so it must be set
     * before a model is bound.
     */
    var viewTheme: ViewTheme? = null

    private val container: View by trustBind(R.id.badge_container)
    private val iconView: ImageView by trustBind(R.id.badge_icon)
    private val titleTextView: TextView by trustBind(R.id.badge_title)

    /**
     * A null theme becomes a ViewTheme with all nulls, so hintEnabled is null and taps never show
     * a hint, unlike the XML path.
     */
    constructor(context: Context, theme: ViewTheme? = null) :
            super(context) {
        init(theme)
    }

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(ViewTheme.buildFromAttrs(context, attrs))
    }

    /**
     * Theme for the badge view.
     *
     * @property primaryColor color used to tint the badge background and the hint.
     * @property textTheme text themes used for the badge title.
     * @property iconRes Icon resource of the badge view
     * @property iconTint Icon tint of the badge view
     * @property hintEnabled TRUE if we display a toast with the highlight tip when we click on the view. TRUE by default when read from XML attributes
     * @property hintStyle Style of the hint toast
     */
    data class ViewTheme(
        @param:ColorInt
        val primaryColor: Int? = null,
        val textTheme: TextTheme? = null,
        @param:DrawableRes
        val iconRes: Int? = null,
        @param:ColorInt
        val iconTint: Int? = null,
        val hintEnabled: Boolean? = null,
        @param:StyleRes
        val hintStyle: Int? = null
    ) {

        companion object {
            /**
             * Reads badge colours, icon and hint settings from the view's styleable, with the text
             * theme built separately from the same attributes; hintEnabled defaults to true when
             * the attribute is absent.
             */
            fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                // Attributes are null when the view is created from code.
                attrs ?: return null

                val typedArray =
                    context.theme.obtainStyledAttributes(
                        attrs,
                        R.styleable.TrustPublicFeedbackBadgeView,
                        0,
                        0
                    )

                return ViewTheme(
                    typedArray.trustGetColorNullable(
                        R.styleable.TrustPublicFeedbackBadgeView_trust_primaryColor
                    ),
                    TextTheme.buildFromAttrs(context, attrs),
                    typedArray.trustGetResourceNullable(
                        R.styleable.TrustPublicFeedbackBadgeView_trust_badgeIcon
                    ),
                    typedArray.trustGetColorNullable(
                        R.styleable.TrustPublicFeedbackBadgeView_trust_badgeIconTint
                    ),
                    typedArray.getBoolean(
                        R.styleable.TrustPublicFeedbackBadgeView_trust_hintEnabled,
                        true
                    ),
                    typedArray.trustGetResourceNullable(
                        R.styleable.TrustPublicFeedbackBadgeView_trust_hintStyle
                    )
                ).also {
                    // Recycled only after every value has been read into the new ViewTheme.
                    typedArray.recycle()
                }
            }
        }
    }

    private fun init(theme: ViewTheme?) {
        LayoutInflater.from(context).inflate(R.layout.trust_badge_view, this, true)
        bindViewTheme(theme ?: ViewTheme())

        // In the layout editor the empty model is skipped, because it has no text and would hide
        // the whole view.
        if (!isInEditMode) {
            clearView()
        }
    }

    fun bindViewTheme(vt: ViewTheme) {
        this.viewTheme = vt

        container.background.trustSetTintColor(vt.primaryColor)

        titleTextView.trustSetFontStyle(vt.textTheme?.badgeFontStyle)

        // With no iconRes, the image already set in the layout is kept.
        vt.iconRes?.let { iconView.setImageResource(it) }
        iconView.trustSetTintColor(vt.iconTint)
    }

    override fun clearView() {
        // A model without a badge has null text, so visible is false and the badge is GONE.
        setViewModel(PublicFeedbackBadgeViewModel())
    }

    override fun bindViewModel(viewModel: PublicFeedbackBadgeViewModel) {

        visibility = if (viewModel.visible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Depends on the theme rather than the model, so a later bindViewTheme call changes icon
        // visibility only at the next bindViewModel.
        iconView.visibility =
            if (viewTheme?.iconRes != null) View.VISIBLE else View.GONE

        titleTextView.text = viewModel.text

        // Replaced on every bind, so the handler always holds the most recently bound model.
        setOnClickListener {
            clickListener?.invoke(viewModel.tip)

            // The hint appears only when hintEnabled is exactly true; the blank check also ensures
            // tip is non-null for the non-null assertion below.
            if (viewTheme?.hintEnabled == true && !viewModel.tip.isNullOrBlank()) {
                // The tip may hold an HTML anchor built by the view model when the badge's tip has
                // both action text and a link.
                trustDisplayHighlightTip(
                    viewModel.tip!!, viewTheme?.hintStyle, viewTheme?.primaryColor
                )
            }
        }
    }
}
