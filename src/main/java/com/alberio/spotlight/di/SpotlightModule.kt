/*
 * Registers a factory, so each injection builds a new SpotlightDisplayer.
 */
package com.alberio.spotlight.di

import com.alberio.spotlight.SpotlightDisplayer
import org.koin.dsl.module

val spotlightModule = module {

    factory {
        SpotlightDisplayer(
            storage = get()
        )
    }
}
