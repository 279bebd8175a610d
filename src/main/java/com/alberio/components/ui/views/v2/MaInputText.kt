/*
 * A text field that wraps a Material TextInputLayout around a TextInputEditText it builds itself
 * from the same XML attributes, and exposes that inner field through a small API. Callers either
 * drive it all at once with update(), which copies value, hint, error and disabled state from a
 * TextInputViewModel, or tune it with setLines, setInputType and the listener setters.
 * disableEditing and setClickListener work as a pair: the inner field stops taking focus and taps,
 * so they reach the layout's click listener instead.
 */
package com.alberio.components.ui.views.v2

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.alberio.components.ui.R
import com.alberio.components.ui.form.v2.TextInputViewModel
import com.alberio.core.android.extensions.toPx
import timber.log.Timber

class MaInputText(
    context: Context,
    attrs: AttributeSet?,
) : TextInputLayout(context, attrs, R.attr.maInputTextStyle) {

    /**
     * Assigned in initialize() during init, so every public member can rely on it being set.
     */
    private lateinit var textInputEditText: TextInputEditText

    var text: String?
        get() = textInputEditText.text?.toString()
        set(value) {
            textInputEditText.setText(value)
        }

    init {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet?) {
        textInputEditText = TextInputEditText(context, attrs)
        addView(textInputEditText)
        // The edit text is built from the same attrs and may carry the hint too; clearing it
        // leaves only the layout's floating hint.
        if (isHintEnabled) {
            textInputEditText.hint = null
        }
        textInputEditText.setOnEditorActionListener(null)
    }

    fun disableEditing() {
        textInputEditText.apply {
            isFocusable = false
            isClickable = false
        }
        // Taps now land on the layout rather than the inner field, and TYPE_NULL below keeps the
        // soft keyboard from opening.
        isClickable = true
        textInputEditText.isCursorVisible = false
        textInputEditText.inputType = InputType.TYPE_NULL
    }

    fun setClickListener(action: () -> Unit) {
        textInputEditText.setOnClickListener { action() }
        // The explicit View.OnClickListener selects View's method; a bare lambda would resolve to
        // the overload below, which listens for focus instead of clicks.
        setOnClickListener(View.OnClickListener { action() })
    }

    fun setInputType(inputType: Int) {
        textInputEditText.inputType = inputType
    }

    fun setLines(lines: Int) {
        // Multi-line fields are top-aligned with no IME action and a minimum height of 150
        // converted by toPx; single-line fields get a fixed line count and a Next action.
        if (lines > 1) {
            textInputEditText.apply {
                gravity = Gravity.TOP or Gravity.START
                imeOptions = EditorInfo.IME_NULL
                minimumHeight = 150.toPx(context)
            }
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        } else {
            textInputEditText.setLines(lines)
            textInputEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
            setInputType(InputType.TYPE_CLASS_TEXT)
        }
    }

    // Runs the action whenever the field gains focus
    fun setOnClickListener(action: () -> Unit) {
        textInputEditText.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            if (isFocused) action()
        }
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        textInputEditText.setOnEditorActionListener(listener)
    }

    fun update(viewModel: TextInputViewModel) {
        text = viewModel.value
        hint = viewModel.hint
        error = viewModel.error?.errorText
        getEndIconTintList(viewModel.isDisabled)?.let { setEndIconTintList(it) }
        // setText leaves the cursor at the start, so it is moved after the last character.
        textInputEditText.setSelection(textInputEditText.length())
    }

    private fun getEndIconTintList(isDisabled: Boolean): ColorStateList? {
        // Theme attributes resolved against this view's context; a null result leaves the current
        // end icon tint unchanged.
        val color = if (isDisabled) R.attr.colorOutline else R.attr.colorOnSurface
        return getColorStateList(intArrayOf(color))
    }

    private fun getColorStateList(attrs: IntArray): ColorStateList? {
        return context.obtainStyledAttributes(attrs).run {
            try {
                // Index 0 is the single attribute requested; a failure is logged and yields null,
                // and finally recycles the TypedArray either way.
                getColorStateList(0)
            } catch (exception: RuntimeException) {
                Timber.e(exception)
                null
            } finally {
                recycle()
            }
        }
    }
}
