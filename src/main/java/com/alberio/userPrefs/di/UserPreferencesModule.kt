/*
 * Registers the user preferences agent with Koin, one instance for the whole app.
 */
package com.alberio.userPrefs.di

import com.alberio.userPrefs.UserPreferencesAgent
import com.alberio.userPrefs.UserPreferencesRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val userPreferencesModule = module {
    single { UserPreferencesAgent(androidContext()) } bind UserPreferencesRepository::class
}
