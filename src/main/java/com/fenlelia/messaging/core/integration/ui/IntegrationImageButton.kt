/*
 * Image button that shows an integration icon, either loaded from a URL through Glide or set from
 * a drawable resource, and tints it by its enabled state. Both constructors resolve the two colors
 * before init, because init applies the activate attribute through the overridden setEnabled,
 * which tints with those colors.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.fenlelia.messaging.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class IntegrationImageButton : AppCompatImageButton {
    private val glideRequestManager: RequestManager = Glide.with(this)

    private val enableAttachmentColor: Int
    private val disableAttachmentColor: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        enableAttachmentColor =
            ContextCompat.getColor(getContext(), R.color.mc_add_attachment_enable_icon_color)
        disableAttachmentColor =
            ContextCompat.getColor(getContext(), R.color.mc_add_attachment_disable_icon_color)

        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        enableAttachmentColor =
            ContextCompat.getColor(getContext(), R.color.mc_add_attachment_enable_icon_color)
        disableAttachmentColor =
            ContextCompat.getColor(getContext(), R.color.mc_add_attachment_disable_icon_color)

        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.IntegrationImageButton
        )
        // Defaults to disabled when the attribute is absent, and assigning isEnabled goes through
        // setEnabled, so the matching tint is applied at construction.
        this.isEnabled = ta.getBoolean(R.styleable.IntegrationImageButton_activate, false)
        ta.recycle()
    }

    /**
     * A null resource id selects the remote path: imageUrl with the extension appended, scaled to
     * the button dimension, with a placeholder drawable on load error.
     */
    fun displayIcon(imageUrl: String?, customImageUrl: Int?, integrationIconUrlExtension: String) {
        if (customImageUrl == null) {
            glideRequestManager
                .asBitmap()
                .load(imageUrl + integrationIconUrlExtension)
                .override(resources.getDimensionPixelSize(R.dimen.mc_conversation_integration_image_button_size))
                .fitCenter()
                .error(R.drawable.ic_integration_placeholder)
                .into(this)
        } else {
            // Cancels any earlier Glide load into this view so a bitmap arriving late cannot
            // replace the resource set next.
            glideRequestManager.clear(this)
            setImageResource(customImageUrl)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // SRC_IN keeps the icon's shape from its alpha and paints it entirely in the chosen color.
        setColorFilter(
            if (enabled) enableAttachmentColor else disableAttachmentColor,
            PorterDuff.Mode.SRC_IN
        )
        super.setEnabled(enabled)
    }
}
