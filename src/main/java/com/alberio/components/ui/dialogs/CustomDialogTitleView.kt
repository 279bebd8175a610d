/*
 * The title of the kit's alert dialogs: the text in the dialog title colour and size, padded like
 * the dialog's content.
 */
package com.alberio.components.ui.dialogs

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alberio.components.ui.R

class CustomDialogTitleView(context: Context) : AppCompatTextView(context) {

    companion object {
        fun build(context: Context, title: String): CustomDialogTitleView =
            CustomDialogTitleView(context).apply { text = title }
    }

    init {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        setTextColor(ContextCompat.getColor(context, R.color.dialog_title_text_color))
    }
}
