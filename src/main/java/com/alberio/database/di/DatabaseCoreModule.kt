/*
 * Registers Koin bindings that expose each DAO of the app database as a singleton, each resolved
 * through fromDatabase.
 */
package com.alberio.database.di

import com.alberio.database.cleanup.DeleteOldDatabaseTask
import org.koin.dsl.module

object DatabaseCoreModule {

  fun get() = module {

    single { fromDatabase { it.favoriteDao() } }

    single { fromDatabase { it.recentSearchDao() } }

    single { fromDatabase { it.savedSearchDao() } }

    single { fromDatabase { it.recentSearchLocationDao() } }

    single { fromDatabase { it.suggestedSearchLocationDao() } }

    // Factory, so every injection builds a new task.
    factory { DeleteOldDatabaseTask(get()) }
  }
}
