/*
 * Builds a floating button from an inflated row that holds a label, an icon and a progress bar,
 * and fills the label and icon from XML attributes at creation. Init must inflate before touching
 * the bound children, because they are found among the inflated views.
 */
package com.alberio.components.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.R
import com.alberio.core.android.extensions.extractResourceIdAttribute
import com.alberio.core.android.extensions.extractTextAttribute

/**
 * JvmOverloads produces the Java constructors that XML inflation calls, and defStyleRes falls back
 * to R.style.FloatingTextButton when no style is given.
 */
open class FloatingTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.FloatingTextButton
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    private val textView by bindView<TextView>(R.id.floatingTextButtonText)
    private val icon by bindView<ImageView>(R.id.floatingTextButtonIcon)
    private val progressBar by bindView<ProgressBar>(R.id.floatingTextButtonLoading)
    private var iconVisibility = VISIBLE

    init {
        // Passing true attaches the inflated children directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_floating_text_button, this, true)
        attrs?.extractTextAttribute(
            context,
            R.styleable.FloatingTextButton,
            R.styleable.FloatingTextButton_buttonText
        )?.let {
            // The label is set only when the attribute yields text, so the layout's own text stays
            // otherwise.
            textView.text = it
        }
        // -1 marks a missing drawableStart attribute
        attrs?.extractResourceIdAttribute(
            context,
            R.styleable.FloatingTextButton,
            R.styleable.FloatingTextButton_drawableStart,
            -1
        )?.takeIf { it != -1 }?.let {
            icon.setImageResource(it)
        }
    }

    /**
     * Keeps the value in iconVisibility as well as applying it to the icon view.
     */
    fun setIconVisibility(visibility: Int) {
        icon.visibility = visibility
        iconVisibility = visibility
    }
}
