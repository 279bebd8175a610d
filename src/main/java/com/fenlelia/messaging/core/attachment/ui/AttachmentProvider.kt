package com.fenlelia.messaging.core.attachment.ui

import android.content.Context
import android.content.Intent

import androidx.annotation.WorkerThread

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import java.io.File

/**
 * One attachment source. Picker intent, permissions, file extraction and message creation are all
 * supplied per provider.
 */
public interface AttachmentProvider {

    /**
     * Must be one of the AttachmentType constants, and ATTACHMENT_TYPE_UNDEFINED is among them.
     */
    @AttachmentType
    public val type: Int

    /**
     * The code this provider uses for its picker request. The camera provider uses 301.
     */
    public val requestCode: Int

    /**
     * The MIME types this provider declares. The list may be empty, as it is for the camera
     * provider.
     */
    public val mimeTypes: List<String>

    /**
     * Create an intent defined by each provider, to open any content picker based on their own criteria
     * @param context - Application context / Can be used to obtain resources.
     *
     * @return the Intent that opens the picker of the provider
     */
    @Throws(GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class)
    public fun provideIntentToOpenPicker(context: Context): Intent

    /**
     * Provide the text of the attachment option of this provider
     * @param context - Application context / Can be used to obtain resources.
     *
     * @return a String if a message need to be displayed as an attachment option, or null for no text
     */
    public fun provideOptionToDisplay(context: Context?): String?

    /**
     * Extract the attached files from the activity result
     * @param data - Data retrieved from activity result. Can be used to extract files from it.
     * @return files extracted from the data
     */
    @WorkerThread
    public suspend fun extractAttachment(context: Context?, data: Intent?): List<File>

    /**
     * Generate a [MessageModel] that will contain data from the data parameter.
     * @param data - Data retrieved from activity result. Can be used to extract files from it.
     * @return [MessageModel]
     */
    public suspend fun generateMessage(
        messageText: String,
        data: Intent?,
        files: List<File>?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): MessageModel?

    /**
     * Return the permissions that need to be accepted in order to handle the attachment extraction process.
     * @param context - Application context / Can be used to obtain resources.
     *
     * @return - [Array] containing the list of permissions if any.
     */
    public fun getRequiredPermissions(context: Context): Array<String>
}
