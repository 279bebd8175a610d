/*
 * A custom Android view for composing and sending a reply or report text: a selectable item list,
 * a comment input, a send button and a loader that crossfades over the button. The theme is fixed
 * at construction, with a theme passed to the constructor winning over one read from XML
 * attributes, which wins over an empty default. setup() must be called before the send button is
 * tapped, because it creates the presenter that handles clicks and that drives the view back
 * through the Ui callbacks. Whenever the input text, theme, comment rules or request flags change,
 * the button's enabled state is recomputed from input validity and the success flag.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.ui.TrustBaseView
import com.fenlelia.trust.common.util.ResourcesProvider
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustGetResourceNullable
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.feedback.R_2
import com.fenlelia.trust.feedback.common.ReplyTextInputView
import com.fenlelia.trust.feedback.common.TextInputView
import com.fenlelia.trust.feedback.common.config.TrustFeedbackConfig
import com.fenlelia.trust.feedback.input.ui.LoaderView

class TrustSendTextView : TrustBaseView, SendTextPresenter.Ui {
    // Views bound from the inflated layout
    private val recycler: RecyclerView by trustBind(R_2.id.recycler_view)
    private val sendButton: TextView by trustBind(R_2.id.button_send)
    private val commentInput: ReplyTextInputView by trustBind(R_2.id.comment_input)
    private val loader: LoaderView by trustBind(R_2.id.loader)

    // Theme

    private val attrsViewTheme: ViewTheme?
    private var viewTheme: ViewTheme? = null
    private var suppliedViewTheme: ViewTheme?

    private var presenter: SendTextPresenter? = null

    /**
     * Item taps go to the presenter; before setup() the presenter is null, so taps are silently
     * dropped.
     */
    private val listAdapter: TrustSendTextListAdapter =
        TrustSendTextListAdapter { item -> presenter?.onItemClicked(item) }
    override var listener: Listener? = null

    /**
     * Setting true fades the loader in and blanks the button text; setting false fades it out and
     * puts the label back once the fade ends.
     */
    override var requestInProgress: Boolean = false
        set(inProgress) {
            field = inProgress
            crossfadeLoader(reverse = !inProgress)
            updateButtonState()
        }
    /**
     * Once true, the button stays disabled even with valid input, because updateButtonState
     * requires this flag to be false.
     */
    override var requestCompletedSuccessfully: Boolean = false
        set(completedSuccessfully) {
            field = completedSuccessfully
            updateButtonState()
        }

    /**
     * With reverse false, alpha goes 0 to 1 over 200 ms and the loader stays visible; with reverse
     * true, it goes 1 to 0, then becomes GONE and the send label returns. The text is cleared at
     * the start in both directions, so the label only reappears after a fade-out completes.
     */
    private fun crossfadeLoader(reverse: Boolean = false) {
        sendButton.text = ""
        loader.alpha = if (reverse) 1f else 0f
        loader.visibility = View.VISIBLE
        loader.animate()
            .alpha(if (!reverse) 1f else 0f)
            .setDuration(CROSSFADE_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    loader.visibility = if(reverse) View.GONE else View.VISIBLE

                    when(reverse) {
                        true -> sendButton.setText(R_2.string.trust_reply_report_send_button)
                        false -> sendButton.text = ""
                    }
                }
            })
    }

    /**
     * Used from code: the given theme is applied and no XML attributes are read.
     */
    constructor(context: Context, viewTheme: ViewTheme) : super(context) {
        attrsViewTheme = null
        suppliedViewTheme = viewTheme

        init()
    }

    /**
     * Used when inflated from XML: the theme comes from attributes and is null when attrs is null,
     * so init() falls back to a default ViewTheme.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        suppliedViewTheme = null
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        suppliedViewTheme = null
        init()
    }

    private fun init() {
        // Inflation must come first because the bound views are looked up in this layout.
        LayoutInflater.from(context).inflate(R_2.layout.trust_send_text_view, this, true)

        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = listAdapter
        recycler.setHasFixedSize(true)

        // Precedence is supplied theme, then attribute theme, then an all-null ViewTheme.
        val theme = suppliedViewTheme ?: attrsViewTheme ?: ViewTheme()
        bindViewTheme(theme)

        sendButton.setOnClickListener { handleSendButtonClick() }
        // Each keystroke re-evaluates validity so the button enables or disables as the text
        // changes.
        commentInput.onTextChanged = { updateButtonState() }
    }

    interface Listener {
        fun onError()

        fun onSuccess()
    }

    enum class Type {
        REPLY,
        REPORT_FEEDBACK,
        REPORT_FEEDBACK_REPLY
    }

    private fun handleSendButtonClick() {
        // Taps during a running request are ignored so a second send cannot start.
        if (requestInProgress) return

        val e = IllegalStateException("The view was not setup, use TrustSendTextView.setup()")
        // When the presenter is null, the safe call yields null and the elvis operator throws the
        // prepared exception.
        presenter?.sendButtonClicked(commentInput.text) ?: throw e
    }

    /**
     * When enabled, a theme with buttonBackground keeps its solid color by clearing any filter;
     * otherwise the primary color tints the button, or any filter is cleared if there is none.
     * When disabled, it is tinted with lightContrastColor or the trust_text_light fallback.
     */
    private fun setSendButtonEnabled(enabled: Boolean) {
        sendButton.isEnabled = enabled
        if (enabled) {
            val buttonTintColor = viewTheme?.primaryColor

            // Buttons with a custom background keep their own color and ignore the tint
            if (viewTheme?.buttonBackground != null) {
                sendButton.background.clearColorFilter()
            } else if (buttonTintColor != null) {
                sendButton.background.trustSetTintColor(buttonTintColor)
            } else {
                sendButton.background.clearColorFilter()
            }
        } else {
            val buttonTintColor = viewTheme?.lightContrastColor
                ?: ContextCompat.getColor(context, R_2.color.trust_text_light)

            sendButton.background.trustSetTintColor(buttonTintColor)
        }
    }

    private fun updateButtonState() {
        // Example: valid input before any send gives enabled; after requestCompletedSuccessfully
        // becomes true it gives disabled regardless of input.
        setSendButtonEnabled(commentInput.isInputValid && !requestCompletedSuccessfully)
    }

    // Publics

    fun bindViewTheme(newViewTheme: ViewTheme) {
        // Stored before updateButtonState so the tint logic reads the new colors.
        viewTheme = newViewTheme

        // The background is only replaced when a color is given, so the layout's own background is
        // otherwise kept.
        newViewTheme.buttonBackground?.let { sendButton.setBackgroundColor(it) }
        sendButton.trustSetFontStyle(newViewTheme.textTheme?.buttonFontStyle)

        updateButtonState()

        commentInput.bindViewTheme(
            TextInputView.ViewTheme(
                primaryColor = newViewTheme.primaryColor,
                lightContrastColor = newViewTheme.lightContrastColor,
                errorColor = newViewTheme.errorColor,
                commentInputBackgroundColor = newViewTheme.commentInputBackgroundColor,
                commentInputLineColor = newViewTheme.commentInputLineColor
            )
        )

        // viewTheme was just set to newViewTheme, so the adapter receives the same text theme,
        // primary color and check mark.
        listAdapter.viewTheme = (TrustSendTextListAdapter.ViewTheme(
            textTheme = viewTheme?.textTheme,
            primaryColor = viewTheme?.primaryColor,
            checkMarkResId = viewTheme?.checkMarkResId
        ))
    }

    /**
     * The type chooses the hint texts and the presenter: REPLY gets SendReplyPresenter, and both
     * report types share SendReportPresenter, which also receives the type and ownerSdrn. Calling
     * it again replaces the previous presenter.
     */
    fun setup(
        trustConfig: TrustConfig,
        feedbackConfig: TrustFeedbackConfig,
        conversationId: Int,
        ownerSdrn: String? = null,
        type: Type
    ) {
        presenter = when (type) {
            Type.REPLY -> {
                commentInput.hintText = resources.getString(R_2.string.trust_reply_detail_placeholder)
                commentInput.characterCounterMessage = resources.getString(R_2.string.trust_reply_hint)

                SendReplyPresenter(
                    tradeId = conversationId,
                    dataSourceWrite = feedbackConfig.replyApiDataSourceWrite,
                    trustLogger = trustConfig.trustLogger,
                    view = this
                )
            }
            Type.REPORT_FEEDBACK,
            Type.REPORT_FEEDBACK_REPLY -> {
                commentInput.hintText = resources.getString(R_2.string.trust_report_detail_placeholder)
                commentInput.characterCounterMessage = resources.getString(R_2.string.trust_report_hint)

                SendReportPresenter(
                    id = conversationId,
                    ownerSdrn = ownerSdrn,
                    type = type,
                    dataSourceWrite = feedbackConfig.reportDataSourceWrite,
                    trustLogger = trustConfig.trustLogger,
                    trackingManager = trustConfig.trackingManager,
                    view = this,
                    resourcesProvider = ResourcesProvider(resources)
                )
            }
        }
    }

    /**
     * Shows the input and applies the minimum length, then recomputes the button under the new
     * rule.
     */
    override fun setCommentMandatory(minLength: Int) {
        commentInput.visibility = View.VISIBLE
        commentInput.minLength = minLength
        updateButtonState()
    }

    /**
     * Hides the input and resets the minimum length to 0 before recomputing the button.
     */
    override fun setCommentOptional() {
        commentInput.visibility = View.GONE
        commentInput.minLength = 0
        updateButtonState()
    }

    override fun showItems(items: List<TrustSendTextListItemViewModel>) {
        // Replaces the whole list each time rather than merging.
        listAdapter.items = items
    }

    fun cancelRequests() {
        // Does nothing if setup() was never called.
        presenter?.cancelRequest()
    }

    /** The visual theme of the view.
     *
     * @param textTheme Text theme applied to all the view's texts.
     * @param primaryColor The main color used on the widget.
     * @param lightContrastColor A color that contrasts the [primaryColor] but isn't too intense
     * @param errorColor The error color, usually red
     * @param commentInputBackgroundColor Comment field background color.
     * @param commentInputLineColor Comment field bottom line color.
     * @param buttonBackground Background for the send button.
     * @param checkMarkResId Check mark drawable used in the item list.
     *
     */
    data class ViewTheme(
        val textTheme: TextTheme? = null,

        @ColorInt
        val primaryColor: Int? = null,

        @ColorInt
        val lightContrastColor: Int? = null,

        @ColorInt
        val errorColor: Int? = null,

        @ColorInt
        val commentInputBackgroundColor: Int? = null,

        @ColorInt
        val commentInputLineColor: Int? = null,

        @ColorInt
        val buttonBackground: Int? = null,

        @DrawableRes
        val checkMarkResId: Int? = null
    ) {
        companion object {
            /**
             * Returns null when attrs is null; otherwise each attribute is read as nullable, so
             * any attribute left unset stays null and later falls back to the view's defaults.
             */
            internal fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                return attrs?.let {
                    val typedArray = context.theme.obtainStyledAttributes(
                        it,
                        R_2.styleable.TrustSendTextView, 0, 0
                    )

                    ViewTheme(
                        textTheme = TextTheme.buildFromAttrs(context, it),

                        primaryColor = typedArray.trustGetColorNullable(R_2.styleable.TrustSendTextView_trust_primaryColor),

                        lightContrastColor = typedArray.trustGetColorNullable(R_2.styleable.TrustSendTextView_trust_lightContrastColor),

                        errorColor = typedArray.trustGetColorNullable(R_2.styleable.TrustSendTextView_trust_errorColor),

                        commentInputBackgroundColor =
                            typedArray.trustGetColorNullable(R_2.styleable.TrustSendTextView_trust_commentInputBackgroundColor),

                        commentInputLineColor = typedArray.trustGetColorNullable(R_2.styleable.TrustSendTextView_trust_commentInputLineColor),
                        buttonBackground = typedArray.trustGetColorNullable(R_2.styleable.TrustSendTextView_trust_buttonBackground),
                        checkMarkResId = typedArray.trustGetResourceNullable(R_2.styleable.TrustSendTextView_trust_checkMark)
                    ).also {
                        // Recycled only after every value has been read, since a TypedArray must
                        // be returned once it is used.
                        typedArray.recycle()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared by both fade directions of crossfadeLoader.
         */
        private const val CROSSFADE_DURATION = 200L
    }
}
