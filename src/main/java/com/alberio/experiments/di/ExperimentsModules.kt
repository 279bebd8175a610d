/*
 * Combines the common, feature flag and active experiment Koin modules into one list.
 */
package com.alberio.experiments.di

import org.koin.core.module.Module

object ExperimentsModules {

    fun get(): List<Module> = CommonExperimentsModule.get() + FeatureFlagsModule.get() + ActiveExperimentsModule.get()
}
