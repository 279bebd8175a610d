/*
 * Renders one system message row in a conversation list. The view holder inflates its layout and
 * looks up its child views once, then exposes setters that the bound SystemMessagePresenter calls
 * while rendering a Message. Each setter takes the message subtype and asks the resource provider
 * for the matching style, drawable or colour, so one layout serves every subtype. bind must run
 * before initialise or render, because both pass straight to the presenter. The header image loads
 * through Glide into a tracked target, and that target is cleared before each new load, so a
 * reused row drops the previous message's image.
 */
package com.fenlelia.messaging.core.conversation.ui.systemmessage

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
import androidx.core.widget.TextViewCompat

import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.common.ui.utils.getDeviceWidthPercentageInPixels
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.ui.renderers.ViewHolderWithPresenter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SystemMessageRenderer private constructor(
    private val container: View,
    private val glideRequestManager: RequestManager,
    private val messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider,
    private val systemMessageClickUi: SystemMessageClickUi
) : ViewHolderWithPresenter<Message, SystemMessagePresenter>(container),
    SystemMessagePresenter.Ui,
    RendererFactory.Renderer<Message> {

    /**
     * Inflates with attachToRoot false, so parentView only supplies layout parameters and the view
     * is not added to it here.
     */
    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        glideRequestManager: RequestManager,
        messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider,
        systemMessageClickUi: SystemMessageClickUi
    ) : this(
        layoutInflater.inflate(
            R.layout.mc_system_message,
            parentView, false
        ),
        glideRequestManager,
        messagingSystemMessageResourceProvider,
        systemMessageClickUi
    )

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
     * The Glide target for the header image that is loading or shown, kept so the next
     * setMessageImage call can cancel it; it is null when no image was requested.
     */
    private var imageTarget: CustomTarget<Bitmap>? = null

    init {
        // The listener reads messagePresenter when the click happens, so it uses whichever
        // presenter bind set after construction.
        mcSystemMessageLink.setOnClickListener {
            messagePresenter.onLinkClicked(context(), systemMessageClickUi)
        }
    }

    override fun setMessageDateText(publishedText: String) {
        // publishedText is parsed as HTML, so its tags become formatting instead of literal text.
        mcSystemMessageDate.text = Html.fromHtml(publishedText)
    }

    /**
     * Style and visibility are reapplied on every call, so a reused row takes on the new subtype's
     * look.
     */
    override fun setMessageHeader(header: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageViewHeader.apply {
            text = header
            visibility = if (isVisible) View.VISIBLE else View.GONE
            TextViewCompat.setTextAppearance(
                this,
                messagingSystemMessageResourceProvider.getHeaderStyle(subtype)
            )
        }
    }

    override fun setMessageImage(image: String?, subtype: String) {
        val dimension = container.resources.getDimensionPixelSize(
            R.dimen.mc_conversation_system_message_header_image_size
        )
        // Clearing the old target cancels its load and fires its onLoadCleared, which removes the
        // old drawable; without this, a slow earlier load could land on a row now showing another
        // message.
        imageTarget?.let { glideRequestManager.clear(it) }
        imageTarget = null
        // A null or blank image skips loading and reaches the elvis branch, which strips any
        // compound drawable; into always returns the target, so a started load never reaches that
        // branch.
        image?.takeIf {
            it.isNotBlank()
        }?.run {
            glideRequestManager
                .asBitmap()
                .load(this)
                .apply(RequestOptions().override(dimension, dimension).fitCenter())
                .into(object : CustomTarget<Bitmap>() {
                    // The bitmap is released to Glide when the load is cleared, so the header must
                    // stop showing it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        mcSystemMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        mcSystemMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(
                            BitmapDrawable(context().resources, resource),
                            null,
                            null,
                            null
                        )
                        // Index 0 is the left drawable just set; SRC_ATOP paints the subtype
                        // colour over the bitmap's opaque pixels and keeps its alpha, so the image
                        // acts as a tinted mask.
                        mcSystemMessageViewHeader.compoundDrawables[0]?.colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                ContextCompat.getColor(context(), messagingSystemMessageResourceProvider.getImageColor(subtype)),
                                BlendModeCompat.SRC_ATOP
                            )
                    }
                }).also { imageTarget = it }
        } ?: mcSystemMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    override fun setMessageLayoutBackground(subtype: String) {
        mcSystemMessageViewLinearLayout.run {
            setBackgroundResource(
                messagingSystemMessageResourceProvider.getLinearLayoutBackgroundDrawable(subtype)
            )
            // The row width comes from the percentage integer resource passed to
            // getDeviceWidthPercentageInPixels, not from the layout XML.
            layoutParams.width = context.getDeviceWidthPercentageInPixels(
                context.resources.getInteger(
                    R.integer.mc_conversation_system_message_width_percentage
                )
            )
        }
    }

    override fun setMessageLink(link: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageLink.apply {
            text = link
            visibility = if (isVisible) View.VISIBLE else View.GONE
            TextViewCompat.setTextAppearance(
                this,
                messagingSystemMessageResourceProvider.getLinkStyle(subtype)
            )
        }.setBackgroundResource(
            messagingSystemMessageResourceProvider.getLinkBackgroundDrawable(subtype)
        )
    }

    override fun setMessageSubText(subText: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageViewSubtext.apply {
            text = subText
            visibility = if (isVisible) View.VISIBLE else View.GONE
            TextViewCompat.setTextAppearance(
                this,
                messagingSystemMessageResourceProvider.getSubTextStyle(subtype)
            )
        }
    }

    /**
     * There is no visibility flag here, so the body text view keeps the visibility the layout
     * gives it.
     */
    override fun setMessageText(text: String?, subtype: String) {
        mcSystemMessageViewText.text = text
        TextViewCompat.setTextAppearance(
            mcSystemMessageViewText,
            messagingSystemMessageResourceProvider.getTextStyle(subtype)
        )
    }

    /**
     * Must be called before initialise, render or a link click, since each of them reads
     * messagePresenter.
     */
    fun bind(messagePresenterLocal: SystemMessagePresenter) {
        this.messagePresenter = messagePresenterLocal
    }

    public override fun initialise(item: Message) {
        messagePresenter.render(item)
    }

    /**
     * adapterPosition is not used; rendering depends only on the message.
     */
    override fun render(message: Message, adapterPosition: Int) {
        messagePresenter.render(message)
    }
}
