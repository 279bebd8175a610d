package com.oblera.pulse.tracker

import android.os.Looper
import com.alberio.stubs.server.LocalServer
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.oblera.pulse.tracker.environment.PulseEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * The Pulse tracker queues what the app tracks in its database, has its identity made ready by the identity server
 * that the downloaded configuration names, and sends the events in a batch to the collector, their placeholders
 * filled: a fresh event id, the device's environment id and token, and no actor while the user is anonymous.
 */
@RunWith(RobolectricTestRunner::class)
class PulseTrackerTest {

    private val server = LocalServer.start()

    @After
    fun stop() = server.stop()

    private fun collected(): JsonArray =
        JsonParser.parseString(URL(server.baseUrl() + "pulse/collector/api/v1/track").readText()).asJsonArray

    @Test
    fun trackedEventsReachTheCollectorWithTheirIdentity() {
        val environment = PulseEnvironment(RuntimeEnvironment.getApplication(), "alberio-android", "alberio",
            server.baseUrl() + "pulse/", mapOf<String, Any>("interval_between_dispatches" to 50L))
        val tracker = PulseTracker(environment)
        listOf("Rating form", "Thank you").forEach { name ->
            tracker.track(JsonParser.parseString(
                """{"@id":"","@type":"View","name":"$name","device":{"environmentId":"","jweIds":""},"actor":{"@id":""}}"""
            ).asJsonObject)
        }

        val end = System.currentTimeMillis() + 20_000
        // the tracker's threads wait on the clock that Robolectric moves with the main looper
        while (collected().size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }

        val events = collected().map { it.asJsonObject }
        assertEquals(listOf("Rating form", "Thank you"), events.map { it["name"].asString })
        assertEquals(2, events.map { it["@id"].asString }.filter { it.isNotEmpty() }.toSet().size)
        val device = events[0]["device"].asJsonObject
        assertTrue(device["environmentId"].asString.startsWith("sdrn:alberio:environment:"))
        assertFalse(device["jweIds"].asString.isEmpty())
        assertFalse(events[0].has("actor"))
    }
}
