/*
 * Shows a picker field as a row of selectable package-size options, each an inflated item with a
 * text and an icon. `bindField` must run first: it stores the field and the actions, then fills
 * the label, hint, errors, options, selection and enabled state in that order. Clicking an option
 * hides the error text, reports the option's value through the field actions, and marks again
 * which option is selected. Option views are matched to data items by index, so the container's
 * children must stay in the same order as the data items.
 */
package com.alberio.formbuilder.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import org.koin.core.component.KoinComponent

class PackageSizeSelectorFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FieldView, KoinComponent {

    private val label: TextView by bindView(R.id.label)
    private val errors: TextView by bindView(R.id.errorTextView)
    private val info: TextView by bindView(R.id.info)
    private val optionListContainer: ViewGroup by bindView(R.id.optionListContainer)

    /**
     * Icons are chosen by option position. Options past the fifth reuse the last icon, as clamped
     * in `sizeOptionFrom`.
     */
    private val sizeIcons = listOf(
        R.drawable.ic_package_size_1,
        R.drawable.ic_package_size_2,
        R.drawable.ic_package_size_3,
        R.drawable.ic_package_size_4,
        R.drawable.ic_package_size_5
    )

    /**
     * These are assigned only in `bindField`. Every private method that reads them needs it to
     * have run, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var pickerField: PickerField
    private lateinit var fieldActions: FieldActions

    override fun bindField(field: Field, actions: FieldActions) {
        // This is an unchecked cast: binding any field that is not a `PickerField` throws
        // ClassCastException here.
        pickerField = field as PickerField
        this.fieldActions = actions
        initFieldView()
    }

    private fun addOptions(dataItems: List<DataItem>) {
        // Clearing first lets `bindField` run again on the same view without duplicating the
        // options.
        optionListContainer.removeAllViews()
        dataItems.forEachIndexed { index, dataItem ->
            val itemView = sizeOptionFrom(dataItem.value, dataItem.text, index)
            optionListContainer.addView(itemView)
        }
    }

    // Joins the messages line by line, without the trailing line break
    private fun getErrorText(exceptionList: List<String>) = buildString {
        // For example, ["a", "b"] builds "a\nb\n", and `dropLast(1)` leaves "a\nb". An empty list
        // is never passed, because `showExceptions` checks for that first.
        exceptionList.forEach { append(it).append("\n") }
    }.dropLast(1)

    private fun hideException() {
        errors.hide()
    }

    private fun initFieldView() {
        label.text = pickerField.label
        info.text = pickerField.hint
        showExceptions(pickerField.errorMessages)
        addOptions(pickerField.dataItems)
        // Selection must come after `addOptions`, because `selectSize` reaches each option view by
        // its data item's index.
        selectSize(pickerField.value)
        showEnabled(pickerField)
    }

    private fun selectSize(value: String?) {
        // `getChildAt` returns null past the last child, so this depends on every data item having
        // an inflated view. A null value selects only items whose value is also null.
        pickerField.dataItems.forEachIndexed { index, dataItem ->
            optionListContainer.getChildAt(index).isSelected = value == dataItem.value
        }
    }

    private fun setValue(value: String?) {
        hideException()
        // The field's value is updated through the actions rather than on the view, and the view
        // then marks the option itself without rebinding.
        fieldActions.setValueField(pickerField, value)
        selectSize(value)
    }

    private fun showEnabled(field: Field) {
        optionListContainer.children.forEach {
            it.isEnabled = !field.isDisabled
            it.isClickable = !field.isDisabled
            // Disabled options are dimmed to half opacity as well as made unclickable and
            // disabled.
            it.alpha = if (field.isDisabled) 0.5f else 1.0f
        }
    }

    private fun showExceptions(exceptionList: List<String>) {
        if (exceptionList.isNotEmpty()) {
            errors.text = getErrorText(exceptionList)
            errors.show()
        } else {
            errors.hide()
        }
    }

    private fun sizeOptionFrom(value: String?, text: String?, position: Int): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.field_package_size_selector_item, optionListContainer, false)
        itemView.findViewById<TextView>(R.id.text).text = text
        // The "NONE" value always gets its own icon. Other values use their position, clamped to
        // the last icon: position 7 with five icons uses index 4. A "NONE" item still takes up a
        // position, so it shifts the icons of the items after it.
        val iconRes = if (value == "NONE") {
            R.drawable.ic_package_size_none
        } else {
            sizeIcons[minOf(position, sizeIcons.size - 1)]
        }
        itemView.findViewById<ImageView>(R.id.sizeIconImage).setImageResource(iconRes)
        itemView.setOnClickListener {
            // Each listener captures its own option's value, so a click reports that value even
            // after the data items change.
            setValue(value)
        }
        return itemView
    }

    /**
     * Attaches the layout to this view during construction, so children such as R.id.label are
     * present when `bindField` fills them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.field_package_size_selector, this, true)
    }
}
