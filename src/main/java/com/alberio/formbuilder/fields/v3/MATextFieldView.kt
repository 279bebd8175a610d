/*
 * Shows a labelled Material text input for one form field, sends typed text, clicks and the send
 * action to a FieldActions, and shows the field's validation errors. bindField must run before any
 * click, edit or editor action, because field and fieldActions are lateinit. Each bind swaps the
 * text watcher, then fills the label, hint, text and errors from the TextField. Edits go from the
 * watcher through onValueChanged and setValue to setValueField, but only when the text differs
 * from the stored value. Focus and accepted edits clear the error.
 */
package com.alberio.formbuilder.fields.v3

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.alberio.core.android.extensions.showTextIfNotEmpty
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class MATextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FieldView {

    private lateinit var field: TextField
    private lateinit var fieldActions: FieldActions
    /**
     * These views are looked up lazily, so they must not be read before the layout is inflated in
     * init.
     */
    private val fieldRow: LinearLayout by bindView(R.id.textFieldRow)
    private val labelText: TextView by bindView(R.id.textFieldLabel)
    private val inputLayout: TextInputLayout by bindView(R.id.textFieldInputLayout)
    private val inputEditText: TextInputEditText by bindView(R.id.textFieldInputEditText)
    /**
     * Holds the watcher added by the last bind, so the next bind can remove it; without this, a
     * rebound view would keep stacking watchers.
     */
    private var currentTextWatcher: TextWatcher? = null

    init {
        // Attaching to this FrameLayout makes the inflated views children of it, so the bindView
        // lookups above can find them.
        LayoutInflater.from(context).inflate(R.layout.mafb_field_text_v2, this, true)
        initView()
    }

    private fun initView() {
        inputEditText.setOnEditorActionListener(provideActionListener())
        makeTheWholeRowClickFocusTheTextView()
        inputEditText.setOnClickListener { onTextFieldClicked() }
        inputEditText.setOnFocusChangeListener { _, hasFocus ->
            onFocusChange(hasFocus)
        }
    }

    private fun makeTheWholeRowClickFocusTheTextView() {
        fieldRow.setOnClickListener {
            onTextFieldClicked()
            // A disabled field still reports the click but does not take focus.
            if (!field.isDisabled) {
                inputLayout.requestFocus()
            }
        }
    }

    private fun provideActionListener(): TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                fieldActions.onSubmit()
                closeKeyboard()
            }
            // Returning false lets the editor also run its default handling of the action.
            false
        }

    private fun onFocusChange(hasFocus: Boolean) {
        clearErrorsOnFocus(hasFocus)
    }

    private fun clearErrorsOnFocus(hasFocus: Boolean) {
        if (hasFocus) {
            inputLayout.error = ""
        }
    }

    private fun closeKeyboard() {
        val inputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            this.windowToken, 0
        )
    }

    private fun onTextFieldClicked() {
        fieldActions.onTextFieldClicked(field.id, field.isDisabled)
    }

    override fun bindField(field: Field, actions: FieldActions) {
        // Throws ClassCastException if the bound Field is not a TextField.
        this.field = field as TextField
        this.fieldActions = actions
        // Removing before adding keeps exactly one watcher attached.
        removeListeners()
        setListeners()
        bindView()
    }

    private fun createTextWatcher(newField: Field): TextWatcher {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(text: Editable) {
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Skips the edit when the bound field's id differs from the id this watcher was
                // created for.
                if (field.id == newField.id) {
                    onValueChanged(text.toString())
                }
            }
        }
        this.currentTextWatcher = textWatcher
        return textWatcher
    }

    private fun setListeners() {
        inputEditText.addTextChangedListener(createTextWatcher(field))
    }

    private fun removeListeners() {
        currentTextWatcher?.let { inputEditText.removeTextChangedListener(it) }
    }

    private fun setValue(text: String) {
        val initialValue = field.value
        // A null stored value counts as empty. So when bindView calls setText with the stored
        // value, the text equals it and nothing is echoed back. For example, a value of null and a
        // text of "" report nothing.
        if (text != (initialValue ?: "")) {
            fieldActions.setValueField(field, text)
            inputLayout.error = ""
        }
    }

    private fun onValueChanged(text: String) {
        setValue(text)
    }

    private fun showExceptions(exceptionList: List<String>) {
        inputLayout.error = getErrorText(exceptionList)
    }

    /**
     * Joins the messages with line breaks, for example ["Required", "Too short"] becomes
     * "Required\nToo short". It needs at least one message, because an empty list would make the
     * substring end at -1; bindView only calls it for a non-empty list.
     */
    private fun getErrorText(exceptionList: List<String>): String {
        val errorTextBuilder = StringBuilder()
        for (errorText in exceptionList) {
            errorTextBuilder.append(errorText).append("\n")
        }
        // Drop the trailing line break
        return errorTextBuilder.substring(0, errorTextBuilder.length - 1)
    }

    private fun bindView() {
        labelText.showTextIfNotEmpty(field.getLabel())
        inputEditText.hint = field.hint ?: ""
        // This runs after setListeners, so the new watcher sees this text; setValue filters it out
        // because it matches the stored value.
        inputEditText.setText(field.value ?: "")
        if (!field.errorMessages.isNullOrEmpty()) {
            showExceptions(field.errorMessages)
        }
    }
}
