package com.alberio.sellcar

import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.core.dates.DatesBuilder
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.data.sellcartoprofessionaldealer.di.SellCarToProfessionalDealerDataModule
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.SubmitSellCarToProfessionalDealerAppraisalUseCase
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerAppraisalResult
import com.alberio.domain.sellcartoprofessionaldealer.di.SellCarToProfessionalDealerDomainModule
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerAppraisalDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerLandingPageDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerAppraisalDataResult
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.SellCarToProfessionalDealerLandingPageResult
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZoneId
import java.util.Locale

/**
 * Job 45: the seller of a car ad gets the sell-to-a-dealer landing page (car data and versions), an appraisal for the
 * chosen version, and an instant offer once the licence plate is given; other ads get the page's error states.
 */
@RunWith(RobolectricTestRunner::class)
class SellCarToProfessionalDealerTest {

    private val server = LocalServer.start()

    private val koin = run {
        val prefser = Prefser(
            ApplicationProvider.getApplicationContext<android.content.Context>().getSharedPreferences("c2b", 0),
            CustomGsonConverter(GsonWithMATypeAdapter(Gson())),
        )
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        // the logged seller's token, as the app's authentication interceptor sends it
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer access-1002").build())
        }.build()
        val spain = Locale("es", "ES")
        startKoin {
            modules(
                SellCarToProfessionalDealerDataModule.get(),
                SellCarToProfessionalDealerDomainModule.get(),
                module {
                    single { ApiMSServiceBuilder(OkHttpClientForMS(client), EnvironmentRepositoryImpl(storage), DefaultGson(Gson())) }
                    single { spain }
                    single { DatesBuilder(spain, ZoneId.of("Europe/Madrid"), SystemTime()) }
                },
            )
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aCarAdIsAppraisedForItsVersionAndGetsAnInstantOffer() = runBlocking {
        val landingPage = koin.get<GetSellCarToProfessionalDealerLandingPageDataUseCase>()
        val page = (landingPage("5001", true, false) as SellCarToProfessionalDealerLandingPageResult.Success).info
        assertEquals("SEAT IBIZA 1.0 TSI", page.adInfo.title)
        assertEquals(listOf("cv-1", "cv-2"), page.availableVersions.map { it.versionId })
        assertEquals(listOf("Marca", "Modelo", "Año", "Kilómetros", "Código Postal"), page.attributes.map { it.label })

        val chosen = page.availableVersions[1]
        val appraisal = koin.get<GetSellCarToProfessionalDealerAppraisalDataUseCase>()("5001", chosen.versionId, chosen.name)
        val data = (appraisal as GetSellCarToProfessionalDealerAppraisalDataResult.Success).data
        assertTrue(data.isAccurate)
        assertTrue(data.price, data.price.startsWith("8.900"))

        val submit = koin.get<SubmitSellCarToProfessionalDealerAppraisalUseCase>()
        val offer = submit("5001", chosen.versionId, chosen.name, "1234 BCD")
        assertTrue((offer as SubmitSellCarToProfessionalDealerAppraisalResult.Success).instantOfferId.isNotEmpty())
        assertTrue(submit("5001", chosen.versionId, chosen.name, "1234 AEI") is SubmitSellCarToProfessionalDealerAppraisalResult.Error)

        // another seller's car: its versions are read, its data is not -> the generic error
        assertEquals(SellCarToProfessionalDealerLandingPageResult.GenericError, landingPage("5007", true, false))
        // an ad that is no car has no versions
        assertEquals(SellCarToProfessionalDealerLandingPageResult.NoVersionsError, landingPage("5004", true, false))
    }
}
