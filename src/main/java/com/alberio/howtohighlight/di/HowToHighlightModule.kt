/*
 * Registers with Koin a factory that builds a new HowToHighlightNavigatorImpl on every request and
 * exposes it as HowToHighlightNavigator.
 */
package com.alberio.howtohighlight.di

import com.alberio.howtohighlight.HowToHighlightNavigator
import com.alberio.howtohighlight.HowToHighlightNavigatorImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object HowToHighlightModule {

    fun get() = module {
        factoryOf(::HowToHighlightNavigatorImpl) bind HowToHighlightNavigator::class
    }
}
