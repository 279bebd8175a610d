package com.fenlelia.messaging.core.forwardmessage.ui.renderers

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingInboxTypefaceProvider
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.integration.data.model.IntegrationInfo
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

class ConversationItemRenderer(
    private val rootView: View,
    private val uiOptions: MessagingImageResourceProvider,
    private val requestManager: RequestManager,
    private val avatarActive: Boolean,
    private val activeReportUser: Boolean,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val onClicked: (ConversationModel) -> Unit,
    private val typefaceProvider: MessagingInboxTypefaceProvider
) {

    private lateinit var mSetRightOut: AnimatorSet

    private lateinit var imageView: ImageView

    private lateinit var txtViewTitle: TextView
    private lateinit var txtPartnerName: TextView
    private lateinit var moreOptionsMenuView: ImageView
    private lateinit var lastMessagePreview: TextView
    private lateinit var inboxBadge: ImageView
    private lateinit var counterBubble: TextView
    private lateinit var itemSelectorCheck: ImageView
    private lateinit var avatar: ImageView
    private lateinit var linearLayoutItem: LinearLayout
    private lateinit var avatarCircleContainer: FrameLayout
    private lateinit var mSetLeftIn: AnimatorSet

    init {
        bindViews(rootView)
        showPlaceHolderAvatar()
    }

    private fun bindViews(itemView: View) {
        linearLayoutItem = itemView.findViewById(R.id.mc_item_linear_layout)
        moreOptionsMenuView = itemView.findViewById(R.id.mc_item_view_expand_more)
        txtViewTitle = itemView.findViewById(R.id.mc_item_title)
        imageView = itemView.findViewById(R.id.mc_item_image)
        txtPartnerName = itemView.findViewById(R.id.mc_conversation_partner_name)
        lastMessagePreview = itemView.findViewById(R.id.mc_message_preview)
        inboxBadge = itemView.findViewById(R.id.mc_inbox_badge)
        counterBubble = itemView.findViewById(R.id.mc_counter_bubble)
        itemSelectorCheck = itemView.findViewById(R.id.mc_inbox_item_selected)
        avatar = itemView.findViewById(R.id.mc_image_avatar)
        avatarCircleContainer = itemView.findViewById(R.id.mc_inbox_item_circle_container)
        mSetRightOut = AnimatorInflater.loadAnimator(
            itemView.context,
            R.animator.out_animation
        ) as AnimatorSet
        mSetLeftIn = AnimatorInflater.loadAnimator(itemView.context, R.animator.in_animation) as AnimatorSet
    }

    private fun displayCountersBubble(conversation: ConversationModel) {
        val hasNewMessages: Boolean = conversation.hasUnseenCounter()
        enableCounterBubble(hasNewMessages)
        if (hasNewMessages) setCounterBubbleText(conversation.unreadMessages.toString())
    }

    private fun enableCounterBubble(hasNewMessages: Boolean) {
        if (hasNewMessages) counterBubble.visibility = View.VISIBLE else counterBubble.visibility = View.GONE
    }

    private fun getContext(): Context {
        return rootView.context
    }

    private fun hideIntegrationImage() {
        requestManager.clear(inboxBadge)
        inboxBadge.setPadding(0, 0, 0, 0)
        inboxBadge.visibility = View.GONE
    }

    private fun highlightPartnerName(conversation: ConversationModel) {
        val withMessages: Boolean = conversation.hasUnseenCounter()
        if (withMessages) {
            val context: Context = txtPartnerName.context
            txtPartnerName.setTypeface(
                typefaceProvider.getHighlightedPartnerTypeFace(context),
                typefaceProvider.getHighlightedPartnerTextStyle()
            )
        } else {
            val context: Context = txtPartnerName.context
            txtPartnerName.setTypeface(
                typefaceProvider.getDefaultPartnerTypeFace(context),
                typefaceProvider.getHighlightedPartnerTextStyle()
            )
        }
    }

    private fun onConversationClick(conversation: ConversationModel) {
        onClicked(conversation)
    }

    private fun setCounterBubbleText(counter: String) {
        counterBubble.text = counter
    }

    private fun setIntegrationImageProperties() {
        val padding: Int = rootView.getResources().getDimensionPixelSize(R.dimen.mc_inbox_message_preview_padding)
        inboxBadge.setPadding(0, 0, padding, 0)
        inboxBadge.setColorFilter(
            ContextCompat.getColor(getContext(), R.color.mc_integration_inbox_image),
            PorterDuff.Mode.SRC_ATOP
        )
        inboxBadge.visibility = View.VISIBLE
    }

    private fun setPartnerName(partnerName: String?) {
        txtPartnerName.text = partnerName
    }

    private fun setTextColor() {
        val context: Context? = lastMessagePreview.context
        if (context != null) {
            val highlightedTextColor: Int = ContextCompat.getColor(context, R.color.mc_inbox_preview_color)
            lastMessagePreview.setTextColor(highlightedTextColor)
        }
    }

    private fun setTitle(conversation: ConversationModel) {
        if (conversation.isAvailable) {
            txtViewTitle.text = conversation.itemName
        } else {
            txtViewTitle.text = getContext().getString(R.string.mc_inbox_item_not_available)
        }
    }

    private fun showAvatarContainer(visibility: Boolean) {
        avatarCircleContainer.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun showIntegrationImage(
        integrationImageUrl: String?,
        integrationCustomImage: Int?,
        integrationIconUrlExtension: String
    ) {
        if (integrationCustomImage != null) {
            inboxBadge.setImageResource(integrationCustomImage)
            setIntegrationImageProperties()
        } else if (!integrationImageUrl.isNullOrBlank()) {
            val size: Int = rootView.resources.getDimensionPixelSize(R.dimen.mc_inbox_message_preview_drawable_size)
            requestManager
                .asBitmap()
                .load(integrationImageUrl + integrationIconUrlExtension)
                .apply(
                    RequestOptions()
                        .override(size, size)
                        .fitCenter()
                )
                .into(inboxBadge)
            setIntegrationImageProperties()
        } else {
            hideIntegrationImage()
        }
    }

    private fun showLastMessagePreview(conversationModel: ConversationModel) {
        val elapsedTime: String? = conversationModel.lastMessageDate?.let { elapsedTimeDisplay.elapsedTimeToString(it) }
        val preview: String = conversationModel.lastMessagePreview ?: ""
        val attachmentCount: Int = conversationModel.lastMessageAttachmentCount
        if (preview.isEmpty() && attachmentCount > 0) {
            showLastMessagePreviewWithAttachments(elapsedTime, attachmentCount)
        } else {
            showLastMessagePreview(elapsedTime, preview)
        }
    }

    private fun showLastMessagePreview(timeToShow: String?, messagePreview: String) {
        var messagePreview = messagePreview
        if (messagePreview.isBlank()) {
            messagePreview = getContext().getString(R.string.mc_inbox_preview_attachment)
        }
        lastMessagePreview.text = if (timeToShow != null) {
            getContext().getString(
                R.string.mc_inbox_item_last_message_preview,
                timeToShow, messagePreview
            )
        } else messagePreview
        setTextColor()
    }

    private fun showLastMessagePreviewWithAttachments(timeToShow: String?, attachments: Int) {
        val quantityString: String = getContext().getResources().getQuantityString(
            R.plurals.mc_inbox_number_of_attachments, attachments,
            attachments
        )
        lastMessagePreview.text =
            if (timeToShow != null) "$timeToShow - $quantityString" else quantityString
        setTextColor()
    }

    private fun showPlaceHolderAvatar() {
        avatar.setImageResource(uiOptions.getPlaceHolderAvatar())
    }

    private fun showRemoteProfileImage(profileImageUrl: String) {
        requestManager
            .asBitmap()
            .load(profileImageUrl)
            .apply(
                RequestOptions()
                    .placeholder(uiOptions.getPlaceHolderAvatar())
                    .fallback(uiOptions.getPlaceHolderAvatar())
            )
            .into(avatar)
    }

    private fun showSelectionStatus(isSelected: Boolean) {
        if (isSelected) {
            avatar.setVisibility(View.GONE)
        } else {
            avatar.setVisibility(View.VISIBLE)
            avatar.setAlpha(1f)
        }
        itemSelectorCheck.setVisibility(
            if (isSelected) View.VISIBLE
            else View.GONE
        )
        linearLayoutItem.setSelected(isSelected)
    }

    private fun syncBulkSelection(forBulkActive: Boolean) {
        if (forBulkActive) {
            avatar.setVisibility(View.GONE)
        } else {
            avatar.setVisibility(View.VISIBLE)
            avatar.setAlpha(1f)
        }
        itemSelectorCheck.setVisibility(
            if (forBulkActive) View.VISIBLE
            else View.GONE
        )
        linearLayoutItem.setSelected(forBulkActive)
    }

    private fun updateItemImage(conversation: ConversationModel) {
        val target: ViewTarget<ImageView, Bitmap>? = conversation.itemImage?.let { url ->
            requestManager
                .asBitmap()
                .load(url)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(uiOptions.getPlaceHolderAd())
                        .fallback(uiOptions.getPlaceHolderAd())
                )
                .into(imageView)
        }
        if (target == null) {
            imageView.setImageResource(uiOptions.getPlaceHolderAd())
        }
    }

    fun onViewRecycled() {
        requestManager.clear(imageView)
        requestManager.clear(avatar)
        requestManager.clear(inboxBadge)
    }

    fun render(
        conversation: ConversationModel,
        partner: PartnerModel,
        integrationInfo: IntegrationInfo?,
        isConversationSelected: Boolean
    ) {
        showLastMessagePreview(conversation)
        updateItemImage(conversation)
        displayCountersBubble(conversation)
        setTitle(conversation)
        highlightPartnerName(conversation)
        setPartnerName(partner.name)

        val remoteImage: String? = partner.profilePictureUrl
        if (!remoteImage.isNullOrEmpty()) {
            showRemoteProfileImage(remoteImage)
        } else {
            showPlaceHolderAvatar()
        }

        if (!avatarActive) {
            showAvatarContainer(conversation.selectedToBulkDeletion)
        }

        syncBulkSelection(conversation.selectedToBulkDeletion)

        if (integrationInfo != null) {
            if (partner.isUnblock() && conversation.integrationContextList.isNotEmpty()) {
                val imageUrl = integrationInfo.integrationImageUrl
                val imageRes = integrationInfo.integrationCustomImage
                val ext = integrationInfo.integrationIconUrlExtension ?: ""
                showIntegrationImage(imageUrl, imageRes, ext)
            } else {
                hideIntegrationImage()
            }
        } else {
            hideIntegrationImage()
        }

        showSelectionStatus(isConversationSelected)

        rootView.setOnClickListener { onConversationClick(conversation) }
        moreOptionsMenuView.setVisibility(View.GONE)
    }

    class Builder(
        private val uiOptions: MessagingImageResourceProvider,
        private val requestManager: RequestManager,
        private val avatarActive: Boolean,
        private val activeReportUser: Boolean,
        private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
        private val typefaceProvider: MessagingInboxTypefaceProvider = MessagingUI.inboxTypefaceProvider
    ) {
        fun build(
            rootView: View,
            onClicked: (ConversationModel) -> Unit = {}
        ): ConversationItemRenderer {
            return ConversationItemRenderer(
                rootView = rootView,
                uiOptions = uiOptions,
                requestManager = requestManager,
                avatarActive = avatarActive,
                activeReportUser = activeReportUser,
                elapsedTimeDisplay = elapsedTimeDisplay,
                onClicked = onClicked,
                typefaceProvider = typefaceProvider
            )
        }
    }
}
