package com.renvivan.adplacementmanager.domain.singlerequest

import android.app.Application
import com.renvivan.adplacementmanager.domain.Site
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.domain.singlerequest.error.RequestFailedException
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.PlacementPage
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner.BannerFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.NativeAdFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory
import io.reactivex.rxjava3.core.Maybe
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleRequestTest {

    /** The legacy looper runs the stand-in SDK's main-thread answer (no fill) at once, as an SDK answering synchronously. */
    @Test
    @LooperMode(LooperMode.Mode.LEGACY)
    fun aLoadAnsweredAtOnceStillReachesTheCaller() {
        val placements = object : AppNexusPlacementFactory(1, Site.ALBERIO) {
            override fun extractPlacementPage(segmentation: Segmentation) = Maybe.just(PlacementPage("section", "page"))
            override fun notFoundReason(code: String?, segmentation: Segmentation) = ""
        }
        val segmentations = AppNexusSegmentationFactory()
        val request = SingleRequest(
            RuntimeEnvironment.getApplication(), 1, Segmentation(), BannerFactory(placements, segmentations),
            NativeAdFactory(segmentations, placements, null, null, null, null), segmentations, placements, Site.ALBERIO,
        )

        request.load().test().assertError(RequestFailedException::class.java)
    }
}
