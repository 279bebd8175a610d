/*
 * Wires the event-tracking pipeline from its constructor arguments. One shared Gson backs a
 * Retrofit client whose base URL depends on the environment. That client backs an
 * HttpEventRepository, and the repository plus an event queue back a ThrottlerService. All wiring
 * runs once in init, so eventRepository and throttleService are ready when the constructor
 * returns. The queue lives in memory unless useDatabase is true, in which case a Context is
 * required and a Room-backed queue is built.
 */
package com.fenlelia.android.mushroom.infrastructure.configuration

import android.content.Context
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment
import com.fenlelia.android.mushroom.MushroomConfiguration.Mode
import com.fenlelia.android.mushroom.domain.error.BadConfigurationError
import com.fenlelia.android.mushroom.domain.event.EventRepository
import com.fenlelia.android.mushroom.domain.queue.EventQueue
import com.fenlelia.android.mushroom.domain.service.ThrottlerService
import com.fenlelia.android.mushroom.infrastructure.http.HttpEventRepository
import com.fenlelia.android.mushroom.infrastructure.http.MsAditMushroomApi
import com.fenlelia.android.mushroom.infrastructure.http.PostCollectV1PayloadFactory
import com.fenlelia.android.mushroom.infrastructure.queue.DatabaseEventQueue
import com.fenlelia.android.mushroom.infrastructure.queue.InMemoryEventQueue
import com.fenlelia.android.mushroom.infrastructure.repository.EventQueueRepositoryImpl
import com.fenlelia.android.mushroom.infrastructure.repository.RoomEventQueueRepository
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class Container(
    application: String,
    data: Map<String, Any>?,
    environment: Environment,
    mode: Mode,
    onPostEventsJson: ((String) -> Unit?)?,
    context: Context?,
    throttlerInterval: Long,
    throttlerIntervalUnit: TimeUnit,
    useDatabase: Boolean
) {
    /**
     * Shared by the Retrofit converter and HttpEventRepository, so request bodies and the JSON
     * handed to onPostEventsJson are serialized the same way.
     */
    private val gson = Gson()
    private val retrofit: Retrofit
    private val msAditMushroomApi: MsAditMushroomApi
    /**
     * Built once per Container, so every payload it creates carries the same session value for
     * this container's lifetime.
     */
    private val postCollectV1PayloadFactory = PostCollectV1PayloadFactory(application, data)
    val eventRepository: EventRepository
    val throttleService: ThrottlerService

    init {
        // The when covers all four Environment values with no else branch, so adding an
        // environment forces a base URL choice here. Retrofit needs base URLs that end in a slash
        // for relative paths such as v1/collect to resolve beneath them.
        retrofit =
            Retrofit.Builder()
                .baseUrl(
                    when (environment) {
                        Environment.PRODUCTION -> "https://adit.spain.advgo.net/mushroom/"
                        Environment.DEVELOPMENT -> "https://adit.global-pre.spain.advgo.net/mushroom/"
                        Environment.TEST -> "http://localhost:8088/mushroom/"
                        Environment.LOCAL -> "http://10.0.2.2:8000/"
                    }
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        msAditMushroomApi = retrofit.create(MsAditMushroomApi::class.java)
        eventRepository =
            HttpEventRepository(
                msAditMushroomApi = msAditMushroomApi,
                gson = gson,
                postCollectV1PayloadFactory = postCollectV1PayloadFactory,
                mode = mode,
                onPostEventsJson = onPostEventsJson
            )
        // Uses its own Gson instance rather than the shared one. Construction fails here with
        // BadConfigurationError when useDatabase is true and context is null.
        val eventQueue = createDatabaseEventQueue(context, Gson(), useDatabase)
        throttleService =
            ThrottlerService(
                eventQueue = eventQueue,
                interval = throttlerInterval,
                unit = throttlerIntervalUnit,
                eventRepository = eventRepository
            )
    }

    private fun createDatabaseEventQueue(
        context: Context?,
        gson: Gson,
        useDatabase: Boolean
    ): EventQueue {
        // With useDatabase false the context is never read, so null is accepted, and queued events
        // are held only in memory.
        if (!useDatabase) return InMemoryEventQueue()
        val database =
            context?.let {
                RoomEventQueueRepository.get(it)
            }
                ?: throw BadConfigurationError("Context can not be null when useDatabase is true")
        return DatabaseEventQueue(
            EventQueueRepositoryImpl(
                eventRoomDao = database.eventDao(),
                gson = gson
            )
        )
    }
}
