/*
 * Shows a multi-picker field's selected item conditions as a one-line summary and maps the field's
 * loading, loaded and disabled flags to one of four visual states. bindField stores the field and
 * actions and then calls initFieldView, which writes the text, applies the state and wires the
 * click listeners, so bindField must run before anything reads the lateinit fields. The field
 * value is a comma-separated list of item values: the text of the first entry's matching data item
 * is shown, followed by a count of the remaining entries. Tapping the row asks the actions to open
 * the picker, and tapping reload switches to the loading state and asks the actions to reload the
 * field.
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
import java.util.NoSuchElementException

class MAItemConditionFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), FieldView {

    /**
     * Extra drawable state that onCreateDrawableState merges in while the value text has focus.
     */
    private val focusState: IntArray = intArrayOf(android.R.attr.state_focused)
    private lateinit var fieldActions: FieldActions
    private lateinit var multiPickerField: MultiPickerField

    private val view: View =
        LayoutInflater.from(context).inflate(R.layout.mafb_field_picker_v2, this, true)
    private var row: View = view.findViewById(R.id.pickerFieldRow)
    private var value: TextView = view.findViewById(R.id.pickerFieldValue)
    private var badge: View = view.findViewById(R.id.pickerFieldBadge)
    private var icon: ImageView = view.findViewById(R.id.pickerFieldIcon)
    private var loading: View = view.findViewById(R.id.loading)
    private var reload: View = view.findViewById(R.id.reload)
    private var disabled: View = view.findViewById(R.id.disabled)
    /**
     * Created during construction, but the listener calls reloadField, which reads the lateinit
     * fields, so it only works after bindField.
     */
    private var onClickListenerReload = provideOnClickListenerReload()

    /**
     * Takes the label from the data item whose value equals the first entry, so "a,b,c" with item
     * "a" labelled "Used" gives "Used, +2"; an empty string comes back unchanged, and if no item
     * matches the first entry a NoSuchElementException is thrown.
     */
    private fun formatValue(itemConditionValue: String): String {
        if (itemConditionValue.isEmpty()) return itemConditionValue
        val itemConditions = itemConditionValue.split(",").toList()
        multiPickerField.dataItems.forEach {
            if (it.value == itemConditions.first()) {
                return getFormattedStringValue(it.text, itemConditions)
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    private fun getFormattedStringValue(category: String, itemConditions: List<String>): String {
        // One entry gives the label alone; n entries give the label plus "+n-1".
        return if (itemConditions.size > 1) {
            "$category, +${itemConditions.size - 1}"
        } else {
            category
        }
    }

    private fun getTextValue(multiPickerField: MultiPickerField): String {
        val textValue = formatValue(multiPickerField.value)
        // An empty value falls back to the "all states" label, so the row always shows some text.
        return textValue.ifEmpty { context.getString(R.string.mafb_item_condition_label_all_states) }
    }

    private fun initFieldView() {
        setTextValue()
        setVisibleStatus()
        row.setOnClickListener(::openFieldActivity)
        reload.setOnClickListener(onClickListenerReload)
    }

    private fun openFieldActivity(view: View) {
        this.fieldActions.onOpenActivity(multiPickerField)
    }

    private fun provideOnClickListenerReload() = View.OnClickListener {
        reloadField()
    }

    /**
     * Switches to the loading state before the request, which disables the row so it can't be
     * tapped while the reload is pending.
     */
    private fun reloadField() {
        setViewLoading()
        fieldActions.reloadField(multiPickerField)
    }

    private fun setTextValue() {
        value.text = getTextValue(multiPickerField)
    }

    /**
     * The four state setters differ only in tint, enabled flags and overlay visibility: the
     * disabled overlay shows for disabled and loading, the spinner only for loading, and the
     * reload button only for not-loaded.
     */
    private fun setViewDisabled() {
        row.isEnabled = false
        value.isEnabled = false
        icon.setTintColor(com.alberio.components.ui.R.color.palette_greyl_3)

        disabled.visibility = View.VISIBLE
        loading.visibility = View.GONE
        reload.visibility = View.GONE
        isEnabled = false
    }

    private fun setViewEnabled() {
        row.isEnabled = true
        value.isEnabled = true
        icon.setTintColor(com.alberio.components.ui.R.color.palette_black)

        disabled.visibility = View.GONE
        loading.visibility = View.GONE
        reload.visibility = View.GONE
        isEnabled = true
    }

    private fun setViewLoading() {
        row.isEnabled = false
        value.isEnabled = false
        icon.setTintColor(com.alberio.components.ui.R.color.palette_greyl_3)

        disabled.visibility = View.VISIBLE
        loading.visibility = View.VISIBLE
        reload.visibility = View.GONE
        isEnabled = false
    }

    private fun setViewNotLoaded() {
        row.isEnabled = false
        value.isEnabled = false
        icon.setTintColor(com.alberio.components.ui.R.color.palette_greyl_3)

        disabled.visibility = View.GONE
        loading.visibility = View.GONE
        reload.visibility = View.VISIBLE
        isEnabled = false
    }

    private fun setVisibleStatus() {
        // Order matters: loading is checked first and not-loaded second, so isDisabled only takes
        // effect once the field has loaded.
        when {
            multiPickerField.isLoading -> {
                setViewLoading()
            }
            multiPickerField.isLoading.not() && multiPickerField.isLoaded.not() -> {
                setViewNotLoaded()
                refreshDrawableState()
                // Returns early after its own refresh, so each branch refreshes the drawable state
                // once.
                return
            }

            multiPickerField.isDisabled -> {
                setViewDisabled()
            }

            else -> {
                setViewEnabled()
            }
        }
        refreshDrawableState()
    }

    override fun bindField(field: Field, actions: FieldActions) {
        // Any other field type causes a ClassCastException here.
        multiPickerField = field as MultiPickerField
        this.fieldActions = actions
        initFieldView()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for the focus state that mergeDrawableStates may add.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (value.hasFocus()) {
            mergeDrawableStates(drawableState, focusState)
        }
        return drawableState
    }
}
