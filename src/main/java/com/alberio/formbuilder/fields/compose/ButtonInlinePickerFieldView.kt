/*
 * Shows a form field as a Compose inline button picker inside the classic View hierarchy.
 * bindField stores the field and its actions in Compose state, which recomposes Content. Content
 * works out the selected option from the field's current value. On a tap it updates the local
 * selection and sends the chosen data item's value back through the actions. Nothing is drawn
 * until bindField has been called.
 */
package com.alberio.formbuilder.fields.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MATheme
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class ButtonInlinePickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    /**
     * Held in mutableStateOf so that assigning it in bindField triggers recomposition.
     */
    private var actions: FieldActions? by mutableStateOf(null)
    private var field: Field? by mutableStateOf(null)

    @Composable
    override fun Content() {
        MATheme {
            field?.let {
                // Keyed on the field, so binding a different field recomputes the selection, while
                // taps change only this local state.
                val selectedIndex = remember(it) { mutableIntStateOf(getSelectedIndex(it)) }
                val label = it.label
                val dataItemsText = it.dataItems?.map { dataItem -> dataItem.text } ?: emptyList()
                // The bottom padding is 16dp except for the ids listed in hasBottomPadding, where
                // it is 0.
                val modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .padding(top = 16.dp, bottom = if (hasBottomPadding()) 16.dp else 0.dp)
                ButtonInlinePicker(
                    modifier = modifier,
                    label = label,
                    options = dataItemsText,
                    selectedIndex = selectedIndex.value,
                    onOptionClicked = { selectedIndexChanged ->
                        selectedIndex.value = selectedIndexChanged
                        actions?.setValueField(it, it.dataItems!![selectedIndexChanged].value)
                    }
                )
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        this.field = field
    }

    private fun getSelectedIndex(field: Field): Int {
        // When no item's value matches, the first option is used; for example, a null value with
        // items a and b gives 0.
        val selectedIndex = field.dataItems?.indexOfFirst { it.value == field.value } ?: -1
        return if (selectedIndex == -1) {
            0
        } else {
            selectedIndex
        }
    }

    // Fields with these ids are laid out without bottom padding
    private fun hasBottomPadding(): Boolean {
        val hasBottomPadding = setOf(
            "financedPrice",
            STREET_VISIBLE_KEY
        )
        // A null field id is not in the set, so a view with no bound field keeps its bottom
        // padding.
        return !hasBottomPadding.contains(this.field?.id)
    }

    companion object {
        private const val STREET_VISIBLE_KEY = "streetVisible"
    }
}
