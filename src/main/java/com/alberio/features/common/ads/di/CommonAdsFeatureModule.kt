/*
 * The Koin modules of the actions shared by every ad list and detail: the favourite toggles (the
 * Rx and suspending one that may notify the seller, and the carousel one) and the handler that
 * turns an ad-resource error into navigation, the share content and the report dialog, the ad
 * services and repositories, the contact dialogs and the auction detail.
 * FeatureModules loads the group with yieldAll.
 */
package com.alberio.features.common.ads.di

import com.alberio.ad.di.adModule
import com.alberio.contact.di.contactModule
import com.alberio.features.auctiondetail.di.AuctionDetailFeatureModule
import com.alberio.features.common.ads.error.AdResourceErrorHandler
import com.alberio.features.common.ads.favorites.AddOrRemoveCarouselAdFavoriteUseCase
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.report.di.reportDialogModule
import com.alberio.share.di.ShareContentModule
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object CommonAdsFeatureModule {

    private val favoritesModule
        get() = module {
            factoryOf(::AddOrRemoveFavoriteUseCase)
            factoryOf(::AddOrRemoveCarouselAdFavoriteUseCase)
        }

    private val errorModule
        get() = module {
            factoryOf(::AdResourceErrorHandler)
        }

    /**
     * Each call builds new modules.
     */
    fun get(): List<Module> = listOf(
        favoritesModule,
        errorModule,
        ShareContentModule.get(),
        reportDialogModule,
        adModule,
        contactModule,
        AuctionDetailFeatureModule(),
    )
}
