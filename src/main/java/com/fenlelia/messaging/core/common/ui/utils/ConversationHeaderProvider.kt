package com.fenlelia.messaging.core.common.ui.utils

import android.view.View
import com.fenlelia.messaging.core.conversation.data.model.ConversationItem
import com.fenlelia.messaging.core.conversation.ui.model.ConversationHeaderModel

/**
 * Provide a ConversationHeaderModel used to indicate what the conversation screen will display in its Header.
 * If null is returned, the default Header will be displayed based on the conversation information.
 */
interface ConversationHeaderProvider {

    /**
     * Called to get the conversationHeaderModel which will be populated in the Header.
     * Background color, text Color, function on clicked and other features could be passed in the
     * [ConversationHeaderModel]
     * @param conversationItem the [ConversationItem] of the conversation, can be null.
     * @param conversationId id of the conversation, can be null.
     * @param partnerId id of the partner of the conversation, can be null.
     * @return conversationHeaderModel to be displayed in the Header. Return null to use the default one.

     */
    suspend fun provideConversationHeaderModel(
        conversationItem: ConversationItem?,
        conversationId: String?,
        partnerId: String?
    ): ConversationHeaderModel?

    /**
     * Will be called when the user clicks on the ConversationActivity Header.
     * @param view the View which has been clicked.
     * @param conversationHeaderModel the ConversationHeaderModel which was used to create the view.
     * */
    fun onHeaderClicked(view: View?, conversationHeaderModel: ConversationHeaderModel?)
}
