/*
 * Renders one chat message row: it picks the bubble background from the message direction and
 * grouping, shows or hides the date, avatar and status views, loads the avatar with Glide, and
 * passes taps to the presenter. render sets status visibility and the click listeners, and
 * decorateView then picks the background and sets visibility for the date, avatar and status.
 * Subclasses can override decorateView and decorateViewContent to style a different view. Once
 * removeStatus has run, the status field is null, so every later status call does nothing for this
 * holder.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.context

abstract class AbstractMessageRenderer<T : Message> @JvmOverloads constructor(
    rootView: View,
    @DrawableRes initialBackgroundInRes: Int,
    @DrawableRes sameGroupBackgroundInRes: Int,
    @DrawableRes initialBackgroundOutRes: Int,
    @DrawableRes sameGroupBackgroundOutRes: Int,
    val glideRequestManager: RequestManager,
    internal val uiOptions: MessagingImageResourceProvider,
    drawableProviderWrapper: DrawableProviderWrapper = DrawableProviderWrapper(),
    private val expanderAnimationWrapper: ExpanderAnimationWrapper = ExpanderAnimationWrapper()
) : ViewHolderWithPresenter<T, MessagePresenter<T, *>>(rootView), MessagePresenter.Ui, RendererFactory.Renderer<T> {

    /**
     * Each background is resolved once, on first access, so a holder only loads the drawables its
     * messages need.
     */
    private val initialBackgroundIn: Drawable by lazy { drawableProviderWrapper.getDrawable(context(), initialBackgroundInRes) }
    private val sameGroupBackgroundIn: Drawable by lazy { drawableProviderWrapper.getDrawable(context(), sameGroupBackgroundInRes) }
    private val initialBackgroundOut: Drawable by lazy { drawableProviderWrapper.getDrawable(context(), initialBackgroundOutRes) }
    private val sameGroupBackgroundOut: Drawable by lazy { drawableProviderWrapper.getDrawable(context(), sameGroupBackgroundOutRes) }

    /**
     * These lookups can return null when the layout lacks the id, which is why the later calls on
     * them use safe calls.
     */
    private val tapToRetryErrorMessage = rootView.findViewById<View>(R.id.mc_message_error_tap_to_retry_text)
    val messageContent: TextView = rootView.findViewById(R.id.mc_message_view_message_content)
    private val avatar: ImageView? = rootView.findViewById(R.id.mc_message_view_avatar)
    /**
     * This is a var because removeStatus sets it to null.
     */
    private var messageStatus: TextView? = rootView.findViewById(R.id.mc_message_status)
    private val messageDate: TextView? = rootView.findViewById(R.id.mc_message_date)

    init {
        // The avatar listener is registered once here, while the content listeners are set again
        // on every render.
        avatar?.setOnClickListener(::forwardAvatarClick)
    }

    override fun initialise(item: T) {
        render(item, adapterPosition)
    }

    override fun render(message: T, adapterPosition: Int) {
        // The status shows only for an outgoing message at adapter position 0. Position 0 with an
        // outgoing message makes it visible, and position 3 hides it.
        showMessageStatusVisibility(adapterPosition == 0 && message.isDirectionOut)
        itemView.setOnClickListener(::forwardContentClick)
        messageContent.setOnLongClickListener(::forwardContentLongClick)
    }

    open fun decorateView(isSameGroup: Boolean, displayMessage: T, isSameTimeline: Boolean, showAvatar: Boolean, isLastMessage: Boolean) {
        // The else branch runs only when a message is neither in nor out. The background then
        // stays as it is.
        val drawable = when {
            isSameGroup && displayMessage.isDirectionIn -> sameGroupBackgroundIn
            isSameGroup && displayMessage.isDirectionOut -> sameGroupBackgroundOut
            !isSameGroup && displayMessage.isDirectionIn -> initialBackgroundIn
            !isSameGroup && displayMessage.isDirectionOut -> initialBackgroundOut
            else -> null
        }
        // decorateViewContent lets a subclass put the bubble background on a view other than the
        // text.
        drawable?.let { decorateViewContent().background = it }
        showTimeline(isSameTimeline)
        showAvatar(showAvatar)
        // This replaces the status visibility that render set from the adapter position.
        showMessageStatusVisibility(isLastMessage)
    }

    open fun decorateViewContent(): View = messageContent

    override fun showErrorView() {
        tapToRetryErrorMessage?.visibility = View.VISIBLE
    }

    override fun hideErrorView() {
        super<MessagePresenter.Ui>.hideErrorView()
    }

    final override fun showGenericError(e: UiError?) {
        super<MessagePresenter.Ui>.showGenericError(e)
    }

    override fun showMessage(text: String?) {
        super<MessagePresenter.Ui>.showMessage(text)
    }

    override fun showMessageStatus(@StringRes stringResource: Int) {
        showMessageStatus(stringResource, false)
    }

    override fun showMessageStatus(@StringRes stringResource: Int, showMessageStatus: Boolean) {
        // When the flag is false, only the text changes and the current visibility is kept.
        if (showMessageStatus) showMessageStatusVisibility(true)
        messageStatus?.text = context().getString(stringResource)
    }

    override fun removeStatus() {
        messageStatus?.visibility = View.GONE
        messageStatus = null
    }

    override fun showAvatar(show: Boolean) {
        // INVISIBLE keeps the avatar's layout space, unlike GONE.
        avatar?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun showTimeline(isSameTimeline: Boolean) {
        // The date is removed from layout when the message shares its timeline with its neighbour.
        messageDate?.visibility = if (isSameTimeline) View.GONE else View.VISIBLE
    }

    private fun showMessageStatusVisibility(showMessageStatus: Boolean) {
        messageStatus?.visibility = if (showMessageStatus) View.VISIBLE else View.GONE
    }

    override fun assignTimeToView(publishedText: String) {
        // The flag overload exists from API 24 (N), and older devices use the one-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageDate?.text = Html.fromHtml(publishedText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            messageDate?.text = Html.fromHtml(publishedText)
        }
    }

    /**
     * Toggles the visibility of the message date
     *
     * @return true if the date message was visible before toggling its visibility; false otherwise
     */

    override fun toggleMessageDate(): Boolean {
        // The result is the visibility before the animation starts.
        val wasVisible = (messageDate?.visibility == View.VISIBLE)
        if (wasVisible) expanderAnimationWrapper.collapse(messageDate) else expanderAnimationWrapper.expand(messageDate)
        return wasVisible
    }

    override fun toggleMessageStatus(isTimelineVisible: Boolean) {
        messageStatus?.let {
            val isShowingStatus = (it.visibility == View.VISIBLE)
            // A hidden status always expands. A visible status collapses only when
            // isTimelineVisible is true, so (visible, false) does nothing and (visible, true)
            // collapses.
            if (!isShowingStatus || isTimelineVisible) {
                if (isShowingStatus) expanderAnimationWrapper.collapse(it) else expanderAnimationWrapper.expand(it)
            }
        }
    }

    override fun setAvatarUrl(url: String?) {
        avatar?.let { avatarImageView ->
            glideRequestManager.clear(avatarImageView)
            // Both null and "" fall back to the placeholder resource.
            if (url.isNullOrEmpty()) {
                avatarImageView.setImageResource(uiOptions.placeHolderAvatar)
            } else {
                glideRequestManager
                    .asBitmap()
                    .load(url)
                    .apply(RequestOptions().placeholder(uiOptions.placeHolderAvatar))
                    .into(avatarImageView)
            }
        }
    }

    private fun forwardAvatarClick(view: View) {
        messagePresenter.onAvatarClick()
    }

    private fun forwardContentClick(view: View) {
        messagePresenter.onContentClick()
    }

    private fun forwardContentLongClick(view: View): Boolean {
        messagePresenter.onContentLongClick(messageContent)
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}
