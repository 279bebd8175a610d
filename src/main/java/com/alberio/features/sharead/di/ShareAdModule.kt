/*
 * Koin module for the share-ad feature, declaring two view models, a navigator bound to its
 * interface, two disk data sources and a navigation params builder. Each get() argument is
 * resolved from its parameter type at creation time.
 */
package com.alberio.features.sharead.di

import com.alberio.features.sharead.navigation.ShareAdNavigatorImpl
import com.alberio.features.sharead.viewmodels.ShareAdAfterFavViewModel
import com.alberio.features.sharead.viewmodels.ShareAdAfterScreenCaptureViewModel
import com.alberio.navigation.shareAd.AdShareNavigationParamsBuilder
import com.alberio.navigation.shareAd.ShareAdNavigator
import com.alberio.share.data.datasource.ShareAdAfterFavDiskDataSource
import com.alberio.share.data.datasource.ShareAdAfterScreenCaptureDiskDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object ShareAdModule {
    fun get(): Module = module {
        viewModel { ShareAdAfterFavViewModel(get()) }
        // The binding lets requests for ShareAdNavigator receive a fresh ShareAdNavigatorImpl,
        // since factory creates a new instance per request.
        factory { ShareAdNavigatorImpl() } bind ShareAdNavigator::class
        factory { ShareAdAfterFavDiskDataSource(get()) }
        // Needs two dependencies resolved by type; if either has no definition, Koin throws when
        // the view model is created.
        viewModel { ShareAdAfterScreenCaptureViewModel(get(), get()) }
        factory { ShareAdAfterScreenCaptureDiskDataSource(get()) }
        factory { AdShareNavigationParamsBuilder(get()) }
    }
}
