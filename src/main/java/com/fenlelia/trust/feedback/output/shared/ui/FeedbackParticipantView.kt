/*
 * Shows one feedback entry: author name, role, date, a score as a number or as stars, the comment,
 * an optional reply with avatar, action buttons, a badge and chips. Styling comes from ViewTheme,
 * built from XML attributes by buildFromAttrs and applied through bindViewTheme, while data comes
 * from FeedbackParticipantViewModel through bindViewModel, which runs its set steps in a fixed
 * order. The name style and comment colour depend on both the stored theme and the bound view
 * model, so they are recomputed from both binding paths. The result follows whichever binding ran
 * last. setup hands the config to the buttons and the badge, and this view reads it for date
 * formatting, the default reply avatar and image loading.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.common.config.FontStyle
import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.ui.StarsView
import com.fenlelia.trust.common.ui.TrustBaseVMView
import com.fenlelia.trust.common.ui.TrustProfileImageView
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustGetDimensionNullable
import com.fenlelia.trust.common.util.trustGetResourceNullable
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.common.util.trustSetSize
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.input.domain.models.Role
import com.fenlelia.trust.feedback.output.privatelisting.FeedbackParticipantButtonsView
import com.fenlelia.trust.feedback.output.publiclisting.FeedbackListingMultiselectAdapter
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedbackBadgeView
import com.fenlelia.trust.feedback.output.shared.viewmodel.FeedbackParticipantViewModel
import com.google.android.flexbox.FlexboxItemDecoration
import kotlin.math.roundToInt

class FeedbackParticipantView : TrustBaseVMView<FeedbackParticipantViewModel> {

    /**
     * Every field has a default except chipTextColor, which callers must pass explicitly. Null
     * colour fields fall back to resource colours where the code supplies one, as in
     * updateCommentColor and the reply date style.
     */
    data class ViewTheme(
        val textTheme: TextTheme? = null,
        val buttonsTheme: FeedbackParticipantButtonsView.ViewTheme? = null,
        val reportReplyButtonTheme: ReportButtonView.ViewTheme? = null,
        val badgeTheme: PublicFeedbackBadgeView.ViewTheme? = null,
        val nameLabelStyle: FontStyle? = null,
        val nameLabelSingleLine: Boolean = false,
        @Dimension
        val nameLabelEndMargin: Int = 0,
        @Dimension
        val horizontalMargin: Int? = null,
        val scoreDisplayType: ScoreDisplayType = ScoreDisplayType.NUMERICAL,
        @Dimension
        val scoreContainerSize: Int? = null,
        val starFull: Drawable? = null,
        val starEmpty: Drawable? = null,
        @ColorInt
        val primaryColor: Int? = null,
        @ColorInt
        val lightContrastTextColor: Int? = null,
        @DrawableRes
        val background: Int? = null,
        @ColorRes
        val chipTextColor: Int?
    ) {

        /**
         * buildFromAttrs uses the integer from XML as an index into values(), so the order of
         * these constants must match the integers the attribute supplies.
         */
        enum class ScoreDisplayType {
            NUMERICAL,
            STARS
        }

        companion object {
            /**
             * Returns null when attrs is null. Otherwise it reads the TrustFeedbackListingView
             * styleable and lets each nested theme build itself from the same attrs.
             */
            fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                return if (attrs != null) {
                    val styledAttrs = context.theme.obtainStyledAttributes(
                        attrs,
                        R.styleable.TrustFeedbackListingView,
                        0,
                        0
                    )
                    // When the attribute is absent, the default is NUMERICAL.ordinal, which is 0.
                    val scoreDisplayTypeIndex =
                        styledAttrs.getInteger(
                            R.styleable.TrustFeedbackListingView_trust_scoreDisplayType,
                            ScoreDisplayType.NUMERICAL.ordinal
                        )
                    // Index 0 selects NUMERICAL and index 1 selects STARS.
                    val scoreDisplayType = ScoreDisplayType.values()[scoreDisplayTypeIndex]
                    // This is used only as the fallback for horizontalMargin. Other dimensions
                    // fall back to null or 0 instead.
                    val defaultDimension = context.resources.getDimensionPixelSize(
                        R.dimen.trust_spacing_double
                    )
                    ViewTheme(
                        textTheme = TextTheme.buildFromAttrs(context, attrs),
                        buttonsTheme = FeedbackParticipantButtonsView.ViewTheme.buildFromAttrs(
                            context,
                            attrs
                        ),
                        reportReplyButtonTheme = ReportButtonView.ViewTheme.buildFromAttrs(
                            context,
                            attrs
                        ),
                        badgeTheme = PublicFeedbackBadgeView.ViewTheme.buildFromAttrs(
                            context,
                            attrs
                        ),
                        nameLabelStyle = FontStyle(
                            color = styledAttrs.trustGetColorNullable(
                                R.styleable.TrustFeedbackListingView_trust_nameLabelColor
                            )
                        ),
                        nameLabelSingleLine = styledAttrs.getBoolean(
                            R.styleable.TrustFeedbackListingView_trust_nameLabelSingleLine,
                            false
                        ),
                        nameLabelEndMargin = styledAttrs.trustGetDimensionNullable(
                            R.styleable.TrustFeedbackListingView_trust_nameLabelEndMargin
                        )?.toInt() ?: 0,
                        horizontalMargin = styledAttrs.trustGetDimensionNullable(
                            R.styleable.TrustFeedbackListingView_trust_participantHorizontalMargin,
                            defaultDimension
                        ),
                        scoreDisplayType = scoreDisplayType,
                        scoreContainerSize = styledAttrs.trustGetDimensionNullable(
                            R.styleable.TrustFeedbackListingView_trust_scoreContainerSize
                        ),
                        starFull = styledAttrs.trustGetResourceNullable(
                            R.styleable.TrustFeedbackListingView_trust_starFull
                        )?.let {
                            // AppCompatResources resolves the resource id, which lets vector
                            // drawables load on older API levels as well.
                            AppCompatResources.getDrawable(context, it)
                        },
                        starEmpty = styledAttrs.trustGetResourceNullable(
                            R.styleable.TrustFeedbackListingView_trust_starEmpty
                        )?.let {
                            AppCompatResources.getDrawable(context, it)
                        },
                        primaryColor = styledAttrs.trustGetColorNullable(
                            R.styleable.TrustFeedbackListingView_trust_primaryColor
                        ),
                        lightContrastTextColor = styledAttrs.trustGetColorNullable(
                            R.styleable.TrustFeedbackListingView_trust_lightContrastTextColor
                        ),
                        background = styledAttrs.trustGetResourceNullable(
                            R.styleable.TrustFeedbackListingView_trust_innerBackground
                        ),
                        chipTextColor = styledAttrs.trustGetResourceNullable(
                            R.styleable.TrustFeedbackListingView_trust_feedbackListingMultiselectChipTextColor)
                    ).also {
                        // Recycling happens only after every attribute has been read, and also
                        // returns the built ViewTheme as the value of the if branch.
                        styledAttrs.recycle()
                    }
                } else {
                    // Without attrs there is nothing to read, so the caller receives no theme.
                    null
                }
            }
        }
    }

    /**
     * These lookups target ids in the trust_feedback_participant layout, which every constructor
     * inflates into this view.
     */
    private val nameText by trustBind<TextView>(R.id.name)
    private val roleText by trustBind<TextView>(R.id.role)
    private val dateText by trustBind<TextView>(R.id.date)
    private val scoreText by trustBind<TextView>(R.id.given_score)
    private val numericalScoreContainer by trustBind<ViewGroup>(R.id.numerical_score_container)
    private val starsView by trustBind<StarsView>(R.id.stars_view)
    private val commentText by trustBind<TextView>(R.id.review_text)
    private val bubble by trustBind<View>(R.id.bubble)
    private val replyGroup by trustBind<Group>(R.id.reply_group)
    private val replyName by trustBind<TextView>(R.id.name_reply)
    private val defaultReplyProfileImageView by trustBind<TrustProfileImageView>(R.id.default_avatar_reply)
    private val replyProfileImageView by trustBind<TrustProfileImageView>(R.id.avatar_reply)
    private val replyText by trustBind<TextView>(R.id.reply_text)
    private val replyDate by trustBind<TextView>(R.id.date_reply)
    private val buttons by trustBind<FeedbackParticipantButtonsView>(R.id.buttons)
    private val reportReplyButton by trustBind<ReportButtonView>(R.id.dispute_reply_button)
    private val publicExtraSpaceBottom by trustBind<Space>(R.id.public_extra_bottom_margin)
    private val badgeView by trustBind<PublicFeedbackBadgeView>(R.id.badge)
    private val chipsList by trustBind<RecyclerView>(R.id.chipsList)
    /**
     * A single adapter instance is reused across binds; each bind only submits a new list to it.
     */
    private val chipsAdapter = FeedbackListingMultiselectAdapter()
    /**
     * Holds the decoration added by the previous setChips call, so it can be removed before the
     * next one is added.
     */
    private var chipsDecoration: RecyclerView.ItemDecoration? = null

    /**
     * setButtons, setReport and setBadge copy these callbacks into child views during
     * bindViewModel. Assigning one after binding reaches those children only on the next bind.
     * onFeedbackClicked and onFeedbackReplyClicked are read inside the click lambdas, so later
     * changes to them take effect immediately.
     */
    var onReportFeedbackClicked: ((Int, String?) -> Unit)? = null
    var onReplyClicked: ((Int, String) -> Unit)? = null
    var onFeedbackReplyClicked: ((String) -> Unit)? = null
    var onFeedbackClicked: ((String) -> Unit)? = null
    var onReportFeedbackReplyClicked: ((Int, String?) -> Unit)? = null
    var onBadgeClicked: ((String?) -> Unit)? = null

    /**
     * Stays null until bindViewTheme runs, so the update helpers fall back to resource colours or
     * skip their work.
     */
    private var viewTheme: ViewTheme? = null

    /**
     * The layout is inflated with attachToRoot true, so its children are added directly to this
     * view.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.trust_feedback_participant, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.trust_feedback_participant, this, true)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.trust_feedback_participant, this, true)
    }

    /**
     * goneTopMargin applies when the view's top constraint target is gone. Reassigning
     * layoutParams afterwards makes the margin changes take effect. This runs on every bind.
     */
    private fun setAvatarReply() {
        with(replyProfileImageView) {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                goneTopMargin = context.resources.getDimension(R.dimen.trust_spacing_regular).roundToInt()
                val horizontalLongMargin = context.resources.getDimension(R.dimen.trust_spacing_double).roundToInt()
                MarginLayoutParamsCompat.setMarginStart(this, horizontalLongMargin)
                MarginLayoutParamsCompat.setMarginEnd(this, horizontalLongMargin)
            }.let{
                layoutParams = it
            }
        }
    }

    /**
     * The name style depends on feedbackClickable from the view model, so it is refreshed whenever
     * a new name is bound.
     */
    private fun setName(viewModel: FeedbackParticipantViewModel) {
        nameText.text = viewModel.nameFormatted
        updateNameStyle()
    }

    private fun setRole(viewModel: FeedbackParticipantViewModel) {
        // Any role other than SELLER gets the buyer label.
        roleText.text = if (viewModel.role == Role.SELLER) {
            resources.getString(R.string.trust_review_role_seller)
        } else {
            resources.getString(R.string.trust_review_role_buyer)
        }
        // Visibility follows the resolved text, so an empty label string hides the role.
        roleText.visibility = if (roleText.text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setScore(viewModel: FeedbackParticipantViewModel) {
        scoreText.text = viewModel.givenScoreFormatted
        // When normalizedGivenScore is null, the stars keep their current rating.
        viewModel.normalizedGivenScore?.let { starsView.rating = it.toFloat() }
    }

    private fun setComment(viewModel: FeedbackParticipantViewModel) {
        commentText.text = viewModel.textReviewFormatted
        commentText.visibility =
            if (commentText.text.isNotEmpty()) View.VISIBLE
            else View.GONE
        // The colour is chosen from textReviewVisible, which is separate from whether the comment
        // text is empty.
        updateCommentColor()
    }

    private fun setDate(viewModel: FeedbackParticipantViewModel) {
        // If there is no config or no formatter, the text is set to null.
        dateText.text =
            config?.dateFormatter?.formatFullDate(viewModel.givenAt)
        // Visibility depends only on dateVisible and not on whether a date string was produced.
        dateText.visibility = if (viewModel.dateVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setBubble(viewModel: FeedbackParticipantViewModel) {
        // The listener is cleared first, so a recycled view does not keep the click handler
        // from an earlier binding. Clearing it still marks the view clickable, so that is undone
        // when no listener follows.
        bubble.setOnClickListener(null)
        bubble.isClickable = false
        // A listener is attached only when the feedback is clickable and an owner sdrn is present.
        // If either is missing, the bubble stays not clickable.
        if (viewModel.feedbackClickable) {
            viewModel.feedbackOwnerSdrn?.let { ownerSdrn ->
                bubble.setOnClickListener {
                    onFeedbackClicked?.invoke(ownerSdrn)
                }
            }
        }
    }

    private fun setReply(viewModel: FeedbackParticipantViewModel) {

        // Without a listener the reply views are cleared and made not clickable again, so a
        // recycled view does not keep the click handler from an earlier binding.
        val replyOwnerSdrn = viewModel.feedbackReplyOwnerSdrn?.takeIf { viewModel.feedbackReplyClickable }
        // A constraint Group handles no clicks itself, so each referenced view is looked up by id
        // and given the listener directly.
        replyGroup.referencedIds.forEach { id ->
            val replyView = replyGroup.rootView.findViewById<View>(id)
            if (replyOwnerSdrn != null) {
                replyView.setOnClickListener {
                    onFeedbackReplyClicked?.invoke(replyOwnerSdrn)
                }
            } else {
                replyView.setOnClickListener(null)
                replyView.isClickable = false
            }
        }

        // Setting the Group's visibility applies it to every view the group references.
        replyGroup.visibility =
            if (viewModel.replyVisible) View.VISIBLE
            else View.GONE
        // The reply texts and images are filled in only while the reply is shown. A hidden reply
        // keeps whatever it held before.
        if (viewModel.replyVisible) {
            // The default avatar is set from the config's resource id, so nothing changes when the
            // config has none.
            config?.defaultAvatarResId?.toInt()?.let {
                defaultReplyProfileImageView.setImage(
                    it,
                    false
                )
            }

            // The reply author image is loaded through the config's image callback, using the
            // avatar URL from the view model.
            replyProfileImageView.loadImage(
                config?.imageLoadCallback,
                viewModel.replyAuthorAvatarUrl
            )
            replyName.text = viewModel.replyNameFormatted
            replyText.text = viewModel.replyTextFormatted
            replyDate.text = config?.dateFormatter?.formatFullDate(viewModel.replyGivenAt)
        }
        // The extra bottom space appears only together with the reply.
        publicExtraSpaceBottom.visibility = if (viewModel.replyVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setButtons(viewModel: FeedbackParticipantViewModel) {
        buttons.viewModel = viewModel.buttonsViewModel
        // The buttons row is hidden unless at least one of its buttons, reply or report, is
        // visible.
        buttons.visibility =
            if (viewModel.buttonsViewModel.replyButtonVisible ||
                viewModel.buttonsViewModel.reportButtonViewModel.buttonVisible
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // These are the callbacks held at this moment; see the note on the callback properties.
        buttons.onReplyClicked = onReplyClicked
        buttons.reportButton.onDisputeClicked = onReportFeedbackClicked
    }

    /**
     * The reply report button follows its own view model and visibility flag, independent of the
     * main buttons row.
     */
    private fun setReport(viewModel: FeedbackParticipantViewModel) {
        reportReplyButton.viewModel = viewModel.reportReplyButtonViewModel
        reportReplyButton.visibility =
            if (viewModel.reportReplyButtonViewModel.buttonVisible) View.VISIBLE
            else View.GONE
        reportReplyButton.onDisputeClicked = onReportFeedbackReplyClicked
    }

    /**
     * The badge takes its view model and the current onBadgeClicked callback on every bind.
     */
    private fun setBadge(viewModel: FeedbackParticipantViewModel) {
        badgeView.viewModel = viewModel.badgeViewModel
        badgeView.clickListener = onBadgeClicked
    }

    private fun setChips(viewModel: FeedbackParticipantViewModel) {
        chipsAdapter.submitList(viewModel.chips)
        // The adapter is reassigned on every bind, but it is the same instance each time.
        chipsList.adapter = chipsAdapter
        // Each call replaces the item decoration added by the previous bind, so dividers do not
        // stack on the chips list.
        ContextCompat.getDrawable(context, R.drawable.trust_feedback_listing_multiselect_chip_divider)?.let { drawable ->
            FlexboxItemDecoration(context).apply {
                // A vertical flexbox decoration draws the divider drawable between chips.
                setOrientation(FlexboxItemDecoration.VERTICAL)
                // chipTextColor is a colour resource id. It is resolved here, and its alpha and
                // colour are applied to the divider. For example, a colour with alpha 0x80 makes
                // the divider half transparent.
                viewTheme?.chipTextColor?.let { color ->
                    val contextColor =  ContextCompat.getColor(context, color)
                    drawable.alpha = Color.alpha(contextColor)
                    DrawableCompat.setTint(drawable, contextColor)
                }
            }.let {
                it.setDrawable(drawable)
                chipsDecoration?.let { old -> chipsList.removeItemDecoration(old) }
                chipsList.addItemDecoration(it)
                chipsDecoration = it
            }
        }
    }

    /**
     * Clearing binds a fresh default view model built from the context, so every field is reset
     * through the normal bind path.
     */
    override fun clearView() {
        bindViewModel(FeedbackParticipantViewModel(context))
    }

    /**
     * The config is forwarded only to the buttons row and the badge.
     */
    override fun setup(config: TrustConfig) {
        super.setup(config)
        buttons.setup(config)
        badgeView.setup(config)
    }

    /**
     * setAvatarReply and updateBackground run last, so the reply avatar margins and the theme
     * background are reapplied after every bind.
     */
    override fun bindViewModel(viewModel: FeedbackParticipantViewModel) {
        setName(viewModel)
        setRole(viewModel)
        setScore(viewModel)
        setComment(viewModel)
        setDate(viewModel)
        setBubble(viewModel)
        setReply(viewModel)
        setButtons(viewModel)
        setReport(viewModel)
        setBadge(viewModel)
        setChips(viewModel)
        setAvatarReply()
        updateBackground()
    }

    /**
     * Stores the theme first, because the update helpers below read it from the field rather than
     * from the parameter.
     */
    fun bindViewTheme(theme: ViewTheme) {
        viewTheme = theme
        // The name style is recomputed against the view model already bound, if there is one.
        updateNameStyle()
        updateHorizontalMargin()

        roleText.trustSetFontStyle(
            theme.textTheme?.detailFontStyle
        )
        commentText.trustSetFontStyle(
            theme.textTheme?.bodyFontStyle
        )
        // The comment colour also depends on the bound view model, so it is recomputed here as
        // well.
        updateCommentColor()

        dateText.trustSetFontStyle(
            theme.textTheme?.bodyFontStyle
        )
        scoreText.trustSetFontStyle(
            theme.textTheme?.totalScoreFontStyle
        )

        // The container's background drawable is tinted with the theme's primary colour.
        numericalScoreContainer.background.trustSetTintColor(
            theme.primaryColor
        )

        // Sizes the numerical score container from scoreContainerSize.
        numericalScoreContainer.trustSetSize(theme.scoreContainerSize)

        // Together with the next statement, exactly one of the numeric container and the stars is
        // shown, chosen by scoreDisplayType.
        numericalScoreContainer.visibility =
            if (theme.scoreDisplayType == ViewTheme.ScoreDisplayType.NUMERICAL) View.VISIBLE
            else View.GONE
        starsView.visibility =
            if (theme.scoreDisplayType == ViewTheme.ScoreDisplayType.STARS) View.VISIBLE
            else View.GONE
        // Star drawables are set even in NUMERICAL mode, where the stars stay hidden.
        starsView.setStarDrawables(theme.starFull, theme.starEmpty)

        replyName.trustSetFontStyle(
            theme.textTheme?.bodyFontStyle
        )
        replyText.trustSetFontStyle(
            theme.textTheme?.bodyFontStyle
        )

        // The reply date uses the detail font style with a light text colour: the theme's
        // lightContrastTextColor, or trust_text_light when it is unset.
        replyDate.trustSetFontStyle(
            FontStyle.merge(
                theme.textTheme?.detailFontStyle,
                FontStyle(color = theme.lightContrastTextColor
                    ?: ContextCompat.getColor(context, R.color.trust_text_light)
                )
            )
        )

        // A theme bound after the view model applies its bubble background immediately.
        updateBackground()

        // Nested themes are applied only when present, while the reply report button's theme is
        // assigned even when it is null.
        theme.buttonsTheme?.let { buttons.bindViewTheme(it) }
        reportReplyButton.viewTheme = theme.reportReplyButtonTheme
        theme.badgeTheme?.let { badgeView.bindViewTheme(it) }
    }

    /**
     * When there is no theme background, the bubble keeps its current background.
     */
    private fun updateBackground() {
        viewTheme?.background?.let {
            bubble.setBackgroundResource(it)
        }
    }

    /**
     * If textReviewVisible is true, the body font colour is used, or trust_text without one. If it
     * is false or no view model is bound, lightContrastTextColor is used, or trust_text_light
     * without one.
     */
    private fun updateCommentColor() {
        commentText.setTextColor(
            if (viewModel?.textReviewVisible == true) {
                viewTheme?.textTheme?.bodyFontStyle?.color
                    ?: ContextCompat.getColor(context, R.color.trust_text)
            } else {
                viewTheme?.lightContrastTextColor
                    ?: ContextCompat.getColor(context, R.color.trust_text_light)
            }
        )
    }

    private fun updateNameStyle() {
        // The name label style from the theme, colour included, applies only while the feedback
        // is clickable, so the colour signals that the name can be tapped. The body font style is
        // used when the feedback is not clickable or the theme has no name label style.
        val nameClickable = viewModel?.feedbackClickable == true
        val nameLabelFontStyle = viewTheme?.nameLabelStyle?.takeIf { nameClickable }
            ?: viewTheme?.textTheme?.bodyFontStyle
        nameText.trustSetFontStyle(nameLabelFontStyle)
        // Single-line mode is only ever switched on here. A later theme with nameLabelSingleLine
        // false leaves the label single-line.
        if (viewTheme?.nameLabelSingleLine == true) {
            nameText.apply {
                setSingleLine()
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }
        (nameText.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // The end margin is rewritten on every call and becomes 0 when there is no theme.
            marginEnd = viewTheme?.nameLabelEndMargin ?: 0
        }?.let {
            nameText.layoutParams = it
        }
    }

    /**
     * Nothing changes when the theme has no horizontal margin. The stars get only a start margin,
     * the date only an end margin, and the comment and buttons get both.
     */
    private fun updateHorizontalMargin() {
        viewTheme?.horizontalMargin?.let { horizontalMargin ->
            updateHorizontalMargin(starsView, horizontalMargin, null)
            updateHorizontalMargin(dateText, null, horizontalMargin)
            updateHorizontalMargin(commentText, horizontalMargin, horizontalMargin)
            updateHorizontalMargin(buttons, horizontalMargin, horizontalMargin)
        }
    }

    /**
     * Only views with MarginLayoutParams are changed. A null start or end leaves that side's
     * existing margin, and reassigning layoutParams makes the new margins take effect.
     */
    private fun updateHorizontalMargin(
        target: View,
        @Dimension start: Int?,
        @Dimension end: Int?
    ) {
        (target.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            start?.let { MarginLayoutParamsCompat.setMarginStart(this, it) }
            end?.let { MarginLayoutParamsCompat.setMarginEnd(this, it) }
        }?.let {
            target.layoutParams = it
        }
    }

}
