/*
 * A custom input view that inflates an EditText with a character counter, caps input at
 * MAX_CHAR_COUNT characters and reads its minimum length, counter message and hint from XML
 * attributes. Focus and text changes both run updateState, which picks a FeedbackState from focus,
 * length and minLength. A change of state refreshes drawable state, and onCreateDrawableState adds
 * the matching custom state attribute. Children copy the parent's drawable state, so the layout's
 * drawables can react to that attribute. Text changes also rebuild the counter text and then call
 * the onTextChanged callback.
 */
package com.fenlelia.trust.feedback.common

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import com.fenlelia.trust.common.ui.TrustBaseView
import com.fenlelia.trust.common.util.DefaultTextWatcher
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.feedback.R_2

/**
 * TextInputView displays an inputfield for the given text, it also calculates and shows the letter count.
 * The inputfield change appearance by internal states (FeedbackState): Initial,
 * Focused, Valid, and Typing.
 */
open class TextInputView : TrustBaseView {

    companion object {
        /**
         * Enforced by a LengthFilter in init, and also used as the upper bound in isInputValid and
         * in the counter text.
         */
        private const val MAX_CHAR_COUNT = 200
    }

    /**
     * Resolved from the layout inflated in init, so this view and characterCounter must not be
     * read before that inflate.
     */
    val inputField by trustBind<EditText>(R_2.id.text_input)
    private val characterCounter by trustBind<TextView>(R_2.id.character_counter)

    private val inputFieldCount get() = inputField.length()

    /**
     * the minimum message length
     */
    var minLength: Int = 0
        set(value) {
            if (field == value) return
            field = value
            // Raising or lowering the minimum changes both the counter suffix and whether the
            // current text counts as valid.
            updateCharacterCounter()
            updateState()
        }

    /**
     * a message for the character counter
     */
    var characterCounterMessage: String? = null
        set(value) {
            if (field == value) return
            field = value
            updateCharacterCounter()
        }

    /**
     * used to initialize the hint of the comment
     */
    var hintText: String? = null
        set(value) {
            if (field == value) return
            field = value
            inputField.hint = value
        }

    /**
     * Called when the text is changed
     */
    var onTextChanged: (() -> Unit)? = null

    /**
     * Only an actual change triggers refreshDrawableState, so repeated updateState calls with the
     * same result cost nothing.
     */
    private var state: FeedbackState = FeedbackState.INIT
        set(value) {
            if (field == value) return
            field = value
            refreshDrawableState()
        }

    data class ViewTheme(
            @ColorInt val primaryColor: Int? = null,
            @ColorInt val lightContrastColor: Int? = null,
            @ColorInt val errorColor: Int? = null,
            @ColorInt val commentInputBackgroundColor: Int? = null,
            @ColorInt val commentInputLineColor: Int? = null
    ) {
        companion object {
            /**
             * Returns null when attrs is null; otherwise it reads the five colours as nullable
             * values and recycles the typed array after building the theme.
             */
            internal fun buildFromAttrs(context: Context, attrs: AttributeSet?) =
                    attrs?.let {
                        context.theme.obtainStyledAttributes(
                                it,
                                R_2.styleable.TrustTextInputView,
                                0,
                                0
                        ).run {
                            ViewTheme(
                                    trustGetColorNullable(R_2.styleable.TrustTextInputView_trust_primaryColor),
                                    trustGetColorNullable(R_2.styleable.TrustTextInputView_trust_lightContrastColor),
                                    trustGetColorNullable(R_2.styleable.TrustTextInputView_trust_errorColor),
                                    trustGetColorNullable(R_2.styleable.TrustTextInputView_trust_commentInputBackgroundColor),
                                    trustGetColorNullable(R_2.styleable.TrustTextInputView_trust_commentInputLineColor)
                            ).also { recycle() }
                        }
                    }
        }
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // This must run first, because every binding and setter below looks up views inside this
        // inflated layout.
        View.inflate(context, R_2.layout.trust_text_input_view, this)
        inputField.setOnFocusChangeListener { _, _ -> updateState() }
        inputField.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateState()
                updateCharacterCounter()
                onTextChanged?.invoke()
            }
        })

        // The length filter is appended to any filters already set rather than replacing them.
        inputField.filters = inputField.filters.plus(InputFilter.LengthFilter(MAX_CHAR_COUNT))

        context.theme.obtainStyledAttributes(
                attrs,
                R_2.styleable.TrustTextInputView,
                0, 0
        ).run {
            // The setters return early when a value equals the current one, so a default of 0 or
            // null here updates nothing; the explicit updates at the end of init cover that case.
            minLength = getInt(R_2.styleable.TrustTextInputView_trust_minLength, 0)
            characterCounterMessage = getString(R_2.styleable.TrustTextInputView_trust_characterCounterMessage)
            hintText = getString(R_2.styleable.TrustTextInputView_trust_hint)

            recycle()
        }

        (0 until childCount).forEach { getChildAt(it).isDuplicateParentStateEnabled = true }

        updateState()
        updateCharacterCounter()
    }

    private val isCommentEmpty get() = inputFieldCount == 0

    private val isInputFocused get() = inputField.hasFocus() && isCommentEmpty

    /**
     * For example, with minLength 10 the text is the count string built from the current length
     * and 200, then ". " and the minimum-characters string, then a new line and
     * characterCounterMessage when that is set.
     */
    private fun updateCharacterCounter() {
        var message = resources.getString(
                R_2.string.trust_char_count,
                inputFieldCount,
                MAX_CHAR_COUNT
        )
        if (minLength > 0) {
            message += ". ${resources.getString(R_2.string.trust_reply_report_min_chars, minLength)}"
        }
        characterCounterMessage?.let { extra -> message += "\n$extra" }
        characterCounter.text = message
    }

    /**
     * FOCUSED only applies while the field is focused and empty. With minLength 0, an empty field
     * that is not focused counts as VALID, so INIT is reached only when minLength is above 0.
     */
    private fun updateState() {
        state = when {
            isInputFocused -> FeedbackState.FOCUSED
            isInputValid -> FeedbackState.VALID
            !isCommentEmpty -> FeedbackState.TYPING

            else -> FeedbackState.INIT
        }
    }

    val isInputValid get() = minLength <= inputFieldCount && inputFieldCount < MAX_CHAR_COUNT + 1

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room for the single custom
        // state attribute.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val stateAttr = when (state) {
            FeedbackState.INIT -> R_2.attr.state_init
            FeedbackState.FOCUSED -> R_2.attr.state_focused
            FeedbackState.VALID -> R_2.attr.state_valid
            FeedbackState.TYPING -> R_2.attr.state_typing
        }
        mergeDrawableStates(drawableState, intArrayOf(stateAttr))
        return drawableState
    }

    override fun refreshDrawableState() {
        // Each child is refreshed too, so that children duplicating the parent state pick up the
        // new custom state.
        super.refreshDrawableState()
        (0 until childCount).forEach { getChildAt(it).refreshDrawableState() }
    }

    var text: String
        get() = inputField.text.toString()
        set(text) {
            // The equality check skips setText, which would otherwise fire the text watcher and
            // onTextChanged for unchanged text.
            if (this.text == text) return
            inputField.setText(text)
            // This places the cursor after the last character of the new text.
            inputField.setSelection(inputFieldCount)
        }
}
