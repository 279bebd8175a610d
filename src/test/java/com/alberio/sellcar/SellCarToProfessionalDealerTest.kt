package com.alberio.sellcar

import android.app.Application
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.SubmitSellCarToProfessionalDealerAppraisalUseCase
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerAppraisalResult
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerAppraisalDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerLandingPageDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerAppraisalDataResult
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.SellCarToProfessionalDealerLandingPageResult
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 45: the seller of a car ad gets the sell-to-a-dealer landing page (car data and versions), an appraisal for the
 * chosen version, and an instant offer once the licence plate is given; other ads get the page's error states.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class], qualifiers = "es-rES")
class SellCarToProfessionalDealerTest {

    private val app = AppOnLocalServer().apply { logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun aCarAdIsAppraisedForItsVersionAndGetsAnInstantOffer() = runBlocking {
        val landingPage = app.get<GetSellCarToProfessionalDealerLandingPageDataUseCase>()
        val page = (landingPage("5001", true, false) as SellCarToProfessionalDealerLandingPageResult.Success).info
        assertEquals("SEAT IBIZA 1.0 TSI", page.adInfo.title)
        assertEquals(listOf("cv-1", "cv-2"), page.availableVersions.map { it.versionId })
        assertEquals(listOf("Marca", "Modelo", "Año", "Kilómetros", "Código Postal"), page.attributes.map { it.label })

        val chosen = page.availableVersions[1]
        val appraisal = app.get<GetSellCarToProfessionalDealerAppraisalDataUseCase>()("5001", chosen.versionId, chosen.name)
        val data = (appraisal as GetSellCarToProfessionalDealerAppraisalDataResult.Success).data
        assertTrue(data.isAccurate)
        assertTrue(data.price, data.price.startsWith("8.900"))

        val submit = app.get<SubmitSellCarToProfessionalDealerAppraisalUseCase>()
        val offer = submit("5001", chosen.versionId, chosen.name, "1234 BCD")
        assertTrue((offer as SubmitSellCarToProfessionalDealerAppraisalResult.Success).instantOfferId.isNotEmpty())
        assertTrue(submit("5001", chosen.versionId, chosen.name, "1234 AEI") is SubmitSellCarToProfessionalDealerAppraisalResult.Error)

        // another seller's car: its versions are read, its data is not -> the generic error
        assertEquals(SellCarToProfessionalDealerLandingPageResult.GenericError, landingPage("5007", true, false))
        // an ad that is no car has no versions
        assertEquals(SellCarToProfessionalDealerLandingPageResult.NoVersionsError, landingPage("5004", true, false))
    }
}
