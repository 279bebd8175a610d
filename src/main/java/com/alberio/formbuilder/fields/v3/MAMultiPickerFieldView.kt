/*
 * Shows a multi-choice form field as a tappable row with the label of the first selected item and
 * a count of the rest, and switches its look among loading, disabled, enabled and not-loaded from
 * the field's flags. bindField stores the field and its actions, sets the badge, then
 * initFieldView fills in the text, applies the state and wires the row and reload clicks. A reload
 * click shows the loading look at once, before handing the field to the actions. Focus on the
 * value text is merged into this layout's drawable state.
 */
package com.alberio.formbuilder.fields.v3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alberio.core.android.extensions.setTintColor
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.MultiPickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import com.alberio.components.ui.R as UiR

class MAMultiPickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FieldView {

    /**
     * Inflating with attachToRoot true returns this layout itself, so every lookup below searches
     * the inflated children.
     */
    private val view = LayoutInflater.from(context).inflate(R.layout.mafb_field_picker_v2, this, true)
    private val row = view.findViewById<View>(R.id.pickerFieldRow)
    private val value = view.findViewById<TextView>(R.id.pickerFieldValue)
    private val badge = view.findViewById<View>(R.id.pickerFieldBadge)
    private val icon = view.findViewById<ImageView>(R.id.pickerFieldIcon)

    private val loading = view.findViewById<View>(R.id.loading)
    private val reload = view.findViewById<View>(R.id.reload)
    private val disabled = view.findViewById<View>(R.id.disabled)
    /**
     * Built once during construction and reused on each bind; the lambda calls reloadField only
     * when clicked, so the lateinit fields are read then, not here.
     */
    private val onClickListenerReload = provideOnClickListenerReload()
    /**
     * bindField must run before any click or state method, or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var multiPickerField: MultiPickerField
    private val focusState = intArrayOf(android.R.attr.state_focused)

    private lateinit var fieldActions: FieldActions

    override fun bindField(field: Field, actions: FieldActions) {
        this.multiPickerField = field as MultiPickerField
        this.fieldActions = actions

        // Rebinding to a field whose id is not in the list hides a badge left over from an earlier
        // bind.
        updateBadgeVisibility(field.id in IDS_WITH_NEW_BADGE)

        initFieldView()
    }

    private fun getTextValue(field: MultiPickerField): String {
        return formatValue(field)
    }

    /**
     * With values ["7","9","12"] and textValue "Seat", this gives "Seat, +2"; with a single value
     * it is just the text, or "" when no item matched.
     */
    private fun getFormattedStringValue(textValue: String?, values: List<String>): String {
        return if (values.size > 1) {
            "$textValue, +${values.size - 1}"
        } else {
            textValue ?: ""
        }
    }

    /**
     * Shows the text of the data item matching the first selected value,
     * followed by the count of the other selected values.
     */
    private fun formatValue(field: MultiPickerField): String {
        // An empty value still splits into [""], so size is 1 and no "+N" suffix is added.
        val values = field.value.split(",")
        val textValue = multiPickerField.dataItems.firstOrNull {
            getFieldValue(multiPickerField.id, it.text, it.value) == values.firstOrNull()
        }?.text

        return getFormattedStringValue(textValue, values)
    }

    /**
     * Returns the value used to match a data item; for car models it is
     * the item's text when the value is not empty.
     */
    private fun getFieldValue(fieldId: String, text: String, value: String): String {
        return when (fieldId) {
            "carModel" -> if (value.isNotEmpty()) text else value
            else -> value
        }
    }

    private fun initFieldView() {
        setTextValue()
        setVisibleStatus()

        // Listeners are set again on every bind, replacing the previous ones rather than adding
        // more.
        row.setOnClickListener { fieldActions.onOpenActivity(multiPickerField) }
        reload.setOnClickListener(onClickListenerReload)
    }

    private fun provideOnClickListenerReload() = View.OnClickListener {
        reloadField()
    }

    private fun reloadField() {
        setViewLoading()
        fieldActions.reloadField(multiPickerField)
    }

    private fun setTextValue() {
        value.text = getTextValue(multiPickerField)
    }

    private fun setVisibleStatus() {
        // Loading is checked first, so a field that is both loading and disabled shows the loading
        // look.
        if (multiPickerField.isLoading) {
            setViewLoading()
        } else if (multiPickerField.isLoading || multiPickerField.isLoaded) {
            if (multiPickerField.isDisabled) {
                setViewDisabled()
            } else {
                setViewEnabled()
            }
        } else {
            // Neither loading nor loaded: only the reload button is shown, so the user can ask for
            // the data again.
            setViewNotLoaded()
        }
        // Makes onCreateDrawableState run again, so the focused state is merged in after the state
        // change.
        refreshDrawableState()
    }

    private fun setViewDisabled() {
        row.isEnabled = false
        value.isEnabled = false
        icon.setTintColor(UiR.color.poe_300)

        disabled.visibility = VISIBLE
        loading.visibility = GONE
        reload.visibility = GONE
        isEnabled = false
    }

    private fun setViewLoading() {
        row.isEnabled = false
        value.isEnabled = false
        icon.setTintColor(UiR.color.poe_300)

        // The disabled overlay stays visible under the spinner, so the row cannot be tapped while
        // loading.
        disabled.visibility = VISIBLE
        loading.visibility = VISIBLE
        reload.visibility = GONE
        isEnabled = false
    }

    private fun setViewEnabled() {
        row.isEnabled = true
        value.isEnabled = true
        icon.setTintColor(UiR.color.black)

        disabled.visibility = GONE
        loading.visibility = GONE
        reload.visibility = GONE
        isEnabled = true
    }

    private fun setViewNotLoaded() {
        row.isEnabled = false
        value.isEnabled = false
        icon.setTintColor(UiR.color.poe_300)

        disabled.visibility = GONE
        loading.visibility = GONE
        reload.visibility = VISIBLE
        isEnabled = false
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved because mergeDrawableStates writes into the spare space of
        // this array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (value.hasFocus()) {
            View.mergeDrawableStates(drawableState, focusState)
        }
        return drawableState
    }

    private fun updateBadgeVisibility(isVisible: Boolean) {
        // Writes and invalidates only when the shown state differs from the wanted one, so
        // repeated binds with the same id do nothing.
        if ((badge.visibility == VISIBLE) != isVisible) {
            badge.visibility = if (isVisible) VISIBLE else GONE
            view.invalidate()
        }
    }

    companion object {
        private val IDS_WITH_NEW_BADGE = listOf("floor", "reExtras")
    }
}
