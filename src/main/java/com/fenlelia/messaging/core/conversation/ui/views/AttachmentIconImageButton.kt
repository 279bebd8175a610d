/*
 * Image button for attachments whose enabled state and visibility depend on three flags: a server
 * flag, a client flag and a reply box flag. setEnabled(true) is ignored unless all three are true.
 * When the state really changes, it tints the icon with one of two colors resolved from resources
 * at construction. setVisibility applies hiding at any time but applies VISIBLE only while both
 * the server and client flags are true, so callers set those flags before asking for visibility.
 * Turning the client flag off disables and hides the button at once.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.fenlelia.messaging.core.R

open class AttachmentIconImageButton : AppCompatImageButton {

    @ColorInt
    private var disableAttachmentColor = 0

    @ColorInt
    private var enableAttachmentColor = 0

    /**
     * Plain public flag; changing it does not re-run setEnabled or setVisibility, so those must be
     * called again for the new value to take effect.
     */
    var isEnableFromServer = false

    private var isReplyBoxEnable: Boolean = false

    private var visibleOnceEnableFromServer = View.VISIBLE

    var isEnableInClient = true
        set(enableInClient) {
            field = enableInClient
            // Only the false case acts; setting true neither re-enables nor re-shows the button.
            if (!enableInClient) {
                isEnabled = false
                visibility = GONE
            }
        }

    private var changeColorWhenEnable = true

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // Both tint colors are read once here, so a later theme or configuration change is not
        // picked up by this instance.
        enableAttachmentColor = ContextCompat.getColor(context, R.color.mc_add_attachment_enable_icon_color)
        disableAttachmentColor = ContextCompat.getColor(context, R.color.mc_add_attachment_disable_icon_color)
    }

    private fun setColorFilterLollipopAndPreviousVersions(enabled: Boolean) {
        if (drawable != null) {
            val drawable = drawable.mutate()
            drawable.setColorFilter(if (enabled) enableAttachmentColor else disableAttachmentColor, PorterDuff.Mode.SRC_IN)
            val layerDrawable = LayerDrawable(arrayOf(drawable))
            layerDrawable.alpha = if (enabled) 255 else 128
        }
    }

    fun setChangeColorWhenEnable(changeColorWhenEnable: Boolean) {
        this.changeColorWhenEnable = changeColorWhenEnable
    }

    override fun setEnabled(enabled: Boolean) {

        /**
         * Do not allow to enable the button if it's disabled by the server, by the client
         * or by the reply box
         */
        if (enabled && (!isEnableFromServer || !isEnableInClient || !isReplyBoxEnable)) {
            // Disabling is never blocked, only enabling.
            return
        }

        // Tints only on a real state change, so repeated calls with the same value leave the
        // filter alone; with changeColorWhenEnable false the current tint is kept.
        if (changeColorWhenEnable && isEnabled != enabled) {
            setColorFilter(
                if (enabled) {
                    enableAttachmentColor
                } else {
                    disableAttachmentColor
                },
                PorterDuff.Mode.SRC_IN
            )
        }

        super.setEnabled(enabled)
    }

    fun setReplyBoxEnable(replyBoxEnable: Boolean) {
        this.isReplyBoxEnable = replyBoxEnable
        // Goes through setEnabled, so setReplyBoxEnable(true) while the server flag is still false
        // leaves the button unchanged, while false always disables it.
        this.isEnabled = isReplyBoxEnable
    }

    // Becoming visible is only applied once enabled both from server and in client
    override fun setVisibility(visibility: Int) {
        this.visibleOnceEnableFromServer = visibility
        // Example: with server true and client false, VISIBLE is recorded but not applied, while
        // GONE or INVISIBLE is applied whatever the flags.
        if (isEnableFromServer && isEnableInClient || visibility != View.VISIBLE) {
            super.setVisibility(visibility)
        }
    }

    fun setVisibleOnceEnableFromServer(visibleOnceEnableFromServer: Int) {
        this.visibleOnceEnableFromServer = visibleOnceEnableFromServer
        visibility = visibleOnceEnableFromServer
    }
}
