/*
 * Attaches a location to a message by opening LocationActivity and handing its result Intent to
 * GenerateLocationMessage. No files are involved, so extraction yields nothing and the message is
 * built from the Intent and the conversation details alone.
 */
package com.fenlelia.messaging.core.attachment.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.utils.RequestCodes
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.location.data.usecase.GenerateLocationMessage
import com.fenlelia.messaging.core.location.ui.LocationActivity
import java.io.File

class MessagingLocationAttachmentProvider(private val generateLocationMessage: GenerateLocationMessage) :
    AttachmentProvider {
    override val requestCode: Int = RequestCodes.LOCATION_ATTACHMENT_REQUEST_CODE
    override val type: Int = 2
    override val mimeTypes: List<String> = ArrayList()

    override fun provideIntentToOpenPicker(context: Context): Intent {
        return Intent(context, LocationActivity::class.java)
    }

    /**
     * Location results carry no files, so an empty list is returned and generateMessage receives
     * nothing from here.
     */
    override suspend fun extractAttachment(context: Context?, data: Intent?): List<File> {
        return listOf()
    }

    /**
     * The message text and files are ignored, and the result may be null because
     * GenerateLocationMessage returns a nullable model. The data Intent is passed through as
     * returned by LocationActivity and may be null.
     */
    override suspend fun generateMessage(
        messageText: String,
        data: Intent?,
        files: List<File>?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): MessageModel? {
        return generateLocationMessage.execute(
            intent = data,
            request = request,
            createConversationData = createConversationData
        )
    }

    override fun provideOptionToDisplay(context: Context?): String? {
        return context?.resources?.getString(R.string.mc_location_attachment_provider_message)
    }

    /**
     * Both fine and coarse location are requested on every platform version.
     */
    override fun getRequiredPermissions(context: Context): Array<String> {
        return arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
