/*
 * A plain FrameLayout whose only job is to show the horizontal divider drawable as its background,
 * set once at construction.
 */
package com.alberio.components.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.alberio.components.ui.R
import com.alberio.core.android.extensions.getDrawable

class HorizontalSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        background = getDrawable(R.drawable.horizontal_divider)
    }
}
