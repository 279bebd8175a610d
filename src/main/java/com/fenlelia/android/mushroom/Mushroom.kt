/*
 * Process-wide entry point that builds one Container on start and hands out event trackers backed
 * by its throttle service. start merges caller data with device build fields, starts the throttle
 * service and ignores repeat calls; stop shuts that service down once; tracker returns null until
 * started. All three methods synchronize on the object, and isStarted records whether a started
 * container is in use.
 */
package com.fenlelia.android.mushroom

import android.content.Context
import android.os.Build
import android.util.Log
import com.fenlelia.android.mushroom.domain.event.EventTracker
import com.fenlelia.android.mushroom.infrastructure.configuration.Container
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object Mushroom {

    private lateinit var container: Container
    private val isStarted = AtomicBoolean(false)

    private fun initialData(): Map<String, Any> = mapOf(
        "version" to Build.VERSION.RELEASE,
        "sdk_version" to Build.VERSION.SDK_INT,
        "manufacturer" to Build.MANUFACTURER,
        "codename" to Build.VERSION.CODENAME,
        "device" to Build.DEVICE,
        "brand" to Build.BRAND,
        "model" to Build.MODEL
    )

    @Synchronized
    fun start(
        application: String,
        data: Map<String, Any> = emptyMap(),
        environment: MushroomConfiguration.Environment = MushroomConfiguration.Environment.PRODUCTION,
        mode: MushroomConfiguration.Mode = MushroomConfiguration.Mode.HTTP,
        onPostEventsJson: ((String) -> Unit)? = null,
        context: Context? = null,
        throttlerInterval: Long = 60,
        throttlerIntervalUnit: TimeUnit = TimeUnit.SECONDS,
        useDatabase: Boolean = true
    ) {
        // getAndSet flips the flag in one step, so a second start logs a warning and keeps the
        // first configuration.
        if (isStarted.getAndSet(true)) {
            Log.w("mushroom", "the client is already started")
            return
        }
        Log.i("mushroom", "initializing the client")
        container = try {
            // In data + initialData(), build fields win on key clashes, so a caller's "model"
            // entry is replaced by Build.MODEL.
            Container(
                application,
                data + initialData(),
                environment,
                mode,
                onPostEventsJson,
                context,
                throttlerInterval,
                throttlerIntervalUnit,
                useDatabase
            )
        } catch (error: Throwable) {
            // A configuration the container refuses leaves the client stopped, so a corrected
            // start can follow.
            isStarted.set(false)
            throw error
        }
        container.throttleService.start()
    }

    @Synchronized
    fun stop() {
        // Only a call that finds the flag true shuts down, so stopping twice or before start does
        // nothing; a later start builds a new container.
        isStarted.getAndSet(false).takeIf { it }?.let {
            container.throttleService.shutdown()
        }
    }

    @Synchronized
    fun tracker(name: String, data: Map<String, Any> = emptyMap()): Tracker? =
        if (isStarted.get())
            /**
             * Each call creates a new EventTracker sharing the container's throttle service.
             */
            EventTracker(name, data, container.throttleService)
        else {
            Log.w("mushroom", "tracker $name cannot be created before starting mushroom")
            null
        }
}
