/*
 * Shows a titled selector that offers an add button until something is selected, with a hidden
 * panel for the selected item's title and description and an error message field. Construction
 * inflates the layout, reads the title, title icon and button text from XML attributes, applies
 * them, and then starts in the non-selected state. Callers can later change the title and button
 * text through setTitle and setButtonText.
 */
package com.alberio.components.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.R
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.extractResourceIdAttribute
import com.alberio.core.android.extensions.extractTextAttribute
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.toTextValue

/**
 * attrs has no default here, so every caller must pass it, even as null.
 */
class TransactionDataSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : BaseCompoundView(context, attrs, defStyleAttr) {

    private val title by bindView<TextView>(R.id.title)

    private val addButton by bindView<MainButton>(R.id.addButton)

    private val selectedDataContainer by bindView<ViewGroup>(R.id.selectedDataContainer)

    private val selectedDataTitle by bindView<TextView>(R.id.selectedDataTitle)

    private val selectedDataDescription by bindView<TextView>(R.id.selectedDataDescription)

    private val errorMessage by bindView<TextView>(R.id.errorMessage)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_transaction_data_selector, this, true)
        // With a null attrs or a missing attribute, the chain yields a null string, which still
        // goes to toTextValue(0) rather than being skipped.
        val title = attrs?.extractTextAttribute(
            context,
            R.styleable.TransactionDataSelectorView,
            R.styleable.TransactionDataSelectorView_tdsvTitle,
            defStyleAttr
        )?.toString().toTextValue(0)
        // A missing icon resolves to 0, which setCompoundDrawablesRelativeWithIntrinsicBounds
        // treats as no drawable.
        val titleIcon = attrs?.extractResourceIdAttribute(
            context,
            R.styleable.TransactionDataSelectorView,
            R.styleable.TransactionDataSelectorView_tdsvTitleImage,
            0,
            defStyleAttr
        ) ?: 0
        val buttonText = attrs?.extractTextAttribute(
            context,
            R.styleable.TransactionDataSelectorView,
            R.styleable.TransactionDataSelectorView_tdsvButtonText,
            defStyleAttr
        )?.toString().toTextValue(0)
        setTitle(title, titleIcon)
        setButtonText(buttonText)
        // Every new view starts with the selected panel hidden and the add button visible.
        setNonSelected()
    }

    fun setNonSelected() {
        selectedDataContainer.hide()
        addButton.show()
    }

    fun setTitle(title: TextValue, titleIcon: Int) {
        // The relative variant puts the icon at the start side, which is left in left-to-right
        // layouts and right in right-to-left ones.
        this.title.setCompoundDrawablesRelativeWithIntrinsicBounds(titleIcon, 0, 0, 0)
        this.title.setText(title)
    }

    fun setButtonText(buttonText: TextValue) {
        addButton.setText(buttonText)
    }
}
