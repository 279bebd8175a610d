package com.fenlelia.android.mushroom

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A start that asks for the database queue without a context is refused, and leaves the client
 * stopped, so a corrected start works.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MushroomStartTest {

    @After
    fun stop() {
        Mushroom.stop()
    }

    @Test
    fun aStartWithoutContextForTheDatabaseQueueIsRefusedAndCanBeCorrected() {
        val error = assertThrows(RuntimeException::class.java) {
            Mushroom.start(application = "app", context = null, useDatabase = true)
        }
        assertEquals("Context can not be null when useDatabase is true", error.message)
        assertNull(Mushroom.tracker("search"))

        Mushroom.start(application = "app", mode = MushroomConfiguration.Mode.OFF, useDatabase = false)

        assertNotNull(Mushroom.tracker("search"))
    }

    @Test
    fun anEventWhosePostFailsIsKeptForALaterSend() {
        val app = RuntimeEnvironment.getApplication()
        // nothing answers at the test environment's address, so the post fails
        Mushroom.start("app", environment = MushroomConfiguration.Environment.TEST, context = app, throttlerInterval = 100, throttlerIntervalUnit = TimeUnit.MILLISECONDS)
        Mushroom.tracker("search")!!.emit("view")
        Thread.sleep(1000)
        Mushroom.stop()
        Thread.sleep(500)
        val posted = LinkedBlockingQueue<String>()
        Mushroom.start("app", mode = MushroomConfiguration.Mode.OFF, onPostEventsJson = { posted.add(it) }, context = app, throttlerInterval = 100, throttlerIntervalUnit = TimeUnit.MILLISECONDS)
        assertTrue(posted.poll(5, TimeUnit.SECONDS)!!.contains("\"view\""))
    }
}
