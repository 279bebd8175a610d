/*
 * Shows an integration message in the conversation list as a card with a header, an optional
 * header icon, text, optional subtext, an optional link and a date. The
 * IntegrationMessagePresenter set through bind drives the view: initialise and render clear any
 * leftover header icon and hand the message to the presenter, which calls back into the Ui setters
 * here. bind must run before initialise, render or a link tap, since all three read the inherited
 * messagePresenter. Header icons load asynchronously through Glide, and the pending target is kept
 * so the next render can cancel it.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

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
import com.fenlelia.messaging.core.R as MessagingResources
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.common.ui.utils.getDeviceWidthPercentageInPixels
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationMessagePresenter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Renderer responsible for showing integration messages on the conversation page
 */
class IntegrationMessageRenderer private constructor(
    private val container: View,
    private val glideRequestManager: RequestManager,
    private val integrationClickUi: IntegrationClickUi
) : ViewHolderWithPresenter<Message, IntegrationMessagePresenter>(container),
    IntegrationMessagePresenter.Ui,
    RendererFactory.Renderer<Message> {

    /**
     * Inflates the card layout with attachToRoot false, so the view comes back unattached and the
     * parent only supplies layout parameters.
     */
    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        glideRequestManager: RequestManager,
        integrationClickUi: IntegrationClickUi
    ) : this(
        layoutInflater.inflate(
            MessagingResources.layout.mc_integration_message,
            parentView,
            false
        ),
        glideRequestManager,
        integrationClickUi
    )

    private val mcMessageViewHeader = container.findViewById<TextView>(
        MessagingResources.id.mc_message_view_header
    )

    private val mcMessageViewText = container.findViewById<TextView>(
        MessagingResources.id.mc_message_view_text
    )

    private val mcMessageViewSubtext = container.findViewById<TextView>(
        MessagingResources.id.mc_message_view_subtext
    )

    private val mcMessageLink = container.findViewById<TextView>(
        MessagingResources.id.mc_message_link
    )

    private val mcMessageDate = container.findViewById<TextView>(
        MessagingResources.id.mc_message_date
    )

    private val mcMessageLinearLayout = container.findViewById<LinearLayout>(
        MessagingResources.id.mc_message_view_linear_layout
    )

    /**
     * Target of the header icon load, whether still running or finished; held so clearMessageImage
     * can cancel it before the view shows another message.
     */
    private var headerImageTarget: SimpleTarget<Bitmap>? = null

    init {
        // The presenter is read when the tap happens, not here, so whichever presenter bind set
        // last handles the click.
        mcMessageLink.setOnClickListener {
            messagePresenter.onLinkClicked(context(), integrationClickUi)
        }
    }

    override fun setMessageLayoutBackground() {
        val context = context()
        // Sizes the card to a share of the device width taken from an integer resource; the helper
        // turns that percentage into pixels.
        mcMessageLinearLayout.layoutParams.width =
            context.getDeviceWidthPercentageInPixels(
                context.resources.getInteger(
                    MessagingResources.integer.mc_conversation_integration_message_width_percentage
                )
            )
    }

    fun bind(messagePresenterLocal: IntegrationMessagePresenter) {
        messagePresenter = messagePresenterLocal
    }

    override fun setMessageDateText(publishedText: String) {
        // Parses the string as HTML, so markup in the published text is rendered rather than shown
        // literally.
        mcMessageDate.text = Html.fromHtml(publishedText)
    }

    override fun setMessageHeader(header: String) {
        mcMessageViewHeader.text = header
    }

    override fun setMessageImage(image: String) {
        // Passing one size to override asks for a square bitmap, and fitCenter scales the image to
        // fit inside that box while keeping its aspect ratio.
        headerImageTarget = glideRequestManager
            .asBitmap()
            .load(image)
            .apply(
                RequestOptions()
                    .override(
                        container.resources.getDimensionPixelSize(
                            MessagingResources.dimen.mc_conversation_integration_message_header_image_size
                        )
                    )
                    .fitCenter()
            )
            .into(object : SimpleTarget<Bitmap>() {
                // Runs only if the load succeeds. On failure the header stays without an
                // image.
                override fun onResourceReady(
                    resource: Bitmap,
                    glideAnimation: Transition<in Bitmap>?
                ) {
                    mcMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(
                        BitmapDrawable(context().resources, resource), null, null, null
                    )

                    // Index 0 is the left drawable just set; SRC_ATOP paints the colour only where
                    // the bitmap is opaque, so the icon keeps its shape but takes a single tint.
                    mcMessageViewHeader.compoundDrawables.get(0)?.setColorFilter(
                        ContextCompat.getColor(context(), MessagingResources.color.mc_integration_message_image_color),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            })
    }

    override fun setMessageLink(link: String?, isVisible: Boolean) {
        // The text is set even when hidden; GONE removes the link from the layout, so the card
        // shrinks instead of leaving a gap.
        mcMessageLink.text = link
        mcMessageLink.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setMessageSubText(subText: String?, isVisible: Boolean) {
        // Same rule as the link: the subtext is always written and is shown only when isVisible is
        // true.
        mcMessageViewSubtext.text = subText
        mcMessageViewSubtext.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setMessageText(text: String) {
        mcMessageViewText.text = text
    }

    /**
     * Cancels the earlier load and removes its icon, so a message without an image does not keep
     * the previous message's one.
     */
    private fun clearMessageImage() {
        // Clearing through the request manager cancels the load, so a late onResourceReady cannot
        // paint the old icon onto this view.
        headerImageTarget?.let { glideRequestManager.clear(it) }
        headerImageTarget = null
        mcMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    override fun initialise(item: Message) {
        // Clearing has to come before render, because the presenter may call setMessageImage
        // during render and a clear after it would drop that new load.
        clearMessageImage()
        messagePresenter.render(item)
    }

    override fun render(message: Message, adapterPosition: Int) {
        // Same steps as initialise; adapterPosition is not used.
        clearMessageImage()
        messagePresenter.render(message)
    }
}
