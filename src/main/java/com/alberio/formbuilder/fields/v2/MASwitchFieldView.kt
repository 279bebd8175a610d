/*
 * Shows a SwitchField as a labelled switch with an optional hint line and an error line below it.
 * bindField stores the field and its FieldActions, then initFieldView copies the label, checked
 * state, enabled flag, hint and error messages into the views. Toggling the switch hides the error
 * line and passes the new state to FieldActions.setValueField as the string "true" or "false".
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
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.SwitchField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.BaseFieldHook
import com.oblera.formui.base.view.FieldView

class MASwitchFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), FieldView {

    private val switchView: SwitchCompat
    private val hintView: TextView
    private val errorView: TextView
    private lateinit var field: SwitchField
    private lateinit var fieldActions: FieldActions

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.mafb_field_switch, this, true)
        switchView = root.findViewById(R.id.value_switch)
        // Attached once at construction, so it also fires on the programmatic change made in
        // initFieldView.
        switchView.setOnCheckedChangeListener(provideOnCheckedChangeListener())
        hintView = root.findViewById(R.id.hint_text)
        errorView = root.findViewById(R.id.errors_text)

        attrs?.let {
            applyTypedArrayAttrs(it)
        }
    }

    private fun applyTypedArrayAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MASwitchFieldView)
        // Falls back to FieldSwitchStyleV1 when the XML does not set text_style.
        val textAppearance = typedArray.getResourceId(
            R.styleable.MASwitchFieldView_text_style,
            R.style.FieldSwitchStyleV1,
        )
        switchView.setTextAppearance(textAppearance)
        typedArray.recycle()
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field as SwitchField
        this.fieldActions = actions
        // Both properties must be assigned before this call, because setting the checked state
        // inside it can fire the change listener, which reads them.
        initFieldView()
        BaseFieldHook.onBind(field, this)
    }

    private fun initFieldView() {
        switchView.text = field.label
        switchView.isChecked = isChecked()
        switchView.isEnabled = field.isEnabled
        initHint()
        // Runs after isChecked is set: that change can fire the listener, which hides the error
        // line, so showing errors last keeps them visible.
        showExceptions(field.errorMessages)
    }

    private fun getErrorText(exceptionList: List<String>): String {
        // Joins the messages with newlines and drops the trailing one, e.g. messages A and B build
        // A, newline, B, newline (length 4) and the first 3 characters are kept; it is only called
        // with a non-empty list.
        return with(StringBuilder()) {
            exceptionList.forEach { message ->
                append(message)
                append("\n")
            }
            substring(0, this.length - 1)
        }
    }

    private fun showExceptions(exceptionList: List<String>) {
        if (exceptionList.isNotEmpty()) {
            errorView.text = getErrorText(exceptionList)
            errorView.visibility = View.VISIBLE
        } else {
            errorView.visibility = View.GONE
        }
    }

    private fun initHint() {
        hintView.text = field.hint
        hintView.visibility = if (field.hint.isEmpty()) View.GONE else View.VISIBLE
    }

    fun isChecked(): Boolean {
        // Checked means the field's value equals the value of the second data item, so dataItems
        // needs at least two entries with a DataItem at index 1.
        val dataSelected = field.dataItems[1] as DataItem
        return dataSelected.value == field.value
    }

    private fun provideOnCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            hideException()
            fieldActions.setValueField(field, isChecked.toString())
        }
    }

    private fun hideException() {
        errorView.visibility = View.GONE
    }
}
