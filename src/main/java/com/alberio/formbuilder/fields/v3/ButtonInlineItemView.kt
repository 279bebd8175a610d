/*
 * Provides one selectable button used inside the inline picker row. It inflates its text layout
 * into itself and fixes its own padding, background and layout params on construction, so callers
 * only need to add it to a LinearLayout and call setText.
 */
package com.alberio.formbuilder.fields.v3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.toPx
import com.alberio.formbuilder.R

internal class ButtonInlineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val itemInlineButtonText: TextView by bindView(R.id.itemInlineButtonText)

    init {
        // 8 is converted to pixels for the current screen density before use.
        val margin = 8.toPx(context)
        setPadding(margin, margin, margin, margin)
        LayoutInflater.from(context).inflate(R.layout.item_inline_button_v2, this, true)
        setBackgroundResource(R.drawable.background_picker_button_inline_v3_item)
        // Weight 1 with MATCH_PARENT gives every item an equal share of the parent LinearLayout.
        // These params assume the parent is a LinearLayout.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
    }

    fun setText(text: String) {
        itemInlineButtonText.text = text
    }
}
