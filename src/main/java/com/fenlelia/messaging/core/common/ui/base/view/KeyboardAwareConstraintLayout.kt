package com.fenlelia.messaging.core.common.ui.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A ConstraintLayout that tells its listeners whenever the soft keyboard shows or hides, as the
 * window's insets report the keyboard (IME).
 */
class KeyboardAwareConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val listeners = mutableListOf<(Boolean) -> Unit>()

    var isKeyboardShown: Boolean = false
        private set

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val shown = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (shown != isKeyboardShown) {
                isKeyboardShown = shown
                listeners.forEach { it(shown) }
            }
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    fun addListener(listener: (Boolean) -> Unit) {
        listeners += listener
    }
}
