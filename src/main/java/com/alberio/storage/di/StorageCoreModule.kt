/*
 * Registers the storage layer in a Koin module as singletons: a Gson-backed JSON converter, a
 * Prefser built from two resolved dependencies, an expiration store, an in-memory store, and
 * reactive and blocking storage components. The reactive and blocking components share that same
 * Prefser and expiration store.
 */
package com.alberio.storage.di

import android.content.SharedPreferences
import com.github.pwittchen.prefser.library.rx2.JsonConverter
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.alberio.core.storage.BlockingStorageComponent
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.storage.BlockingStorageComponentImpl
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.MemoryStorage
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import org.koin.dsl.module

object StorageCoreModule {

    fun get() = module {
        single<JsonConverter> {
            CustomGsonConverter(
                gsonWithMATypeAdapter = get()
            )
        }

        single {
            // Both arguments are resolved by type from the graph, so a module providing them must
            // be loaded alongside this one.
            Prefser(get<SharedPreferences>(), get<JsonConverter>())
        }

        single<ReactiveStorageComponent> {
            ReactiveStorageComponentImpl(
                valueExpirationStore = get(),
                prefser = get()
            )
        }

        // Declared after the reactive component that needs it; Koin creates singles lazily on
        // first request, so definition order here does not matter.
        single<ValueExpirationStore> {
            ValueExpirationStore(
                time = get(),
                prefser = get()
            )
        }

        single {
            MemoryStorage()
        }

        single<BlockingStorageComponent> {
            BlockingStorageComponentImpl(
                prefser = get(),
                valueExpirationStore = get()
            )
        }
    }
}
