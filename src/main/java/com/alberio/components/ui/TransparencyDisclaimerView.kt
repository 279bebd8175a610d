/*
 * A disclaimer row that inflates its layout, colours its text with the theme's colorPrimary, and
 * lets callers react to taps on the whole row.
 */
package com.alberio.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.google.android.material.color.MaterialColors
import com.alberio.core.android.extensions.colorize

class TransparencyDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val transparencyDisclaimerTextView: TextView by bindView(
        R.id.transparencyDisclaimerTextView
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.view_transparency_disclaimer, this, true)

        // The colour is resolved once from this view's theme during construction.
        transparencyDisclaimerTextView.colorize(
            context.getString(R.string.text_activity_export_bottom_colorized),
            MaterialColors.getColor(this, R.attr.colorPrimary)
        )
    }

    /**
     * The listener is set on the whole layout rather than only on the text, and a second call
     * replaces the first.
     */
    fun onLinkClick(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
