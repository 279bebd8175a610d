/*
 * Edits one form field that holds up to two phone numbers, stored as a single comma-joined string
 * in field.value. bindField must run first, because it sets the lateinit field and actions,
 * attaches the text and click listeners, and then calls update. Each edit re-encodes both inputs
 * and pushes the new value through actions.setValueField. It then calls update in user mode, which
 * leaves the typed text alone. Non-user updates write the decoded numbers back into the inputs.
 * Every update then sets the hint and the visibility of the second input and validates, and
 * showingSecondPhone carries the reveal request across updates.
 */
package com.alberio.formbuilder.fields.v2

import androidx.core.widget.doAfterTextChanged
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.views.MaInputText
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.onClick
import com.alberio.core.android.extensions.show
import com.alberio.core.validators.PhoneValidator
import com.alberio.formbuilder.R
import com.alberio.formbuilder.utils.ComposedPhoneFieldValue
import com.alberio.formbuilder.utils.ComposedPhoneFieldValueBuilder
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

/**
 * This FieldView holds up to two Phones fields and their behaviour (like validations, showing/hiding them, ...).
 * Because of that, making all those operations has tricky parts, so it's advisable to double check all of them
 * making changes here.
 */
class PhonesFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), FieldView {

    private val mainPhoneTextView by bindView<MaInputText>(R.id.mainPhoneTextView)
    private val addAnotherPhoneTextView by bindView<TextView>(R.id.addAnotherPhoneTextView)
    private val secondPhoneTextView by bindView<MaInputText>(R.id.secondPhoneTextView)
    /**
     * Resolved once at construction and shown inline on either input when its number fails
     * validation.
     */
    private val invalidPhoneErrorMessage = context.getString(R.string.mafb_error_invalid_phone)

    private lateinit var actions: FieldActions
    private lateinit var field: Field
    /**
     * Keeps the second input visible while it is still empty after the user taps the link; update
     * resets it whenever the main phone is empty.
     */
    private var showingSecondPhone = false

    init {
        // Attaches the layout to this view, so the bindView lookups above resolve to its children.
        LayoutInflater.from(context).inflate(R.layout.mafb_field_phones, this, true)
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field
        this.actions = actions

        addListeners()
        update()
    }

    fun addListeners() {
        addAnotherPhoneTextView.onClick {
            showingSecondPhone = true
            update()
            // Focus is requested after update, because update is what makes the second input
            // visible.
            secondPhoneTextView.requestFocus()
        }

        // Each listener encodes both inputs, reading the other input's current text, so the stored
        // value always reflects the pair.
        mainPhoneTextView.editText?.doAfterTextChanged {
            onPhoneUpdated(it.toString(), secondPhoneTextView.text)
        }

        secondPhoneTextView.editText?.doAfterTextChanged {
            onPhoneUpdated(mainPhoneTextView.text, it.toString())
        }
    }

    fun onPhoneUpdated(mainPhoneValue: String?, secondPhoneValue: String?) {
        val newValue = ComposedPhoneFieldValue(mainPhoneValue, secondPhoneValue).encoded()

        // Skips the write and the refresh when the encoded value is unchanged, for example when
        // text set by update already matches field.value.
        if (field.value != newValue) {
            actions.setValueField(field, newValue)

            mainPhoneTextView.isErrorEnabled = false
            secondPhoneTextView.isErrorEnabled = false

            // User mode keeps update from rewriting the inputs, which would fire these listeners
            // again.
            update(userUpdate = true)
        }
    }

    fun update(userUpdate: Boolean = false) {
        if (userUpdate) {
            clearErrors()
        }

        val fieldValue = ComposedPhoneFieldValueBuilder.decode(field.value)

        updateMainPhoneTextValue(userUpdate, fieldValue)
        updateSecondaryPhoneTextValue(userUpdate, fieldValue)

        // The second input shows when a second number is stored or the user asked for it. With an
        // empty main phone, the link and the second input both hide.
        if (!fieldValue.mainPhone.isNullOrEmpty()) {
            mainPhoneTextView.hint = context.getString(R.string.mafb_hint_main_phone)

            if (!fieldValue.secondaryPhone.isNullOrEmpty()) {
                addAnotherPhoneTextView.hide()
                secondPhoneTextView.show()
            } else if (showingSecondPhone) {
                addAnotherPhoneTextView.hide()
                secondPhoneTextView.show()
            } else {
                addAnotherPhoneTextView.show()
                secondPhoneTextView.hide()
            }
        } else {
            showingSecondPhone = false
            addAnotherPhoneTextView.hide()
            mainPhoneTextView.hint = context.getString(R.string.mafb_hint_main_phone_empty)
            secondPhoneTextView.hide()
        }

        validate(userUpdate)
    }

    fun updateMainPhoneTextValue(
        userUpdate: Boolean,
        composedPhoneFieldValue: ComposedPhoneFieldValue
    ) {
        // Runs only for binding or other non-user refreshes; while typing, the input already holds
        // its text.
        if (!userUpdate) {
            mainPhoneTextView.text = composedPhoneFieldValue.mainPhone
        }
    }

    fun updateSecondaryPhoneTextValue(
        userUpdate: Boolean,
        composedPhoneFieldValue: ComposedPhoneFieldValue
    ) {
        if (!userUpdate) {
            secondPhoneTextView.text = composedPhoneFieldValue.secondaryPhone
        }
    }

    fun clearErrors() {
        mainPhoneTextView.error = null
        secondPhoneTextView.error = null
    }

    // region Validation

    fun validate(userUpdate: Boolean) {
        val isMainPhoneValid = isMainPhoneValid()
        val isSecondPhoneValid = isSecondPhoneValid()

        // While typing, only field.errorMessages is set, so failures are recorded but no inline
        // error is shown. Inline errors are set on non-user updates.
        if (userUpdate) {
            if (isMainPhoneValid && isSecondPhoneValid) {
                field.errorMessages = ArrayList()
            } else {
                // Any non-empty list marks the field invalid; the entry's text is not shown here.
                field.errorMessages = mutableListOf("ERROR")
            }
        } else {
            if (!isMainPhoneValid) {
                mainPhoneTextView.error = invalidPhoneErrorMessage
            } else {
                mainPhoneTextView.error = null
            }
            if (!isSecondPhoneValid) {
                secondPhoneTextView.error = invalidPhoneErrorMessage
            } else {
                secondPhoneTextView.error = null
            }
        }
    }

    fun isMainPhoneValid(): Boolean {
        val mainPhone = mainPhoneTextView.text
        // An empty input counts as valid, so both numbers are optional, and the check reads the
        // live input text rather than field.value.
        return mainPhone.isNullOrEmpty() ||
            PhoneValidator.isValidPhone(mainPhoneTextView.text)
    }

    fun isSecondPhoneValid(): Boolean {
        val secondPhone = secondPhoneTextView.text
        return secondPhone.isNullOrEmpty() ||
            PhoneValidator.isValidPhone(secondPhoneTextView.text)
    }

    // endregion
}
