/*
 * Shows a range field as a row of inline buttons, one per data item, where exactly one button is
 * marked selected. bindField takes the stored range string, compares its part before the comma
 * with each item value to find the selected button, rebuilds the buttons only when the item list
 * differs from the last one drawn, and shows the label. Selecting a button, at first render or by
 * click, updates the selected flags and writes the item value back through the actions with a
 * trailing comma. bindField must run before any click or selection, because field and actions are
 * set only there.
 */
package com.alberio.formbuilder.fields.v3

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
import com.oblera.formbuilder.entities.RangeField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

public class ButtonInlineRangeFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FieldView {

    private val buttonInlineLabelView by bindView<TextView>(R.id.buttonInlineLabelView)
    private val buttonInlineItemsContainer by bindView<LinearLayout>(R.id.buttonInlineItemsContainer)
    private lateinit var field: RangeField
    private lateinit var actions: FieldActions
    /**
     * Starts empty, so a first bind with an empty item list draws nothing and writes no value,
     * since the two lists compare equal.
     */
    private var renderedItems: List<DataItem> = emptyList()

    init {
        LayoutInflater.from(context).inflate(R.layout.mafb_field_button_inline_picker_v2, this, true)
    }

    /**
     * Keeps the text before the first comma, so "10,20" becomes "10"; text without a comma is
     * returned unchanged.
     */
    private fun formatRangeToValue(range: String): String =
        if (range.contains(RANGE_FIELD_DELIMITER)) range.split(RANGE_FIELD_DELIMITER).first() else range

    /**
     * Adds the delimiter after a value, so "10" becomes "10,"; an empty value stays empty.
     */
    private fun formatValueToRange(value: String): String =
        if (value.isEmpty()) value else "$value$RANGE_FIELD_DELIMITER"

    /**
     * Returns the first item whose value matches the start of the range, or 0 when nothing
     * matches, including an empty stored value.
     */
    private fun getSelectedIndex(field: Field): Int = field.dataItems.indices
        .firstOrNull { index -> field.dataItems[index].value == formatRangeToValue(field.value) } ?: 0

    /**
     * indexOf matches by equality, so when two items are equal the first one is selected.
     */
    private fun onItemClicked(dataItem: DataItem): Unit =
        setSelectedAt(field.dataItems.indexOf(dataItem))

    private fun renderItems(dataItems: List<DataItem>, selectedIndex: Int) {
        // When a rebind brings an equal list, the buttons and their selected flags stay as they
        // are and no value is written back.
        if (dataItems != renderedItems) {
            renderedItems = dataItems
            buttonInlineItemsContainer.removeAllViews()
            for (item in field.dataItems) {
                val buttonInlineItem = ButtonInlineItemView(context).also(buttonInlineItemsContainer::addView)
                buttonInlineItem.setText(item.text)
                buttonInlineItem.setOnClickListener { onItemClicked(item) }
            }
            requestLayout()
            // Runs after the buttons exist, so the selected flag lands on the matching child and
            // the chosen value is pushed to the actions.
            setSelectedAt(selectedIndex)
        }
    }

    private fun setSelectedAt(selectedIndex: Int) {
        // Child order matches the item order, so the child index and the item index point to the
        // same entry.
        buttonInlineItemsContainer.children.forEachIndexed { index, it -> it.isSelected = index == selectedIndex }
        actions.setValueField(field, formatValueToRange(field.dataItems[selectedIndex].value))
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field as RangeField
        this.actions = actions
        val selectedIndex = getSelectedIndex(field = field)
        renderItems(dataItems = this.field.dataItems, selectedIndex = selectedIndex)
        buttonInlineLabelView.showTextIfNotEmpty(this.field.label)
    }

    companion object {
        private const val RANGE_FIELD_DELIMITER = ","
    }
}
