/*
 * Binds a Message to a conversation row: it picks the bubble background from the message's
 * direction and grouping, shows or hides the date, avatar and status views, and forwards avatar
 * and content taps to messagePresenter. Subclasses assign the presenter and can move the bubble
 * onto another view by overriding decorateViewContent. render rewires the click listeners on every
 * bind. Once removeStatus has run, later status calls on this holder do nothing.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.common.ui.utils.views.ExpanderAnimationHelper
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

abstract class AbstractMessageRenderer<T : Message>(
    rootView: View,
    @DrawableRes initialBackgroundIn: Int,
    @DrawableRes sameGroupBackgroundIn: Int,
    @DrawableRes initialBackgroundOut: Int,
    @DrawableRes sameGroupBackgroundOut: Int,
    val glideRequestManager: RequestManager,
    internal val uiOptions: MessagingImageResourceProvider
) : ViewHolderWithPresenter<T, MessagePresenter<T, *>>(rootView), MessagePresenter.Ui, RendererFactory.Renderer<T> {

    /**
     * Each background is resolved from the root view's context on first use, so only the variants
     * that decorateView actually picks get loaded.
     */
    private val initialBackgroundInDrawable by lazy {
        ContextCompat.getDrawable(rootView.context, initialBackgroundIn)
    }
    private val sameGroupBackgroundInDrawable by lazy {
        ContextCompat.getDrawable(rootView.context, sameGroupBackgroundIn)
    }
    private val initialBackgroundOutDrawable by lazy {
        ContextCompat.getDrawable(rootView.context, initialBackgroundOut)
    }
    private val sameGroupBackgroundOutDrawable by lazy {
        ContextCompat.getDrawable(rootView.context, sameGroupBackgroundOut)
    }

    /**
     * findViewById returns null when the inflated layout lacks the id, so these optional views are
     * nullable and every use goes through a safe call.
     */
    private val tapToRetryErrorMessage: View? =
        rootView.findViewById(R.id.mc_message_error_tap_to_retry_text)

    val messageContent: TextView =
        rootView.findViewById(R.id.mc_message_view_message_content)

    private val avatar: ImageView? =
        rootView.findViewById(R.id.mc_message_view_avatar)

    /**
     * This is a var so removeStatus can drop it; every later status update on this holder then
     * skips the view.
     */
    private var messageStatus: TextView? =
        rootView.findViewById(R.id.mc_message_status)

    private val messageDate: TextView? =
        rootView.findViewById(R.id.mc_message_date)

    init {
        // The listener is registered once, at construction; messagePresenter is read only when the
        // tap happens.
        avatar?.setOnClickListener {
            messagePresenter.onAvatarClick()
        }
    }

    private fun showAvatarIfActive(isActiveAvatar: Boolean, avatarVisible: Boolean) {
        if (isActiveAvatar) {
            showAvatar(avatarVisible)
        } else {
            avatar?.visibility = View.GONE
        }
    }

    private fun showMessageDate(isSameTimeline: Boolean) {
        messageDate?.isVisible = isSameTimeline.not()
    }

    private fun showMessageStatusVisibility(showMessageStatus: Boolean) {
        messageStatus?.isVisible = showMessageStatus
    }

    private fun toggleVisibilityAnimation(textView: TextView, isVisible: Boolean) {
        // The flag is the current visibility, so the call flips it: true collapses the view and
        // false expands it.
        if (isVisible) {
            ExpanderAnimationHelper.collapse(textView)
        } else {
            ExpanderAnimationHelper.expand(textView)
        }
    }

    override fun assignTimeToView(publishedText: String) {
        messageDate?.text = Html.fromHtml(publishedText, Html.FROM_HTML_MODE_LEGACY)
    }

    open fun decorateView(
        isSameGroup: Boolean,
        displayMessage: T,
        isSameTimeline: Boolean,
        showAvatar: Boolean,
        isLastMessage: Boolean,
        isActiveAvatar: Boolean
    ) {
        // Example: a grouped incoming message gets the same-group inbound drawable. A message that
        // is neither in nor out gets null, and its current background is kept.
        val drawable: Drawable? = when {
            isSameGroup && displayMessage.isDirectionIn -> sameGroupBackgroundInDrawable
            isSameGroup && displayMessage.isDirectionOut() -> sameGroupBackgroundOutDrawable
            isSameGroup.not() && displayMessage.isDirectionIn -> initialBackgroundInDrawable
            isSameGroup.not() && displayMessage.isDirectionOut() -> initialBackgroundOutDrawable
            else -> null
        }

        drawable?.let {
            // The background goes on decorateViewContent(), which subclasses can point at a
            // container instead of the text.
            decorateViewContent().background = it
        }

        showMessageDate(isSameTimeline)
        showAvatarIfActive(isActiveAvatar, showAvatar)
        // The status is visible only for the last message.
        showMessageStatusVisibility(isLastMessage)
    }

    open fun decorateViewContent(): View = messageContent

    /**
     * Whether the message date view is visible
     */
    override fun isMessageDateVisible(): Boolean = messageDate?.isVisible ?: false

    override fun removeStatus() {
        messageStatus?.isVisible = false
        messageStatus = null
    }

    override fun setAvatarUrl(url: String?) {
        // Clearing first cancels any pending load for this recycled view, so an earlier row's
        // avatar can't arrive late; the placeholder shows while the new image loads.
        avatar?.let { avatar ->
            glideRequestManager.clear(avatar)
            glideRequestManager.asBitmap().load(url).apply(
                RequestOptions().placeholder(uiOptions.getPlaceHolderAvatar())
            ).into(avatar)
        }
    }

    override fun showAvatar(show: Boolean) {
        avatar?.visibility = if (show) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun showErrorView() {
        tapToRetryErrorMessage?.isVisible = true
    }

    override fun showMessageStatus(@StringRes stringResource: Int) {
        showMessageStatus(stringResource, false)
    }

    override fun showMessageStatus(@StringRes stringResource: Int, showMessageStatus: Boolean) {
        // The flag can only make the status visible, never hide it; the text is set either way.
        if (showMessageStatus) {
            showMessageStatusVisibility(true)
        }
        context().let {
            messageStatus?.text = it.getString(stringResource)
        }
    }

    override fun toggleMessageDate(isMessageDateVisible: Boolean) {
        messageDate?.also { messageDate ->
            toggleVisibilityAnimation(messageDate, isMessageDateVisible)
        }
    }

    override fun toggleMessageStatus(isMessageDateVisible: Boolean) {
        messageStatus?.also {
            // A hidden status always expands. A visible one collapses only when the flag is true,
            // so a visible status with false is left alone.
            if (it.isVisible.not() || isMessageDateVisible) {
                toggleVisibilityAnimation(it, it.isVisible)
            }
        }
    }

    override fun initialise(item: T) {
        // The current binding position is used, so position 0 gets the status rule that render
        // applies.
        render(item, bindingAdapterPosition)
    }

    override fun render(message: T, adapterPosition: Int) {
        // Example: an outgoing message at position 0 shows its status, and an incoming one there
        // hides it. decorateView also sets this visibility from isLastMessage.
        showMessageStatusVisibility(adapterPosition == 0 && message.isDirectionOut())
        // Listeners are replaced on every render, so a recycled row never keeps the previous
        // message's handlers.
        itemView.setOnClickListener {
            // A tap can arrive before the presenter is assigned, so content clicks are dropped
            // until then. The long-click handler applies the same guard.
            if (isMessagePresenterInitialized) {
                messagePresenter.onContentClick()
            }
        }
        messageContent.setOnLongClickListener {
            if (isMessagePresenterInitialized) {
                messagePresenter.onContentLongClick(messageContent)
            }
            // Returning true consumes the long press, so no ordinary click fires after it.
            true
        }
    }
}
