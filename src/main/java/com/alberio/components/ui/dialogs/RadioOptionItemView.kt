/*
 * Shows one selectable row, made of a text, an optional description and either a radio button or
 * an image. The row is filled by bind from a RadioOptionViewModel, and a tap on the row reports
 * that model's id.
 */
package com.alberio.components.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.fenlelia.android.extensions.view.bindView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.alberio.components.ui.R
import com.alberio.components.ui.extensions.loadImage
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show

class RadioOptionItemView(context: Context) : FrameLayout(context) {

    private val textView: TextView by bindView(R.id.optionTextView)
    private val descriptionTextView: TextView by bindView(R.id.optionDescriptionTextView)
    val radioButton: MaterialRadioButton by bindView(R.id.optionRadioButton)
    val imageView: ImageView by bindView(R.id.optionImageView)

    private var onSelected: (String) -> Unit = ::ignoreSelection

    init {
        // attachToRoot is true, so the layout's views become children of this FrameLayout, where
        // the bindView lookups find them.
        LayoutInflater.from(context).inflate(R.layout.item_view_radio_option, this, true)
    }

    fun bind(viewModel: RadioOptionViewModel) {
        textView.setText(viewModel.text)
        // Null and empty descriptions are treated the same, and either one hides the view.
        if (viewModel.description.isNullOrEmpty().not()) {
            descriptionTextView.show()
            descriptionTextView.setText(viewModel.description)
        } else {
            descriptionTextView.hide()
        }
        radioButton.isChecked = viewModel.isSelected
        // With the radio button not clickable, taps reach the row's listener, and the checked
        // state comes only from the model.
        radioButton.isClickable = false
        // An image takes the radio button's place, so the row never shows both.
        if (viewModel.image.isNullOrEmpty().not()) {
            radioButton.hide()
            imageView.show()
            imageView.loadImage(viewModel.image)
        } else {
            radioButton.show()
            imageView.hide()
        }
        // Each bind replaces the listener, so a tap always reports the id from the latest bind.
        setOnClickListener { onSelected(viewModel.id) }
    }

    companion object {
        private fun ignoreSelection(id: String) {}
    }
}
