/*
 * Starts and stops the app-wide Koin container, loading the application, feature, domain, data,
 * core and UI modules in that order, followed by any test modules. Because overriding is allowed,
 * a definition in a later module replaces an earlier one of the same type, so test modules win.
 * Call clear before calling init again, since Koin refuses to start twice.
 */
package com.alberio.core.di

import android.app.Application
import com.alberio.application.di.ApplicationModules
import com.alberio.application.di.CoreModules
import com.alberio.application.di.DataModules
import com.alberio.application.di.DomainModules
import com.alberio.application.di.FeatureModules
import com.alberio.application.di.UiModules
import kotlin.jvm.JvmStatic
import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

object DependencyContainer {
    /**
     * Appended last so its definitions override the production ones; it can only be assigned
     * inside this object.
     */
    var testModules: List<Module> = ArrayList()
        private set

    // Lazily evaluated, so test modules are read when Koin is started
    private val internalModules: Sequence<Module> = sequence {
        yieldAll(ApplicationModules.get())
        yieldAll(FeatureModules.get())
        yieldAll(DomainModules.get())
        yieldAll(DataModules.get())
        yieldAll(CoreModules.get())
        yieldAll(UiModules.get())

        yieldAll(testModules)
    }

    @JvmStatic
    fun clear() {
        stopKoin()
    }

    @JvmStatic
    fun init(application: Application) {
        startKoin { initKoin(application, this) }
    }

    private fun initKoin(application: Application, koinApplication: KoinApplication) {
        koinApplication.allowOverride(true)
        koinApplication.androidContext(application)
        koinApplication.modules(internalModules.toList())
    }
}
