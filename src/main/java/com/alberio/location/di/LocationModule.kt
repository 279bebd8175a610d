/*
 * Koin bindings of the location package: the Play services clients behind ReactiveLocation, the
 * Android geocoder, the provinces, the two Retrofit services (on the ads backend) and
 * ProdLocationRepository, which answers every LocationRepository request.
 */
package com.alberio.location.di

import android.location.Geocoder
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.location.LocationRepository
import com.alberio.location.LocationService
import com.alberio.location.ProdLocationRepository
import com.alberio.location.android.ReactiveLocation
import com.alberio.location.locality.LocalityService
import com.alberio.location.provinces.ProvincesRepository
import com.google.android.gms.location.LocationServices
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val locationModule: Module = module {
    factory { Geocoder(androidContext()) }
    single {
        ReactiveLocation(
            LocationServices.getFusedLocationProviderClient(androidContext()),
            LocationServices.getSettingsClient(androidContext())
        )
    }
    single { ProvincesRepository(get(), get()) }
    factory { get<ApiMSServiceBuilder>().getService(LocationService::class.java, Backend.MS_ADS) }
    factory { get<ApiMSServiceBuilder>().getService(LocalityService::class.java, Backend.MS_ADS) }
    single {
        ProdLocationRepository(
            androidContext(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single<LocationRepository> { get<ProdLocationRepository>() }
}
