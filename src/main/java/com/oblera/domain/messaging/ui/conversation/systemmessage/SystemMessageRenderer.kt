/*
 * Shows one system message in the conversation list as a card with a header, an optional header
 * icon, body text, subtext, a link and a date. The card is styled by message subtype through
 * MessagingSystemMessageResourceProvider. `bind` supplies the presenter that `initialise`,
 * `render` and the link click listener call, so it has to run before any of them. The renderer
 * then receives its content through the `SystemMessagePresenter.Ui` setters. The header icon is
 * loaded with Glide into a target that is kept, so each new load first cancels the one before it.
 */
package com.oblera.domain.messaging.ui.conversation.systemmessage

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.ViewHolderWithPresenter
import com.oblera.domain.messaging.ui.utils.context
import com.oblera.domain.messaging.ui.utils.getDeviceWidthPercentageInPixels

/**
 * The private constructor takes a view that is already inflated, and the public secondary
 * constructor inflates `mc_system_message` for it.
 */
class SystemMessageRenderer private constructor(
    private val container: View,
    private val glideRequestManager: RequestManager,
    private val messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider,
    private val systemMessageClickUi: SystemMessageClickUi
) :
    ViewHolderWithPresenter<Message, SystemMessagePresenter>(container),
    SystemMessagePresenter.Ui,
    RendererFactory.Renderer<Message> {

    /**
     * Child views are looked up once, at construction, and then reused for every message this
     * holder shows.
     */
    private val mcSystemMessageViewLinearLayout: LinearLayout =
        container.findViewById(R.id.mc_system_message_linear_layout)
    private val mcSystemMessageViewHeader: TextView =
        container.findViewById(R.id.mc_system_message_view_header)
    private val mcSystemMessageViewText: TextView =
        container.findViewById(R.id.mc_system_message_view_text)
    private val mcSystemMessageViewSubtext: TextView =
        container.findViewById(R.id.mc_system_message_view_subtext)
    private val mcSystemMessageLink: TextView =
        container.findViewById(R.id.mc_system_message_link)
    private val mcSystemMessageDate: TextView =
        container.findViewById(R.id.mc_system_message_date)
    /**
     * Holds the Glide target of the latest header image request, or null when no image was
     * requested, so the next call to setMessageImage can cancel it.
     */
    private var headerImageTarget: CustomTarget<Bitmap>? = null

    init {
        // The listener is attached once, but it reads messagePresenter only when clicked, so it
        // uses whichever presenter `bind` set last.
        mcSystemMessageLink.setOnClickListener {
            messagePresenter.onLinkClicked(context(), systemMessageClickUi)
        }
    }

    /**
     * Inflates with attachToRoot false, so the view is not added to parentView here.
     */
    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        glideRequestManager: RequestManager,
        messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider,
        systemMessageClickUi: SystemMessageClickUi
    ) :
            this(
                layoutInflater.inflate(R.layout.mc_system_message, parentView, false),
                glideRequestManager,
                messagingSystemMessageResourceProvider,
                systemMessageClickUi
            )

    override fun setMessageHeader(header: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageViewHeader.apply {
            text = header
            this.isVisible = isVisible
            // The text appearance comes from the subtype and is applied on every call, so a reused
            // view takes on the new subtype's style.
            TextViewCompat.setTextAppearance(
                this,
                messagingSystemMessageResourceProvider.getHeaderStyle(
                    subtype
                )
            )
        }
    }

    override fun setMessageImage(image: String?, subtype: String) {
        val requestBuilder: RequestBuilder<Bitmap> = glideRequestManager.asBitmap()
        val imageSize = container.resources
            .getDimensionPixelSize(R.dimen.mc_conversation_system_message_header_image_size)
        // Glide scales the bitmap to fit inside a square whose side is the
        // `mc_conversation_system_message_header_image_size` dimension.
        val options = RequestOptions()
            .override(imageSize, imageSize)
            .fitCenter()

        // A reused holder may still have an earlier load running. Clearing it stops that earlier
        // result from landing on this message's header, and Glide then calls onLoadCleared on the
        // old target.
        headerImageTarget?.let { glideRequestManager.clear(it) }
        headerImageTarget = null
        // A null, empty or whitespace-only image removes any start drawable left from a previous
        // message and starts no request.
        if (image.isNullOrBlank()) {
            mcSystemMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            headerImageTarget = requestBuilder.load(image)
                .apply(options)
                .into(object : CustomTarget<Bitmap>() {
                    // Glide calls this when the target is cleared, and the header icon is dropped
                    // with it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        mcSystemMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        mcSystemMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(
                            BitmapDrawable(
                                context().resources,
                                resource
                            ), null, null, null
                        )
                        // Index 0 of compoundDrawables is the left drawable set just above.
                        // SRC_ATOP paints the subtype colour only over the bitmap's opaque pixels,
                        // so the icon keeps its shape.
                        val imageDrawable = mcSystemMessageViewHeader.compoundDrawables[0]
                        imageDrawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ContextCompat.getColor(
                                context(), messagingSystemMessageResourceProvider.getImageColor(
                                    subtype
                                )
                            ), BlendModeCompat.SRC_ATOP
                        )
                    }
                })
        }
    }

    override fun setMessageLayoutBackground(subtype: String) {
        mcSystemMessageViewLinearLayout.setBackgroundResource(
            messagingSystemMessageResourceProvider.getLinearLayoutBackgroundDrawable(subtype)
        )
        // The card width is a percentage of the device width, taken from an integer resource
        // rather than from the layout.
        mcSystemMessageViewLinearLayout.layoutParams.width =
            getDeviceWidthPercentageInPixels(
                context(),
                context().resources.getInteger(R.integer.mc_conversation_system_message_width_percentage)
            )
    }

    override fun setMessageLink(link: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageLink.apply {
            text = link
            this.isVisible = isVisible
            // The link's text appearance and background both follow the subtype, just as the
            // header and subtext styles do.
            TextViewCompat.setTextAppearance(mcSystemMessageLink, messagingSystemMessageResourceProvider.getLinkStyle(subtype))
            mcSystemMessageLink.setBackgroundResource(
                messagingSystemMessageResourceProvider.getLinkBackgroundDrawable(subtype)
            )
        }
    }

    override fun setMessageSubText(subText: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageViewSubtext.apply {
            text = subText
            this.isVisible = isVisible
            TextViewCompat.setTextAppearance(
                this,
                messagingSystemMessageResourceProvider.getSubTextStyle(
                    subtype
                )
            )
        }
    }

    override fun setMessageText(text: String?, subtype: String) {
        mcSystemMessageViewText.apply {
            this.text = text
            TextViewCompat.setTextAppearance(this, messagingSystemMessageResourceProvider.getTextStyle(subtype))
        }
    }

    /**
     * Both entry points hand the message to the presenter that `bind` set, so render does not use
     * adapterPosition.
     */
    override fun initialise(item: Message) {
        messagePresenter.render(item)
    }

    override fun render(message: Message, adapterPosition: Int) {
        messagePresenter.render(message)
    }

    fun bind(messagePresenterLocal: SystemMessagePresenter) {
        this.messagePresenter = messagePresenterLocal
    }

    override fun setMessageDateText(publishedText: String) {
        // The published text is parsed as HTML, so any markup in it shows as styling rather than
        // as literal tags.
        mcSystemMessageDate.text = Html.fromHtml(publishedText)
    }
}
