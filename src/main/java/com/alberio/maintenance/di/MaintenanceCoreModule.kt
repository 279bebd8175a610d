/*
 * Registers a Koin factory that builds a new BackendMaintenanceErrorHandler with an injected
 * Navigator.
 */
package com.alberio.maintenance.di

import com.alberio.maintenance.BackendMaintenanceErrorHandler
import org.koin.dsl.module

object MaintenanceCoreModule {
    fun get() = module {
        factory {
            BackendMaintenanceErrorHandler(get())
        }
    }
}
