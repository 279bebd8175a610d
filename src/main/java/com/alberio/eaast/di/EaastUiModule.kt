/*
 * Provides a Koin module where each injection of MAEaastConfigBuilder gets a new instance built
 * from three container-resolved dependencies.
 */
package com.alberio.eaast.di

import com.alberio.eaast.MAEaastConfigBuilder
import org.koin.core.module.Module
import org.koin.dsl.module

object EaastUiModule {
    fun get(): Module {
        return module {
            factory { MAEaastConfigBuilder(get(), get(), get()) }
        }
    }
}
