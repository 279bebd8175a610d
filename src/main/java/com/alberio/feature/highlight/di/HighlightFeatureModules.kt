/*
 * Builds the Koin module for the highlight feature, binding the navigator to its interface and
 * registering the tracking helper, use case and view model.
 */
package com.alberio.feature.highlight.di

import com.alberio.feature.highlight.navigation.HighlightAdNavigatorImpl
import com.alberio.feature.highlight.ui.HighlightAdPresenter
import com.alberio.feature.highlight.ui.HighlightAdViewModel
import com.alberio.feature.highlight.ui.tracking.HighlightTrackingHelper
import com.alberio.feature.highlight.usecase.GetHighlightAdUseCase
import com.alberio.navigation.ads.HighlightAdNavigator
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

object HighlightFeatureModules {
    fun get(): Module = module {
        factory<HighlightAdNavigator> { HighlightAdNavigatorImpl() }

        // Factory scope creates a new instance on every injection, and both constructor arguments
        // are resolved by type from the graph.
        factory { HighlightTrackingHelper(get(), get()) }

        factory { GetHighlightAdUseCase(get(), get()) }

        viewModelOf(::HighlightAdViewModel)

        factory { HighlightAdPresenter(get(), get(), get(), get()) }
    }
}
