/*
 * Renders a picker field as a labelled on/off switch with optional hint, error text and logo, and
 * writes the switch state back to the form. The init block inflates the layout and finds the child
 * views. bindField casts the field to PickerField, refreshes the children from it, and then passes
 * the view to BaseFieldHook. The switch is checked when the field's value equals the value of the
 * data item at YES_INDEX. Toggling the switch hides the errors and sends "true" or "false" as the
 * new value.
 */
package com.alberio.formbuilder.fields.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.BaseFieldHook
import com.oblera.formui.base.view.FieldView

class ContentSharingFieldView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), FieldView {
    private var pickerField: PickerField? = null

    private var fieldActions: FieldActions? = null

    private var label: TextView? = null
    private var value: SwitchCompat? = null
    private var logo: ImageView? = null
    private var hint: TextView? = null
    private var errors: TextView? = null

    private fun initFieldView() {
        pickerField?.let {
            label?.text = it.label
            if (value != null) {
                value!!.isEnabled = it.isEnabled
            }
        }
        // If the state differs, setting isChecked fires the listener registered in init, so
        // binding itself can send a value to fieldActions, which is already assigned.
        if (value != null) {
            value!!.isChecked = isChecked()
        }
        initHint()
        // Errors are shown after the checked state is set, so the hideException run by that
        // listener cannot hide the errors just bound.
        pickerField?.let { field -> showExceptions(field.errorMessages) }
        if (pickerField?.id == "realEstateContentSharingAllowed") {
            logo?.setImageResource(R.drawable.ic_logo_fotocasa)
        }
    }

    private fun initHint() {
        // A null hint leaves the hint view untouched; an empty hint hides it.
        pickerField?.let { field ->
            field.hint?.let { hintText ->
                hint?.text = hintText
                hint?.visibility = if (hintText.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun isChecked(): Boolean {
        // Needs a non-null pickerField with at least two data items. For example, the switch is
        // checked only when field.value equals dataItems[1].value.
        return pickerField!!.dataItems[YES_INDEX].value == pickerField!!.value
    }

    private fun showExceptions(errorsList: List<String>) {
        if (errorsList.isNotEmpty()) {
            errors?.text = getErrorText(errorsList)
            errors?.visibility = View.VISIBLE
        } else {
            errors?.visibility = View.GONE
        }
    }

    private fun getErrorText(errorsList: List<String>): String {
        val sb = StringBuilder()
        for (error in errorsList) {
            sb.append(error).append("\n")
        }
        // Each error gets a trailing newline and the substring drops the last one: ["a", "b"]
        // builds "a\nb\n" and returns "a\nb". It is called only with a non-empty list, so the
        // length is at least one.
        return sb.substring(0, sb.length - 1)
    }

    override fun bindField(field: Field, fieldActions: FieldActions) {
        // The cast is to a nullable type, but a field that is not a PickerField still throws
        // ClassCastException.
        pickerField = field as PickerField?
        this.fieldActions = fieldActions
        initFieldView()
        BaseFieldHook.onBind(field, this)
    }

    private fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.mafb_field_picker_switch, this, true)
        logo = view.findViewById(R.id.field_logo)
        value = view.findViewById(R.id.value_switch)
        label = view.findViewById(R.id.field_label)
        // The listener reads pickerField and fieldActions when it is called, so a toggle before
        // bindField sends nothing.
        value?.setOnCheckedChangeListener(onCheckedChangeListener)
        hint = view.findViewById(R.id.hint_text)
        errors = view.findViewById(R.id.errors_text)
    }

    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        hideException()
        pickerField?.let {
            // The value sent is "true" or "false", unlike isChecked, which compares against data
            // item values.
            fieldActions?.setValueField(it, isChecked.toString())
        }
    }

    private fun hideException() {
        errors?.visibility = View.GONE
    }

    /**
     * This block must stay below the onCheckedChangeListener property. Initializers run in
     * declaration order, so moving it above would register a null listener.
     */
    init {
        init(context)
    }

    companion object {
        // Position of the data item that represents the checked state
        private const val YES_INDEX = 1
    }
}
