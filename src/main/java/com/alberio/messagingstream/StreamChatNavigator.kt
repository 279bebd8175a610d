/*
 * Defines the navigation into the chat, both from screens and from push notifications, and out to
 * unblocking a user. Opening from the inbox returns an activity-result contract, so the caller
 * gets back a ChatResult once the chat closes.
 */
package com.alberio.messagingstream

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.ContactScreenContext

interface StreamChatNavigator {

    fun navigateToChat(
        navigationAwareComponent: NavigationAwareComponent,
        channelId: String,
        screenContext: ContactScreenContext?,
        searchOrigin: String?,
        filteredProvinces: String?,
        label: String?
    )

    /**
     * The contract takes a String input and yields a ChatResult whose toastType may be null.
     */
    fun navigateFromInboxChat(): ActivityResultContract<String, ChatResult?>

    fun navigateToChatFromPush(
        context: Context,
        channelId: String
    ): Intent

    fun navigateToUnblockUser(navigationAwareComponent: NavigationAwareComponent)
}
