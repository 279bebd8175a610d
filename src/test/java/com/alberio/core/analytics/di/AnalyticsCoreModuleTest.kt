package com.alberio.core.analytics.di

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alberio.application.di.CoreModules
import com.alberio.core.analytics.FenleliaAnalyticsInitializer
import com.alberio.core.analytics.internal.appsflyer.AppsFlyerInstallBroadcastListener
import com.alberio.core.analytics.internal.appsflyer.MAAppsFlyerAnalyticsVendor
import com.alberio.core.android.AppInfoRepository
import com.alberio.core.android.store.AppStoreInfoRepository
import com.alberio.core.common.firebase.GCMSenderIdProvider
import com.alberio.core.notifications.InstallBroadcastListener
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.adobe.AdobeAnalyticsVendor
import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendorImpl
import com.fenlelia.android.analytics.firebase.FirebaseAnalyticsVendor
import com.fenlelia.android.analytics.knocker.KnockerAnalyticsVendor
import com.fenlelia.android.analytics.optimizely.OptimizelyAnalyticsVendor
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app starts analytics from Koin (AlberioApplication.initAnalytics: the consents manager,
 * then the analytics initializer). AnalyticsCoreModule, loaded through the app's CoreModules list
 * with the few definitions other modules give, builds the initializer with every vendor it
 * registers, and the AppsFlyer vendor is handed on as the install broadcast listener.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsCoreModuleTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the module builds the initializer with every vendor`() {
        shadowOf(application.packageManager).setInstallSourceInfo(application.packageName, "com.android.vending", "com.android.vending")
        val koin = startKoin {
            androidContext(application)
            modules(CoreModules.get().toList() + module {
                single { AppInfoRepository(get()) }
                single { AppStoreInfoRepository(get()) }
                single<GCMSenderIdProvider> { object : GCMSenderIdProvider { override fun provide(): String? = null } }
            })
        }.koin

        koin.get<ConsentsManager>().init()
        koin.get<FenleliaAnalyticsInitializer>().init()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            setOf(
                AdobeAnalyticsVendor::class, MAAppsFlyerAnalyticsVendor::class, OptimizelyAnalyticsVendor::class,
                BrazeAnalyticsVendorImpl::class, FirebaseAnalyticsVendor::class, KnockerAnalyticsVendor::class
            ),
            koin.getAll<AnalyticsVendor>().map { it::class }.toSet()
        )
        assertTrue(koin.get<InstallBroadcastListener>() is AppsFlyerInstallBroadcastListener)
    }
}
