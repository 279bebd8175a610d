/*
 * Renders one form field as a labelled text input and sends the user's edits back to the
 * presenter. bindField stores the Field and FieldActions, then initFieldView sets up the label,
 * counter and filters, text and watcher, error, status, icon and tooltip in that order, and the
 * view can be bound again to another field. Each edit goes through the TextWatcher chosen for the
 * field kind into setValue, which hides the error and passes changed text to
 * FieldActions.setValueField. The field's upper-cased display string chooses the input type, IME
 * action, password masking, minimum height and numeric watcher. Error and focus are exposed as
 * extra drawable states.
 */
package com.oblera.formui.view.text

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlelia.android.common.lib.frombuilder.formui.R
import com.fenlelia.android.extensions.view.bindView
import com.fenlelia.android.extensions.view.closeKeyboard
import com.fenlelia.android.extensions.view.openKeyboard
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.NumericField
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.entities.Tooltip
import com.oblera.formbuilder.entities.constraint.MaxConstraint
import com.oblera.formbuilder.entities.constraint.MaxLengthConstraint
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import com.oblera.formui.utils.NumberFormatterTextWatcher
import com.oblera.formui.view.text.extras.MaxNumberFilter
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class InputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.formbuilder_fieldCellStyle
) : ConstraintLayout(context, attrs, defStyleAttr), FieldView {

    private val row: View by bindView(R.id.field_row)
    private val label: TextView by bindView(R.id.label)
    private val icon: ImageView by bindView(R.id.icon)
    private val value: EditText by bindView(R.id.value)
    private val error: TextView by bindView(R.id.error)
    private val counter: TextView by bindView(R.id.counter)
    private val tooltip: TextView by bindView(R.id.tooltip)

    /**
     * The disabled, loading and reload views are shown or hidden by the setView* methods according
     * to the field status.
     */
    private val disabled: View by bindView(R.id.disabled)
    private val loading: View by bindView(R.id.loading)
    private val reload: View by bindView(R.id.reload)

    private var inputField: Field? = null
    private var fieldActions: FieldActions? = null
    private var currentTextWatcher: TextWatcher? = null
    /**
     * Length from the field's MaxLengthConstraint, or 0 when it has none. updateCounter shows it
     * as the denominator.
     */
    private var maxValueLength: Int = 0
    private var showCounters: Boolean = true
    /**
     * Captured from the inflated EditText before any swap, so non-numeric fields get their
     * original listener back after a numeric field used this view.
     */
    private val defaultKeyListener: KeyListener
    private val numericKeyListener: KeyListener
    private var numberFormatter: DecimalFormat

    init {
        inflate(context, R.layout.formbuilder_field_input, this)
        // DONE drops focus and hides the keyboard. SEND submits through fieldActions, which are
        // set only once bindField has run. Any other action returns false and keeps the default
        // handling.
        value.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    clearFocus()
                    closeKeyboard()
                }
                EditorInfo.IME_ACTION_SEND -> {
                    fieldActions?.onSubmit()
                    closeKeyboard()
                }
                else -> return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
        // Focus changes only trigger a refresh, and onCreateDrawableState then reads
        // value.hasFocus().
        value.setOnFocusChangeListener { _, _ ->
            refreshDrawableState()
        }
        defaultKeyListener = value.keyListener
        // Accepts digits plus comma, dot and non-breaking space, so locale-grouped or decimal text
        // can be typed.
        numericKeyListener = DigitsKeyListener.getInstance("$DIGITS$ACCEPTED_SEPARATORS")

        row.setOnClickListener { onClickRow() }

        numberFormatter = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat

        // The showCounter attribute defaults to true and can turn off the length counter for every
        // field bound to this view.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.formbuilder_InputFieldView,
            defStyleAttr, 0
        )
        showCounters = typedArray.getBoolean(
            R.styleable.formbuilder_InputFieldView_formbuilder_showCounter,
            DEFAULT_SHOW_COUNTERS
        )
        typedArray.recycle()
    }

    override fun bindField(field: Field, actions: FieldActions) {
        // Stored before initFieldView because the watchers it installs call setValue, which reads
        // inputField and fieldActions.
        inputField = field
        fieldActions = actions
        initFieldView(field)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved because at most one custom state is merged. The error state
        // wins over the focus state when both apply.
        val state = super.onCreateDrawableState(extraSpace + 1)
        when {
            error.visibility == VISIBLE -> mergeDrawableStates(state, ERROR_STATE)
            value.hasFocus() -> mergeDrawableStates(state, FOCUS_STATE)
        }
        return state
    }

    private fun configureTextWatcher(field: Field) {
        // Removing the previous watcher keeps a rebound view from stacking watchers that would
        // each report edits.
        currentTextWatcher?.let {
            value.removeTextChangedListener(it)
        }
        // Numeric fields with display SIMPLE or PHONE get the separator-stripping watcher. Other
        // numeric fields get the formatting watcher, and all remaining fields get the plain
        // watcher that also drives the counter.
        currentTextWatcher = when (field) {
            is NumericField -> provideNumericTextWatcher(field.display)
            else -> provideSimpleTextWatcher()
        }
        currentTextWatcher?.let { value.addTextChangedListener(currentTextWatcher) }
    }

    /**
     * Returns the maxLength of the first MaxLengthConstraint, and 0 when constraints is null or
     * holds none.
     */
    private fun getCounter(field: Field): Int {
        val counter = field.constraints
            ?.firstOrNull { it is MaxLengthConstraint }
        return (counter as? MaxLengthConstraint)
            ?.maxLength ?: 0
    }

    /**
     * Only the first MaxConstraint counts. A max whose text is 4 characters gives 3 < 18 and
     * becomes a MaxNumberFilter. Otherwise, or with no MaxConstraint, a plain length filter is
     * used.
     */
    private fun getNumericFilters(field: Field): InputFilter {
        val maxConstraints = field.constraints?.filterIsInstance<MaxConstraint>()
        var numericInputFilter: InputFilter? = null

        maxConstraints?.let {
            val maxValue = maxConstraints.firstOrNull()
            maxValue?.let {
                if (maxValue.max.toString().length - 1 < DEFAULT_MAX_LENGTH)
                    numericInputFilter = MaxNumberFilter(it.max)
            }
        }

        return numericInputFilter ?: getNumericInputFilterMaxLength()
    }

    private fun getNumericInputFilterMaxLength(): InputFilter {
        var maxLength: Int

        // Leave room for the grouping separators the formatter inserts
        with(numberFormatter.decimalFormatSymbols.groupingSeparator.toString()) {
            // The separator is one Char, so its string has length 1 and the limit is 18 + 3 + 2 =
            // 23 characters.
            maxLength =
                DEFAULT_MAX_LENGTH + if (length > 0) GROUP_SIZE + 2 else 0
        }
        return InputFilter.LengthFilter(maxLength)
    }

    private fun getValueMinHeight(display: String): Int {
        // Only MULTILINE gets the dimension resource as its minimum height. Every other display
        // gives 0, which removes a height left over from an earlier binding.
        return when (display.uppercase(Locale.getDefault())) {
            DISPLAY_MULTILINE -> resources.getDimensionPixelSize(MULTILINE_MIN_HEIGHT)
            else -> 0
        }
    }

    private fun getValueText(field: Field): String {
        // With the formatting watcher installed, the stored value is shown through its
        // formatInput. Otherwise the raw field value is used.
        return if (currentTextWatcher is NumberFormatterTextWatcher)
            (currentTextWatcher as NumberFormatterTextWatcher).formatInput(field.value)
        else field.value
    }

    private fun initFieldView(field: Field) {
        // Order matters: setupValue's setText can reach setValue, which hides the error.
        // setupError runs afterwards to restore it, and setupStatus runs last so its isEnabled
        // wins.
        setupLabel(field)
        setupCounter(field)
        setupValue(field)
        setupError(field)
        setupStatus(field)
        setupIcon(field)
        setupTooltip(field)
    }

    private fun onClickRow() {
        // Makes the value visible again even when setVisibleValue hid it for having neither value
        // nor hint, then focuses it and opens the keyboard.
        value.visibility = VISIBLE
        value.isFocusableInTouchMode = true
        value.requestFocus()
        value.openKeyboard()
    }

    private fun openDialog(tooltipInfo: Tooltip) {
        AlertDialog.Builder(context)
            .setMessage(tooltipInfo.message)
            .setPositiveButton(R.string.formbuilder_field_tooltip_positive_button) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun provideDefaultNumericTextWatcher(): TextWatcher {
        // Formatted changes reported by the formatter's onValueChanged are forwarded to setValue.
        return object : NumberFormatterTextWatcher(numberFormatter) {
            override fun onValueChanged(text: String) {
                setValue(text)
            }
        }
    }

    private fun provideImeOptions(display: String): Int {
        val capInput = display.uppercase(Locale.getDefault())
        return when (capInput) {
            // MULTILINE gets no action key, so Enter can add lines. SEND maps to the submit branch
            // of the editor listener, and every other display maps to DONE.
            DISPLAY_MULTILINE -> EditorInfo.IME_NULL
            DISPLAY_SEND -> EditorInfo.IME_ACTION_SEND
            else -> EditorInfo.IME_ACTION_DONE
        }
    }

    private fun provideNumericTextWatcher(display: String): TextWatcher {
        return when (display.uppercase(Locale.getDefault())) {
            DISPLAY_SIMPLE -> provideSimpleNumericTextWatcher()
            DISPLAY_PHONE -> provideSimpleNumericTextWatcher()
            else -> provideDefaultNumericTextWatcher()
        }
    }

    private fun provideSimpleNumericTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Stores the text with separators removed, so "1 234" is saved as "1234". This
                // watcher never updates the counter.
                setValue(PhoneNumberUtils.stripSeparators(s.toString()))
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }
    }

    private fun provideSimpleTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                setValue(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Counts the new length on every change, e.g. 12 characters with a limit of 50
                // shows "12/50 " followed by the suffix string.
                updateCounter(s.length)
            }
        }
    }

    private fun provideTextInputType(display: String): Int {
        return when (display.uppercase(Locale.getDefault())) {
            // MAIL gives the email keyboard variation, MULTILINE allows several lines and
            // capitalises sentences, and any other display is plain text.
            DISPLAY_MAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            DISPLAY_MULTILINE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    private fun removeTextWatcher() {
        currentTextWatcher?.let { value.removeTextChangedListener(it) }

    }

    /**
     * Any user edit clears the visible error, and the refresh drops the error drawable state right
     * away.
     */
    private fun setValue(newValue: String) {
        error.visibility = GONE
        refreshDrawableState()

        // Inside run, value is the Field's value and not the EditText. An unchanged value is not
        // sent again, e.g. when bind-time setText re-emits the stored text.
        inputField?.run {
            if (value == newValue) return
            fieldActions?.setValueField(this, newValue)
        }
    }

    private fun setViewDisabled() {
        row.isEnabled = false
        value.isEnabled = false
        // Disabled shows only the overlay. Loading adds the spinner and not-loaded shows only the
        // reload view. All three states turn off the row, the input and the view itself.
        disabled.visibility = VISIBLE
        loading.visibility = GONE
        reload.visibility = GONE
        isEnabled = false
    }

    private fun setViewEnabled() {
        row.isEnabled = true
        value.isEnabled = true
        disabled.visibility = GONE
        loading.visibility = GONE
        reload.visibility = GONE
        isEnabled = true
    }

    private fun setViewLoading() {
        row.isEnabled = false
        value.isEnabled = false
        disabled.visibility = VISIBLE
        loading.visibility = VISIBLE
        reload.visibility = GONE
        isEnabled = false
    }

    private fun setViewNotLoaded() {
        row.isEnabled = false
        value.isEnabled = false
        disabled.visibility = GONE
        loading.visibility = GONE
        reload.visibility = VISIBLE
        isEnabled = false
    }

    private fun setVisibleValue(field: Field) {
        // The input is hidden only when it has neither text nor hint to show.
        if (field.value.isNotEmpty() || field.hint.isNotEmpty()) {
            value.visibility = VISIBLE
        } else {
            value.visibility = GONE
        }
    }

    private fun setupCounter(field: Field) {
        maxValueLength = getCounter(field)

        // A counter and its LengthFilter are used only for enabled TextFields with a positive max
        // length and counters on. Filters are replaced on every bind, so a previous field's
        // filters never carry over.
        if (showCounters && !field.isDisabled && maxValueLength > 0 && field is TextField) {
            counter.visibility = VISIBLE

            updateCounter(field.value.length)

            value.filters = arrayOf(InputFilter.LengthFilter(maxValueLength))

        } else {
            counter.visibility = GONE
            value.filters =
                if (field !is NumericField) {
                    emptyArray()

                } else arrayOf(getNumericFilters(field))
        }
    }

    private fun setupError(field: Field) {
        if (field.hasErrorMessages()) {
            // Several messages are shown one per line. The tooltip is hidden while an error shows,
            // and enablement is left to setupStatus.
            error.text = field.errorMessages.joinToString("\n")
            error.visibility = VISIBLE
            tooltip.visibility = GONE
        } else {
            error.visibility = GONE
            tooltip.visibility = if (field.tooltip != null) VISIBLE else GONE
            // setupStatus, which runs afterwards, sets isEnabled again.
            isEnabled = !field.isDisabled
        }
        refreshDrawableState()
    }

    private fun setupIcon(field: Field) {
        // Looks up a drawable named from the prefix and the lower-cased display, e.g. display
        // "Mail" looks up formbuilder_ic_mail. A result of 0 means no such drawable, so the icon
        // is hidden.
        val resId = resources.getIdentifier(
            "$ICON_PREFIX${field.display.lowercase(Locale.ROOT)}",
            ICON_TYPE,
            context.packageName
        )

        if (resId != 0) {
            icon.visibility = VISIBLE
            icon.setImageResource(resId)
        } else {
            icon.visibility = GONE
        }
    }

    private fun setupLabel(field: Field) {
        if (field.label.isNotEmpty()) {
            label.visibility = VISIBLE
            label.text = field.label
        } else {
            label.visibility = GONE
        }
    }

    private fun setupStatus(field: Field) {
        when {
            field.isLoading -> setViewLoading()
            // Checked in order: loading comes first, a field not yet loaded shows reload, then
            // disabled, and otherwise enabled.
            !field.isLoading && !field.isLoaded -> setViewNotLoaded()
            field.isDisabled -> setViewDisabled()
            else -> setViewEnabled()
        }
        refreshDrawableState()
    }

    private fun setupTooltip(field: Field) {
        tooltip.text = field.tooltip?.label
        tooltip.visibility = if (field.tooltip != null && !field.hasErrorMessages()) {
            VISIBLE
        } else {
            GONE
        }

        // Clearing first drops any handler from an earlier binding. A new one is attached only
        // when the tooltip has a message.
        tooltip.setOnClickListener(null)
        field.tooltip?.message?.run {
            tooltip.setOnClickListener {
                openDialog(field.tooltip!!)
            }
        }
    }

    private fun setupValue(field: Field) {
        value.hint = field.hint
        value.minimumHeight = getValueMinHeight(field.display)

        // The watcher is detached for this first setText, so the initial text is not reported as a
        // user edit.
        removeTextWatcher()
        value.setText(field.value)
        configureTextWatcher(field)

        // Numeric fields use the number input class, and text fields take their type from the
        // display string.
        val inputType = if (field is NumericField) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            provideTextInputType(field.display)
        }
        value.inputType = inputType
        value.imeOptions = provideImeOptions(field.display)
        value.transformationMethod =
            if (field.display.uppercase(Locale.getDefault()) == DISPLAY_PASSWORD) PasswordTransformationMethod.getInstance() else
                null
        // Setting a key listener also changes the EditText's input type, which is why
        // setRawInputType below applies the chosen type again.
        value.keyListener = if (field is NumericField) {
            numericKeyListener
        } else {
            defaultKeyListener
        }
        value.setRawInputType(inputType)

        // Set again once the watcher is installed, so numeric fields display the formatted text.
        // setValue's equality check stops a resend when nothing changed.
        value.setText(getValueText(field))
        setVisibleValue(field)
    }

    private fun updateCounter(valueLength: Int) {
        counter.text = "$valueLength$COUNTER_SEPARATOR$maxValueLength " +
                "${resources.getString(COUNTER_SUFFIX)}"
    }

    companion object {
        private const val COUNTER_SEPARATOR = "/"
        /**
         * The last character is a non-breaking space, used as a grouping separator by some
         * locales.
         */
        private const val ACCEPTED_SEPARATORS = ",.\u00A0"
        private const val DEFAULT_SHOW_COUNTERS = true
        /**
         * Also the digit limit that decides between MaxNumberFilter and the plain length filter in
         * getNumericFilters.
         */
        private const val DEFAULT_MAX_LENGTH = 18
        private const val ICON_PREFIX = "formbuilder_ic_"
        private const val ICON_TYPE = "drawable"
        private const val DISPLAY_MAIL = "MAIL"
        private const val DISPLAY_MULTILINE = "MULTILINE"
        private const val DISPLAY_PASSWORD = "PASSWORD"
        private const val DISPLAY_PHONE = "PHONE"
        private const val DISPLAY_SEND = "SEND"
        private const val DISPLAY_SIMPLE = "SIMPLE"
        private const val DIGITS = "1234567890"
        private const val GROUP_SIZE = 3
        private val MULTILINE_MIN_HEIGHT = R.dimen.formbuilder_field_input_value_multiline_min_height
        private val COUNTER_SUFFIX = R.string.formbuilder_field_input_counter_suffix
        /**
         * Custom drawable state merged by onCreateDrawableState while the error text is visible.
         */
        private val ERROR_STATE = intArrayOf(R.attr.formbuilder_field_state_error)
        private val FOCUS_STATE = intArrayOf(android.R.attr.state_focused)
    }
}
