/*
 * Shows a field's data items as a row of inline button cells, marks one as selected, and reports
 * the chosen item's value through FieldActions. bindField stores the field and actions, picks the
 * item whose value matches the field's current value or falls back to the first, and then renders.
 * Cells are rebuilt only when the item list differs from the last rendered one, but selection runs
 * on every bind and also pushes the value to actions. Clicks go through onItemClicked to the same
 * selection path. bindField must run before any click because field and actions are lateinit.
 */
package com.alberio.formbuilder.fields.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.showTextIfNotEmpty
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class ButtonInlinePickerFieldView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FieldView {
    private val buttonInlineLabelView: TextView by bindView(R.id.buttonInlineLabelView)
    private val buttonInlineItemsContainer: LinearLayout by bindView(R.id.buttonInlineItemsContainer)

    private lateinit var field: Field
    private lateinit var actions: FieldActions
    private var renderedItems: List<DataItem> = emptyList()

    // For item values [a, b, c] and field value b this gives 1; a value not in the list gives -1,
    // which is replaced by 0 so the first item is chosen.
    private fun getSelectedIndex(field: Field): Int = field.dataItems.indexOfFirst { it.value == field.value }.takeIf { it != -1 } ?: 0

    private fun onItemClicked(dataItem: DataItem) {
        // The item is found by equality in the current field's list, so its position lines up with
        // the order in which the cells were added.
        setSelectedAt(field.dataItems.indexOf(dataItem))
    }

    private fun renderItems(dataItems: List<DataItem>, selectedIndex: Int) {
        // List equality compares elements, so an equal list on rebind keeps the existing cells and
        // their listeners.
        if (dataItems != renderedItems) {
            renderedItems = dataItems
            buttonInlineItemsContainer.removeAllViews()
            field.dataItems.forEach { item ->
                ButtonInlineItemView(context).also { itemInlineButtonView ->
                    buttonInlineItemsContainer.addView(itemInlineButtonView)
                    itemInlineButtonView.setText(item.text)
                    itemInlineButtonView.setOnClickListener {
                        onItemClicked(item)
                    }
                }
            }
            requestLayout()
        }
        // Selection runs even when the cells were not rebuilt, so each bind re-marks a cell and
        // writes the value back. An empty list skips this because indexing it would fail.
        if (dataItems.isNotEmpty()) setSelectedAt(selectedIndex)
    }

    private fun setSelectedAt(selectedIndex: Int) {
        buttonInlineItemsContainer.children.forEachIndexed { i, view ->
            view.isSelected = i == selectedIndex
        }
        // The value written is the data item's value at that index, not its display text.
        actions.setValueField(field, field.dataItems[selectedIndex].value)
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field
        this.actions = actions

        val dataItems = field.dataItems
        val selectedIndex = getSelectedIndex(field)
        renderItems(dataItems, selectedIndex)

        buttonInlineLabelView.showTextIfNotEmpty(field.label)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.mafb_field_button_inline_picker, this, true)
    }
}
