/*
 * An image button whose icon tint follows its enabled state. Each constructor loads the enabled
 * and disabled colors from resources, and every setEnabled call reapplies one of them as a color
 * filter.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.fenlelia.messaging.core.R

public class SendImageButton : AppCompatImageButton {
    /**
     * Holds 0 until init runs at the end of the constructor.
     */
    @ColorInt private var enableColor: Int = 0
    @ColorInt private var disableColor: Int = 0

    public constructor(context: Context) : super(context) {
        init(context)
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        enableColor = ContextCompat.getColor(context, R.color.mc_send_message_enabled_color)
        disableColor = ContextCompat.getColor(context, R.color.mc_send_message_disabled_color)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // SRC_IN keeps the drawable's alpha and replaces its color, so the icon's shape stays and
        // only its tint changes.
        setColorFilter(if (enabled) enableColor else disableColor, PorterDuff.Mode.SRC_IN)
    }
}
