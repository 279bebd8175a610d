package com.fenlelia.messaging.core.conversation.ui.renderers

import android.view.View
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.model.ConversationFooterModel
import com.fenlelia.messaging.core.conversation.ui.presenters.FooterPresenter
import com.fenlelia.messaging.core.databinding.McConversationTypingIndicatorFooterBinding

/**
 * Footer row of the conversation showing that the partner is typing, with the partner's avatar
 * when avatars are active.
 */
internal class TypingIndicatorFooterRenderer(
    rootView: View,
    private val imageResourceProvider: MessagingImageResourceProvider,
    private val glideRequestManager: RequestManager,
    private val messageClickListener: MessageClickListener,
    footerPresenterFactory: (FooterPresenter.Ui) -> FooterPresenter
) : RendererViewHolder<ConversationFooterModel>(rootView), FooterPresenter.Ui {

    private val binding = McConversationTypingIndicatorFooterBinding.bind(rootView)

    val footerPresenter: FooterPresenter = footerPresenterFactory(this)

    init {
        rootView.setOnClickListener { messageClickListener.onMessageClicked() }
    }

    override fun initialise(item: ConversationFooterModel) {
        footerPresenter.render(item)
    }

    override fun setAvatarUrl(url: String?) {
        glideRequestManager.clear(binding.mcTypingViewAvatar)
        glideRequestManager.asBitmap().load(url).apply(
            RequestOptions().placeholder(imageResourceProvider.getPlaceHolderAvatar())
        ).into(binding.mcTypingViewAvatar)
    }

    override fun displayAvatar(display: Boolean) {
        binding.mcTypingViewAvatar.visibility = if (display) View.VISIBLE else View.GONE
    }
}
