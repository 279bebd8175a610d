/*
 * Chooses which AdSense to build from the configured production mode. create wraps the
 * construction in Single.fromCallable, so nothing is built until subscription, and a constructor
 * exception reaches the subscriber as an error. PLACEHOLDER mode gives a DebugAdSense that prints
 * its configuration, and every other mode gives a GoogleAdSense that receives the site, a request
 * factory and the tracker provider.
 */
package com.renvivan.adplacementmanager.infrastructure.google.product

import android.content.Context

import com.renvivan.adplacementmanager.client.AdvertisingProductManagerConfiguration
import com.renvivan.adplacementmanager.client.ProductionMode
import com.renvivan.adplacementmanager.domain.adsense.AdSense
import com.renvivan.adplacementmanager.domain.repository.SaitamaConfigurationRepository
import com.renvivan.adplacementmanager.infrastructure.config.DebugAdSense
import com.renvivan.adplacementmanager.infrastructure.mushroom.MushroomTrackerProvider

import io.reactivex.rxjava3.core.Single

internal class AdSenseFactory(
    private val productManagerConfiguration: AdvertisingProductManagerConfiguration,
    private val mushroomTrackerProvider: MushroomTrackerProvider,
    private val saitamaConfigurationRepository: SaitamaConfigurationRepository
) {

    /**
     * The context ends up in the returned view, so it must be one that can create views.
     */
    fun create(context: Context): Single<AdSense> =
        Single.fromCallable { createAdSense(context) }

    private fun createAdSense(context: Context): AdSense {
        // A new request factory is made on each call, and each one shares the injected
        // configuration repository.
        val adsRequestFactory = AdSenseRequestRemoteFactory(saitamaConfigurationRepository)
        return when (productManagerConfiguration.productionMode) {
            ProductionMode.PLACEHOLDER ->
                DebugAdSense(context)
            else -> GoogleAdSense(
                context = context,
                productionMode = productManagerConfiguration.productionMode,
                site = productManagerConfiguration.site,
                adSenseRequestFactory = adsRequestFactory,
                mushroomTrackerProvider = mushroomTrackerProvider
            )
        }
    }
}
