/*
 * Sends a batch of events as one collect payload. In HTTP mode it posts the payload to the server;
 * in any other mode it only hands the payload JSON to the optional callback. After a post, the
 * callback runs only on success, so it never sees a batch the server rejected.
 */
package com.fenlelia.android.mushroom.infrastructure.http

import com.fenlelia.android.mushroom.MushroomConfiguration.Mode
import com.fenlelia.android.mushroom.domain.event.EventRepository
import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.fenlelia.android.mushroom.infrastructure.http.dto.PostCollectV1Payload
import com.google.gson.Gson
import java.io.IOException

internal class HttpEventRepository(
    private val msAditMushroomApi: MsAditMushroomApi,
    private val gson: Gson,
    private val postCollectV1PayloadFactory: PostCollectV1PayloadFactory,
    private val mode: Mode,
    private val onPostEventsJson: ((String) -> Unit?)?
) : EventRepository {

    private fun notifyPostedEventsJson(postCollectV1Payload: PostCollectV1Payload) {
        // Any failure in the callback, including in serialization, is swallowed, so a listener
        // cannot make save fail after events were already posted.
        onPostEventsJson?.apply {
            try {
                this(gson.toJson(postCollectV1Payload))
            } catch (_: Throwable) { }
        }
    }

    @Throws(IOException::class)
    override fun save(events: List<EventRequest>) {
        // An empty batch makes no request and fires no callback.
        if (events.isEmpty()) return
        val postCollectV1Payload = postCollectV1PayloadFactory.create(events)
        if (Mode.HTTP == mode) {
            // execute() blocks the calling thread. Network failures surface as IOException, and a
            // non-success status surfaces as IllegalStateException carrying the status code and
            // the error body.
            val response =
                msAditMushroomApi
                    .postCollectV1(postCollectV1Payload).execute()
            if (!response.isSuccessful) {
                throw IllegalStateException(
                    "Failed posting events [${response.code()}]: ${response.errorBody()?.string() ?: "undefined"}"
                )
            }
            notifyPostedEventsJson(postCollectV1Payload)
        } else {
            notifyPostedEventsJson(postCollectV1Payload)
        }
    }
}
