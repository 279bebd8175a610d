/*
 * Routes chat-related navigation requests to StreamChatActivity or UnblockUserActivity. In-app
 * calls let the NavigationAwareComponent build and start the intent. Push calls return the built
 * Intent to the caller, and inbox calls get a result contract that maps a String input to a
 * ChatResult. The class keeps no state, so its methods may be called in any order.
 */
package com.alberio.messagingstream.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.messagingstream.ChatResult
import com.alberio.messagingstream.StreamChatNavigator
import com.alberio.messagingstream.presentation.chat.StreamChatActivity
import com.alberio.messagingstream.presentation.chat.StreamChatResultContract
import com.alberio.messagingstream.presentation.unblock.UnblockUserActivity

class StreamChatNavigatorImpl : StreamChatNavigator {

    override fun navigateToChat(
        navigationAwareComponent: NavigationAwareComponent,
        channelId: String,
        screenContext: ContactScreenContext?,
        searchOrigin: String?,
        filteredProvinces: String?,
        label: String?,
    ) {
        // The component supplies the Context to the lambda, and every optional argument is
        // forwarded unchanged, nulls included.
        navigationAwareComponent.navigateToWithCustomIntent {
            StreamChatActivity.getIntent(
                it,
                channelId,
                screenContext,
                searchOrigin,
                filteredProvinces,
                label,
            )
        }
    }

    override fun navigateToUnblockUser(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateTo(UnblockUserActivity::class.java)
    }

    /**
     * This only builds the Intent and the caller must start it; all optional fields are null
     * because a push supplies only the channel id.
     */
    override fun navigateToChatFromPush(context: Context, channelId: String): Intent {
        return StreamChatActivity.getIntent(
            context,
            channelId,
            null,
            null,
            null,
            null,
        )
    }

    override fun navigateFromInboxChat(): ActivityResultContract<String, ChatResult?> = StreamChatResultContract()
}
