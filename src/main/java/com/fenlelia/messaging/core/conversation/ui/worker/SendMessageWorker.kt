/*
 * Runs a queued send of one chat message in the background. createData turns the request model
 * into JSON with Gson and stores it in WorkManager Data with the four conversation ids, under the
 * keys declared here. doWork reads the same keys back, rebuilds the model and a
 * ConversationRequest, and passes both to SendMessageRequest.execute. The writer and the reader
 * must use the same key constants. A failed send ends the work as failed, with an error code in
 * its output data.
 */
package com.fenlelia.messaging.core.conversation.ui.worker

import android.content.Context
import androidx.work.Data
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.data.exceptions.AttachmentTypeMismatchException
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Each key starts with the worker's full class name, which keeps these entries apart from any
 * other keys in the same Data.
 */
val SEND_MESSAGE_WORKER_REQUEST = SendMessageWorker::class.java.name + ".SendMessageRequestModel"

val SEND_MESSAGE_WORKER_ITEM_TYPE_REQUEST = SendMessageWorker::class.java.name + ".itemType"

val SEND_MESSAGE_WORKER_ITEM_ID_REQUEST = SendMessageWorker::class.java.name + ".itemId"

val SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST = SendMessageWorker::class.java.name + ".partnerId"

val SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST =
    SendMessageWorker::class.java.name + ".conversationId"

val SEND_MESSAGE_WORKER_ERROR = SendMessageWorker::class.java.name + ".error"

class SendMessageWorker @JvmOverloads constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sendMessageRequest: SendMessageRequest = SendMessageRequest(appContext),
    private val gson: Gson = MessagingUI.objectLocator.provideGson()
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Looked up once, when the worker is built. It is null when resources is null, and it is
     * passed to execute as it is.
     */
    private val messageFailedString: String? = appContext.resources?.getString(MessagingResources.string.mc_notification_failed_message)

    override suspend fun doWork(): Result {

        // Any of these ids may be missing and then reads as null. They go into ConversationRequest
        // without checks.
        val itemId = inputData.getString(SEND_MESSAGE_WORKER_ITEM_ID_REQUEST)
        val itemType = inputData.getString(SEND_MESSAGE_WORKER_ITEM_TYPE_REQUEST)
        val partnerId = inputData.getString(SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST)
        val conversationId = inputData.getString(SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST)

        val conversationRequest = ConversationRequest(
            conversationId = conversationId,
            partnerId = partnerId,
            itemType = itemType,
            itemId = itemId
        )

        val sendMessageRequestJson = inputData.getString(SEND_MESSAGE_WORKER_REQUEST)
        // Without a stored request model there is nothing to send
        val sendMessageRequestModel = sendMessageRequestJson?.let {
            gson.fromJson<SendMessageRequestModel>(it, object : TypeToken<SendMessageRequestModel>() {}.type)
        } ?: return Result.success()

        // fold turns the Kotlin Result into a WorkManager Result. Only
        // AttachmentTypeMismatchException gives an error code; any other failure stores null under
        // SEND_MESSAGE_WORKER_ERROR.
        return sendMessageRequest.execute(sendMessageRequestModel, conversationRequest, messageFailedString).fold(
            onSuccess = {
                Result.success()
            },
            onFailure = {
                val errorMessage = when (it) {
                    is AttachmentTypeMismatchException -> "ATTACHMENT_TYPE_MISMATCH"
                    else -> null
                }

                val errorData = Data.Builder()
                    .put(SEND_MESSAGE_WORKER_ERROR, errorMessage)
                    .build()
                Result.failure(errorData)
            }
        )
    }
}

/**
 * Writes the keys that doWork reads. Data is capped at 10240 bytes, so build throws if the message
 * JSON is larger.
 */
fun createData(sendMessageRequestModel: SendMessageRequestModel, conversationRequest: ConversationRequest, gson: Gson): Data = Data.Builder()
    .putAll(
        hashMapOf(
            SEND_MESSAGE_WORKER_REQUEST to sendMessageRequestModel.toJson(gson),
            SEND_MESSAGE_WORKER_ITEM_ID_REQUEST to conversationRequest.itemId,
            SEND_MESSAGE_WORKER_ITEM_TYPE_REQUEST to conversationRequest.itemType,
            SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST to conversationRequest.partnerId,
            SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST to conversationRequest.conversationId
        )
    )
    .build()

/**
 * doWork must read with a Gson that parses what this Gson writes.
 */
fun SendMessageRequestModel.toJson(gson: Gson): String {
    return gson.toJson(this)
}
