/*
 * Fragment that only inflates the empty-conversation layout resource.
 */
package com.fenlelia.messaging.core.conversation.ui

import androidx.fragment.app.Fragment
import com.fenlelia.messaging.core.MessagingResources

class EmptyConversationFragment :
    Fragment(MessagingResources.layout.mc_empty_conversation_fragment)
