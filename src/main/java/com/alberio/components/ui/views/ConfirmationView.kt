package com.alberio.components.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.alberio.components.ui.R

/**
 * The screen body of a finished publication: one or two centred messages and a button whose
 * action the screen gives in bind.
 */
class ConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private val secondMessage = TextView(context).apply { gravity = Gravity.CENTER }
    private val button = Button(context).apply { setText(R.string.accept) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(message)
        addView(secondMessage)
        addView(button)
    }

    fun bind(
        @StringRes messageResource: Int,
        @StringRes secondMessageResource: Int? = null,
        menuButtonClick: () -> Unit
    ) {
        message.setText(messageResource)
        secondMessage.visibility = if (secondMessageResource == null) GONE else VISIBLE
        secondMessageResource?.let { secondMessage.setText(it) }
        button.setOnClickListener { menuButtonClick() }
    }
}
