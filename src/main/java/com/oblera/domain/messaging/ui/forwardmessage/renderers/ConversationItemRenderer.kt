package com.oblera.domain.messaging.ui.forwardmessage.renderers

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.model.IntegrationInfo
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay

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
    private lateinit var imageView: ImageView

    private lateinit var moreOptionsMenuView: ImageView

    private lateinit var linearLayoutItem: LinearLayout
    private lateinit var txtViewTitle: TextView
    private lateinit var txtPartnerName: TextView
    private lateinit var lastMessagePreview: TextView
    private lateinit var counterBubble: TextView
    private lateinit var inboxBadge: ImageView
    private lateinit var itemSelectorCheck: ImageView
    private lateinit var avatarCircleContainer: FrameLayout
    private lateinit var avatar: ImageView
    private lateinit var mSetRightOut: AnimatorSet
    private lateinit var mSetLeftIn: AnimatorSet

    init {
        bindViews(rootView)
        // The avatar starts as the placeholder before any render or remote load.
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
        // The inflated animators are cast to AnimatorSet, so both animator resources must have a
        // set as their root.
        mSetRightOut = AnimatorInflater.loadAnimator(itemView.context, R.animator.out_animation) as AnimatorSet
        mSetLeftIn = AnimatorInflater.loadAnimator(itemView.context, R.animator.in_animation) as AnimatorSet
    }

    private fun displayCountersBubble(conversation: ConversationModel) {
        val hasUnseenCounters = conversation.hasUnseenCounter()
        enableCounterBubble(hasUnseenCounters)

        // The count text is only updated while the bubble is visible. A hidden bubble keeps its
        // old text.
        if (hasUnseenCounters) {
            setCounterBubbleText(conversation.unreadMessages.toString())
        }
    }

    private fun enableCounterBubble(enabled: Boolean) {
        if (enabled) {
            counterBubble.visibility = View.VISIBLE
        } else {
            counterBubble.visibility = View.GONE
        }
    }

    private fun hideIntegrationImage() {
        // Clearing first stops an earlier Glide load from filling the badge after it has been
        // hidden.
        requestManager.clear(inboxBadge)
        inboxBadge.setPadding(0, 0, 0, 0)
        inboxBadge.visibility = View.GONE
    }

    private fun highlightPartnerName(conversation: ConversationModel) {
        val hasUnseenCounters = conversation.hasUnseenCounter()

        // A bold or other highlighted style marks conversations with unseen messages. The typeface
        // and style both come from the provider.
        if (hasUnseenCounters) {
            txtPartnerName.setTypeface(
                    typefaceProvider.getHighlightedPartnerTypeFace(txtPartnerName.context),
                    typefaceProvider.highlightedPartnerTextStyle)
        } else {
            txtPartnerName.setTypeface(
                    typefaceProvider.getDefaultPartnerTypeFace(txtPartnerName.context),
                    typefaceProvider.defaultPartnerTextStyle)
        }
    }

    private fun setIntegrationImageProperties() {
        // Only the right-hand padding is set, which spaces the badge from the preview text.
        // hideIntegrationImage resets it to zero.
        inboxBadge.setPadding(0, 0, rootView.resources.getDimensionPixelSize(
                R.dimen.mc_inbox_message_preview_padding), 0)
        inboxBadge.setColorFilter(ContextCompat.getColor(context, R.color.mc_integration_inbox_image),
                PorterDuff.Mode.SRC_ATOP)
        inboxBadge.visibility = View.VISIBLE
    }

    private fun setTextColor() {
        val context = lastMessagePreview.context

        // If the view has no context, the preview keeps its current text color.
        if (context != null) {
            val primaryColor = ContextCompat.getColor(context, R.color.mc_inbox_preview_color)
            this.lastMessagePreview.setTextColor(primaryColor)
        }
    }

    private fun setTitle(conversationModel: ConversationModel) {
        // Unavailable items show a fixed label instead of their name.
        if (conversationModel.isAvailable) {
            txtViewTitle.text = conversationModel.itemName
        } else {
            txtViewTitle.text = context.getString(R.string.mc_inbox_item_not_available)
        }
    }

    private fun showIntegrationImage(integrationImageUrl: String?,
                                     integrationCustomImage: Int?,
                                     integrationIconUrlExtension: String) {
        // A custom resource image wins over the URL. If there is no resource and the URL is null
        // or blank, the badge is left as it is.
        if (integrationCustomImage != null) {
            inboxBadge.setImageResource(integrationCustomImage)
            setIntegrationImageProperties()
        } else if (integrationImageUrl != null && integrationImageUrl.isNotBlank()) {
            val requestBuilder = requestManager.asBitmap()
            val drawableSize = rootView.resources.getDimensionPixelSize(R.dimen.mc_inbox_message_preview_drawable_size)
            // Both sides are forced to the preview drawable size, and fitCenter keeps the aspect
            // ratio inside that square.
            val requestOptions = RequestOptions()
                    .override(drawableSize, drawableSize)
                    .fitCenter()

            requestBuilder
                    .load(integrationImageUrl + integrationIconUrlExtension)
                    .apply(requestOptions)
                    .into(inboxBadge)

            setIntegrationImageProperties()
        }
    }

    private fun showLastMessagePreview(conversationModel: ConversationModel) {
        val timeToShow = extractTimeToShow(conversationModel)
        val lastMessagePreview = conversationModel.lastMessagePreview
        val attachments = conversationModel.lastMessageAttachmentCount

        // This branch needs text that is null or empty, not just blank. Text of only spaces with
        // attachments goes to the other overload and is shown as the attachment label.
        if ((lastMessagePreview == null || lastMessagePreview.isEmpty())
                && attachments > 0) {
            showLastMessagePreviewWithAttachments(timeToShow, attachments)
        } else {
            showLastMessagePreview(timeToShow, lastMessagePreview)
        }
    }

    private fun showLastMessagePreviewWithAttachments(timeToShow: String, attachments: Int) {
        val attachmentsText = context.resources.getQuantityString(R.plurals.mc_inbox_number_of_attachments,
                attachments, attachments)

        // For example "5 min - 2 attachments". The plural form and the number both come from
        // attachments.
        this.lastMessagePreview.text = "$timeToShow - $attachmentsText"
        setTextColor()
    }

    private fun showRemoteProfileImage(profileImageUrl: String) {
        val requestBuilder = requestManager.asBitmap()
        // The avatar placeholder covers both the loading state and a null model.
        val requestOptions = RequestOptions()
                .placeholder(uiOptions.placeHolderAvatar)
                .fallback(uiOptions.placeHolderAvatar)

        requestBuilder
                .load(profileImageUrl)
                .apply(requestOptions)
                .into(avatar)
    }

    private fun showSelectionStatus(conversationSelected: Boolean) {
        if (conversationSelected) {
            // A selected row hides the avatar and shows the check mark in its place. Alpha is
            // reset to 1 whenever the avatar is shown again.
            avatar.visibility = View.GONE
        } else {
            avatar.visibility = View.VISIBLE
            avatar.alpha = 1f
        }

        itemSelectorCheck.visibility = if (conversationSelected) View.VISIBLE else View.GONE

        linearLayoutItem.isSelected = conversationSelected
    }

    private fun syncBulkSelection(isSelected: Boolean) {
        if (isSelected) {
            avatar.visibility = View.GONE
        } else {
            avatar.visibility = View.VISIBLE
            avatar.alpha = 1f
        }

        itemSelectorCheck.visibility = if (isSelected) View.VISIBLE else View.GONE

        linearLayoutItem.isSelected = isSelected

    }

    private fun updateItemImage(conversationModel: ConversationModel) {
        // The let block returns the Glide target only when itemImage is non-null, so a null result
        // means there was no image to load.
        val isImageAvailable = conversationModel.itemImage?.let { itemImage ->
            val requestBuilder = requestManager.asBitmap()
            val requestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(uiOptions.placeHolderAd)
                    .fallback(uiOptions.placeHolderAd)

            requestBuilder
                    .load(itemImage)
                    .apply(requestOptions)
                    .into(imageView)
        }

        // No URL means no request, so the ad placeholder is set directly instead.
        if (isImageAvailable == null) {
            imageView.setImageResource(uiOptions.placeHolderAd)
        }

    }

    /**
     * This clears all three Glide targets so a recycled row cannot receive images requested for
     * its previous conversation.
     */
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
        val profileImage = partner.profilePictureUrl

        // A null or empty picture URL shows the local placeholder instead of starting a load.
        if (profileImage != null && profileImage.isNotEmpty()) {
            showRemoteProfileImage(profileImage)
        } else {
            showPlaceHolderAvatar()
        }

        // The circle container is only switched when avatarActive is false. It is then shown only
        // for conversations selected for bulk deletion.
        if (!avatarActive) {
            showAvatarContainer(conversation.selectedToBulkDeletion)
        }

        syncBulkSelection(conversation.selectedToBulkDeletion)

        // When integrationInfo is null the badge is not touched here, so it keeps whatever state
        // it already had.
        integrationInfo?.apply {
            // The badge needs both an unblocked partner and at least one integration context.
            // Otherwise it is hidden and its pending load is cleared.
            if (partner.isUnblock && conversation.integrationContextList.isNotEmpty()) {
                showIntegrationImage(
                        this.integrationImageUrl,
                        this.integrationCustomImage,
                        this.integrationIconUrlExtension ?: ""
                )
            } else {
                hideIntegrationImage()
            }
        }

        // This runs after syncBulkSelection and sets the same avatar, check mark and selected
        // state, so isConversationSelected decides what is finally shown.
        showSelectionStatus(isConversationSelected)

        // The listener is replaced on every render, so a click always reports the conversation
        // most recently bound to this row, even after recycling.
        rootView.setOnClickListener { view -> onRowClicked(this, conversation, view) }

        moreOptionsMenuView.visibility = View.GONE
    }

    private fun showLastMessagePreview(timeToShow: String, lastMessagePreview: String?) {
        // Null or blank text is replaced by the generic attachment label, so the preview line is
        // never left without a message part.
        val lastMessage = if (lastMessagePreview == null || lastMessagePreview.isBlank()) {
            context.getString(R.string.mc_inbox_preview_attachment)
        } else {
            lastMessagePreview
        }

        // The time and the message are placed into one formatted resource string.
        this.lastMessagePreview.text = context.getString(R.string.mc_inbox_item_last_message_preview, timeToShow, lastMessage)
        setTextColor()
    }

    private fun extractTimeToShow(conversationModel: ConversationModel): String =
            elapsedTimeDisplay.elapsedTimeToString(conversationModel.lastMessageDate)

    private val context: Context
        get() = rootView.context

    private fun onConversationClick(conversationModel: ConversationModel) {
        onClicked(conversationModel)
    }

    private fun setCounterBubbleText(text: String) {
        counterBubble.text = text
    }

    private fun setPartnerName(text: String) {
        txtPartnerName.text = text
    }

    private fun showAvatarContainer(active: Boolean) {
        avatarCircleContainer.visibility = if (active) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showPlaceHolderAvatar() {
        avatar.setImageResource(uiOptions.placeHolderAvatar)
    }

    companion object {
        private fun onRowClicked(conversationItemRenderer: ConversationItemRenderer,
                                 conversationModel: ConversationModel,
                                 rootView: View) {
            conversationItemRenderer.onConversationClick(conversationModel)
        }
    }

    class Builder(private val uiOptions: MessagingImageResourceProvider,
                  private val requestManager: RequestManager,
                  private val avatarActive: Boolean,
                  private val activeReportUser: Boolean,
                  private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
                  private val typefaceProvider: MessagingInboxTypefaceProvider = MessagingUI.inboxTypefaceProvider
                  ) {

        /**
         * The default click handler does nothing, so rows built without one are not interactive.
         */
        fun build(rootView: View, onClicked: (ConversationModel) -> Unit = {}) =
                ConversationItemRenderer(
                        rootView,
                        uiOptions,
                        requestManager,
                        avatarActive,
                        activeReportUser,
                        elapsedTimeDisplay,
                        onClicked,
                        typefaceProvider = typefaceProvider
                )

    }
}
