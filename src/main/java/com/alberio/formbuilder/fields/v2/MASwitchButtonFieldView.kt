/*
 * Shows a boolean field as a switch with a tappable label and an error text. `bindField` stores
 * the `SwitchField` and `FieldActions`, then sets the label, checked state, enabled flag and error
 * messages before calling `BaseFieldHook.onBind`. The checked state comes from comparing the field
 * value with its second data item. Each toggle hides the errors and sends "true" or "false" to
 * `fieldActions.setValueField`.
 */
package com.alberio.formbuilder.fields.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.SwitchField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.BaseFieldHook
import com.oblera.formui.base.view.FieldView

class MASwitchButtonFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FieldView {
    private lateinit var field: SwitchField
    private lateinit var fieldActions: FieldActions

    private val switchView: SwitchCompat
    private val hintView: TextView
    private val errorView: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.mafb_field_switch_button, this, true)
        switchView = view.findViewById(R.id.value_switch)
        // Installed before any binding. Setting `isChecked` in `initFieldView` fires it whenever
        // the state actually changes, so binding can itself report a value.
        switchView.setOnCheckedChangeListener(provideOnCheckedChangeListener())
        hintView = view.findViewById(R.id.hint_text)
        errorView = view.findViewById(R.id.errors_text)
    }

    /* region Private functions */
    private fun getErrorText(exceptionList: List<String>): String {
        // Joins messages with newlines and drops the trailing one, e.g. ["a","b"] becomes "a\nb";
        // only called with a non-empty list.
        val errorMessage = StringBuilder()

        for (exception in exceptionList) {
            errorMessage.append(exception).append("\n")
        }
        return errorMessage.substring(0, errorMessage.length - 1)
    }

    private fun hideException() {
        errorView.visibility = View.GONE
    }

    private fun initFieldView() {
        hintView.text = field.label
        // Tapping the label toggles the switch
        hintView.setOnClickListener {
            // Flipping the switch here goes through the change listener, which reports the new
            // value.
            switchView.isChecked = !isChecked
        }
        switchView.isChecked = isChecked
        switchView.isEnabled = field.isEnabled
        switchView.visibility = VISIBLE

        val errorMessages = field.errorMessages
        showExceptions(errorMessages)
    }

    private fun provideOnCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, checked ->
            hideException()
            // Sends "true" or "false" from the switch, not a data item's value.
            fieldActions.setValueField(field, checked.toString())
        }

    private fun showExceptions(exceptionList: List<String>) {
        if (exceptionList.isNotEmpty()) {
            errorView.text = getErrorText(exceptionList)
            errorView.visibility = VISIBLE
        } else {
            errorView.visibility = GONE
        }
    }
    /* endregion */

    val isChecked: Boolean
        get() = this.field.dataItems[1].value == this.field.value

    /* region FieldView implementations */
    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field as SwitchField
        fieldActions = actions
        initFieldView()
        // Runs after the views are filled, so the hook sees the bound state.
        BaseFieldHook.onBind(field, this)
    }
    /* endregion */
}
