/*
 * Builds one option cell for an inline button row: a padded frame that inflates its own layout and
 * background and sets LinearLayout parameters with weight 1, so each cell gets an equal share in
 * its parent. The caller supplies the label through setText and attaches its own click listener.
 */
package com.alberio.formbuilder.fields.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.toPx
import com.alberio.formbuilder.R

class ButtonInlineItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val itemInlineButtonText: TextView by bindView(R.id.itemInlineButtonText)

    init {
        // The padding of 8 is converted by toPx for this context and applied on all four sides.
        val padding = 8.toPx(context)
        setPadding(padding, padding, padding, padding)
        LayoutInflater.from(context).inflate(R.layout.item_inline_button, this, true)
        setBackgroundResource(R.drawable.background_picker_button_inline_v2_item)
        // The params are set here because addView without params reuses the child's own
        // layoutParams, as the picker does.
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
