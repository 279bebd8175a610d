/*
 * Registers the local tracker and its repository; the repository is a single instance because
 * it remembers what was shown in the current session.
 */
package com.alberio.local_tracker

import com.alberio.localtracker.LocalTrackerRepository
import org.koin.dsl.module

object LocalTrackerModule {
    fun get() = module {
        single { LocalTrackerRepository(get()) }
        factory { LocalTracker(get(), get()) }
    }
}
