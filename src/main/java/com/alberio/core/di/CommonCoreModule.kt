/*
 * Registers the app-wide basics that the other modules take through get(): the default shared
 * preferences, the app and store info, the asset loader, the device features, the remote
 * constants, the clock, time zone and dates, the locale, the plain Gson, the header and form-field interceptors
 * that add the session token, the interceptor of the app's request headers, the one that turns HTTP
 * codes into the app's exceptions (with every converter the app has), the Firebase sender id and
 * the holder of the tracking dispatcher, and the debug drawer's injector (the release app has no drawer).
 */
package com.alberio.core.di

import android.app.Activity
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.alberio.apiClient.interceptors.AlberioV2RequestInterceptor
import com.alberio.core.android.AppInfoRepository
import com.alberio.core.android.AssetLoader
import com.alberio.core.android.DeviceFeaturesManager
import com.alberio.core.android.UniqueDeviceIdRepository
import com.alberio.core.android.store.AppStoreInfoRepository
import com.alberio.core.common.firebase.GCMSenderIdProvider
import com.alberio.core.common.firebase.GCMSenderIdProviderImpl
import com.alberio.core.constants.RemoteConstantsRepository
import com.alberio.core.dates.DatesBuilder
import com.alberio.core.dates.SystemTime
import com.alberio.core.dates.Time
import com.alberio.core.debug.DebugDrawerInjector
import com.alberio.core.error.NetworkCodeToBusinessExceptionInterceptor
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.DefaultGsonBuilder
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.features.adrenew.converter.HighlightErrorConverter
import com.alberio.features.adrenew.converter.RenewLimitCodeToExceptionConverter
import com.alberio.invalidAuth.InvalidAuthCodeToExceptionConverter
import com.alberio.maintenance.ServerMaintenanceCodeToExceptionConverter
import com.alberio.protection.ProtectionCodeToExceptionConverter
import com.alberio.tracking.LazyTrackingDispatcherHolder
import com.alberio.user.interceptors.TokenHeaderRequestInterceptor
import com.alberio.user.interceptors.TokenPostInterceptor
import com.google.gson.Gson
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import org.threeten.bp.ZoneId

object CommonCoreModule {
    fun get(): Module = module {
        single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
        single { AppInfoRepository(androidContext()) }
        single { AppStoreInfoRepository(androidContext()) }
        single { AssetLoader(androidContext(), get<GsonWithMATypeAdapter>().gson) }
        single { DeviceFeaturesManager(androidContext()) }
        single { RemoteConstantsRepository() }
        single<Time> { SystemTime() }
        single<Locale> { Locale.getDefault() }
        single<ZoneId> { ZoneId.systemDefault() }
        single { DatesBuilder(get(), ZoneId.systemDefault(), get()) }
        single { DefaultGson(DefaultGsonBuilder(get()).build()) }
        single { TokenHeaderRequestInterceptor(get()) }
        single { TokenPostInterceptor(get()) }
        single { AlberioV2RequestInterceptor(get(), UniqueDeviceIdRepository(androidContext())) }
        // The maintenance and invalid-session converters read the tracking dispatcher lazily, as
        // the dispatcher's own clients go through this interceptor.
        single {
            NetworkCodeToBusinessExceptionInterceptor(
                listOf(
                    ServerMaintenanceCodeToExceptionConverter(get()),
                    InvalidAuthCodeToExceptionConverter(get()),
                    get<ProtectionCodeToExceptionConverter>(),
                    get<RenewLimitCodeToExceptionConverter>(),
                    get<HighlightErrorConverter>(),
                )
            )
        }
        single<GCMSenderIdProvider> { GCMSenderIdProviderImpl() }
        single { LazyTrackingDispatcherHolder }
        single<DebugDrawerInjector> { object : DebugDrawerInjector { override fun inject(activity: Activity) = Unit } }
    }
}
