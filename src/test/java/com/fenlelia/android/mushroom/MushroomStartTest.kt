package com.fenlelia.android.mushroom

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
}
