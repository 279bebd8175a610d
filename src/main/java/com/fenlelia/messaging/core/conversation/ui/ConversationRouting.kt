package com.fenlelia.messaging.core.conversation.ui

import android.content.Context
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.conversation.data.datasource.ConversationInfo
import timber.log.Timber

/**
 * Navigation & Routing actions for the ConversationPresenter
 */
interface ConversationRouting {
    /**
     * Navigate to the partner profile view
     */
    fun goToPartnerProfile(context: Context?, conversationInfo: ConversationInfo)

    /**
     * Navigate to the item detail view
     */
    fun goToItemView(
        context: Context?,
        itemType: String,
        itemId: String,
        itemTitle: String?,
        itemPrice: String?,
        itemImageLink: String?
    )

    /**
     * Navigate to a login screen
     */
    fun goToLoginScreen(context: Context?)

    /**
     * Whether the keyboard should be opened for a new conversation, as configured by a boolean
     * resource. Returns false when there is no context.
     */
    fun openKeyboardForNewConversation(context: Context?): Boolean {
        // A missing context or resources falls back to false rather than failing.
        return context?.resources?.getBoolean(
            MessagingResources.bool.mc_open_keyboard_new_conversation
        ) ?: false
    }

    /**
     * Define if you want to show the offline bar when the device is offline or not
     */
    fun shouldShowOfflineBar(context: Context): Boolean {
        // Requires a non-null context, unlike the keyboard check.
        return context.resources.getBoolean(
            MessagingResources.bool.mc_show_offline_bar_in_conversation
        )
    }

    /**
     * Default routing that performs no navigation and only logs each request.
     */
    class NullConversationRouting : ConversationRouting {

        override fun goToPartnerProfile(
            context: Context?,
            conversationInfo: ConversationInfo
        ) {
            Timber.tag("MESSAGING_TAG").d("goToPartnerProfile: conversationInfo: $conversationInfo")
        }

        override fun goToItemView(
            context: Context?,
            itemType: String,
            itemId: String,
            itemTitle: String?,
            itemPrice: String?,
            itemImageLink: String?
        ) {
            Timber.tag("MESSAGING_TAG").d("goToItemView: itemId: $itemId")
        }

        override fun goToLoginScreen(context: Context?) {
            Timber.tag("MESSAGING_TAG").d("goToLoginScreen")
        }
    }
}
