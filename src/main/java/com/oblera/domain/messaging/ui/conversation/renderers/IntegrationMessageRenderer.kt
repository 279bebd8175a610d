/*
 * Renders an integration message bubble: a header with an optional tinted icon, body text,
 * optional subtext and link, and a date. A presenter is supplied through bind and does the work of
 * render and initialise, calling back into the Ui setters here to fill the views. The header icon
 * is loaded asynchronously, and the request target is kept so that a rebind can cancel a load
 * still in flight. Taps on the link are sent to the presenter together with the integration click
 * handler.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.integration.IntegrationMessagePresenter
import com.oblera.domain.messaging.ui.utils.context
import com.oblera.domain.messaging.ui.utils.getDeviceWidthPercentageInPixels

/**
 * The primary constructor is private, so instances are built through the inflating constructor
 * below.
 */
internal class IntegrationMessageRenderer private constructor(
    private val container: View,
    private val glideRequestManager: RequestManager,
    private val integrationClickUi: IntegrationClickUi
) : ViewHolderWithPresenter<Message, IntegrationMessagePresenter>(container),
    IntegrationMessagePresenter.Ui, RendererFactory.Renderer<Message> {

    private val mcMessageViewHeader: TextView = container.findViewById(R.id.mc_message_view_header)
    private val mcMessageViewText: TextView = container.findViewById(R.id.mc_message_view_text)
    private val mcMessageViewSubtext: TextView = container.findViewById(R.id.mc_message_view_subtext)
    private val mcMessageLink: TextView = container.findViewById(R.id.mc_message_link)
    private val mcMessageDate: TextView = container.findViewById(R.id.mc_message_date)
    private val mcMessageLinearLayout: LinearLayout =
        container.findViewById(R.id.mc_message_view_linear_layout)
    /**
     * Holds the target of the latest header image request so that the next call can clear it
     * before starting a new one.
     */
    private var messageImageTarget: SimpleTarget<Bitmap>? = null

    init {
        // The presenter is read when the link is tapped, not when the listener is attached, so the
        // listener works with whichever presenter bind set most recently.
        mcMessageLink.setOnClickListener {
            messagePresenter.onLinkClicked(context,integrationClickUi)
        }
    }

    /**
     * Inflates the message layout with attachToRoot false, so the parent is used only for layout
     * parameters and is left to attach the view itself.
     */
    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        glideRequestManager: RequestManager,
        integrationClickUi: IntegrationClickUi
    ) : this(layoutInflater.inflate(R.layout.mc_integration_message, parentView, false),glideRequestManager,integrationClickUi)

    /**
     * Supplies the presenter that render, initialise and the link click all use, so it must be
     * called before any of them.
     */
    fun bind(messagePresenterLocal: IntegrationMessagePresenter) {
        messagePresenter = messagePresenterLocal
    }

    override fun render(message: Message, adapterPosition: Int) {
        messagePresenter.render(message)
    }

    override fun setMessageImage(image: String) {
        val dimensionPixelSize =
            container.resources.getDimensionPixelSize(R.dimen.mc_conversation_integration_message_header_image_size)
        // Cancelling the previous target keeps a slow load from an earlier message from setting
        // its icon on this header.
        messageImageTarget?.let { glideRequestManager.clear(it) }
        // Removes the old icon right away so a recycled view shows no stale image while the new
        // one loads.
        mcMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        messageImageTarget = glideRequestManager
            .asBitmap()
            .load(image)
            .apply(
                RequestOptions()
                    .override(
                        dimensionPixelSize,
                        dimensionPixelSize
                    )
                    .fitCenter()
            )
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mcMessageViewHeader
                        .setCompoundDrawablesWithIntrinsicBounds(
                            BitmapDrawable(context.resources, resource),
                            null,
                            null,
                            null
                        )
                    // tint the header image with the integration colour
                    mcMessageViewHeader.compoundDrawables[0]?.setColorFilter(
                        ContextCompat.getColor(context,R.color.mc_integration_message_image_color),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            })
    }

    override fun setMessageLayoutBackground() {
        // The width is a percentage of the device width taken from an integer resource, which
        // gives the bubble the same relative width on every screen.
        mcMessageLinearLayout.layoutParams.width =
            getDeviceWidthPercentageInPixels(
                context,
                context.resources.getInteger(R.integer.mc_conversation_integration_message_width_percentage)
            )
    }

    override fun setMessageLink(link: String?, isVisible: Boolean) {
        with(mcMessageLink) {
            text = link
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun setMessageSubText(subText: String?, isVisible: Boolean) {
        with(mcMessageViewSubtext) {
            text = subText
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun setMessageDateText(publishedText: String) {
        // The published text is parsed as HTML, so markup in it is styled rather than shown as
        // literal tags.
        mcMessageDate.text = Html.fromHtml(publishedText)
    }

    override fun setMessageHeader(header: String) {
        mcMessageViewHeader.text = header
    }

    override fun setMessageText(text: String) {
        mcMessageViewText.text = text
    }

    override fun initialise(item: Message) {
        // Does the same as render, which lets this holder be driven through either entry point.
        messagePresenter.render(item)
    }
}
