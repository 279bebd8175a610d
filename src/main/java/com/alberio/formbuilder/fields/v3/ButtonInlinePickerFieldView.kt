/*
 * Shows a form field as a labelled row of inline buttons, one per DataItem of the bound Field.
 * bindField stores the field and actions, sets margins, rebuilds the buttons and selects the item
 * matching the field's current value. Selecting an item, by click or during rendering, marks that
 * button selected and writes the item's value back through FieldActions.setValueField.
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
import com.alberio.core.android.extensions.toPx
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class ButtonInlinePickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FieldView {
    private val buttonInlineLabelView: TextView by bindView(R.id.buttonInlineLabelView)
    private val buttonInlineItemsContainer: LinearLayout by bindView(R.id.buttonInlineItemsContainer)
    private val buttonInlineView: LinearLayout by bindView(R.id.buttonInlineView)

    /**
     * Both are set in bindField. Any click or render path before that first bind would fail on the
     * uninitialised lateinit.
     */
    private lateinit var field: Field
    private lateinit var actions: FieldActions

    init {
        LayoutInflater.from(context).inflate(R.layout.mafb_field_button_inline_picker_v2, this, true)
    }

    /**
     * Last list drawn. It lets a rebind with an equal list skip rebuilding the buttons.
     */
    private var renderedItems: List<DataItem> = emptyList()

    /**
     * The position indexes both the child views and field.dataItems, so the children must have
     * been built from that same list in order.
     */
    private fun setSelectedAt(position: Int) {
        buttonInlineItemsContainer.children.forEachIndexed { index, view -> view.isSelected = index == position }
        actions.setValueField(field, field.dataItems[position].value)
    }

    /**
     * indexOf matches by equality. A click therefore selects the first equal item in the list.
     */
    private fun onItemClicked(dataItem: DataItem) = setSelectedAt(field.dataItems.indexOf(dataItem))

    private fun renderItems(items: List<DataItem>, selectedIndex: Int) {
        // When the list is unchanged, nothing is rebuilt, but the selection is still applied.
        if (items != renderedItems) {
            renderedItems = items
            buttonInlineItemsContainer.removeAllViews()
            field.dataItems.forEach { item ->
                ButtonInlineItemView(context).also {
                    buttonInlineItemsContainer.addView(it)
                    it.setText(item.text)
                    it.setOnClickListener {
                        onItemClicked(item)
                    }
                }
            }
            requestLayout()
        }
        // This pushes the preselected value to actions even without user input.
        if (items.isNotEmpty()) setSelectedAt(selectedIndex)
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field
        this.actions = actions
        setPaddings(buttonInlineView, hasBottomPadding())
        val items: List<DataItem> = field.dataItems
        val selectedIndex = getSelectedIndex(field)
        renderItems(items, selectedIndex)
        buttonInlineLabelView.showTextIfNotEmpty(field.label)
    }

    /**
     * Only the field with id "financedPrice" drops its bottom margin.
     */
    private fun hasBottomPadding(): Boolean = field.id != "financedPrice"

    /**
     * Despite the name, this sets 16 dp margins on the view's layout params, not padding.
     */
    private fun setPaddings(view: LinearLayout, hasBottomPadding: Boolean) {
        val padding = 16.toPx(view.context)
        view.layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            val bottomPadding = if (hasBottomPadding) padding else 0
            setMargins(padding, padding, padding, bottomPadding)
        }
    }

    /**
     * For item values a, b and field value b, this returns 1. With no match it returns 0.
     */
    private fun getSelectedIndex(field: Field) = field.dataItems.indexOfFirst { it.value == field.value }.takeIf { it != -1 } ?: 0
}
