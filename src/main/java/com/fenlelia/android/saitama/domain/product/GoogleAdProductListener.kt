/*
 * Turns Google Mobile Ads listener callbacks for one ad view into lifecycle reports on a
 * SelfContainedProduct, each tagged with the page and an elapsed time read from this listener's
 * own SelfContainedProductTimeRegistry. The owner calls onAdRequested right after starting the
 * load, and the SDK then calls the overridden callbacks. Every callback first marks its step on
 * the registry and only then reads the matching time, so that order must be kept. Requested,
 * loaded, impression and click are each reported at most once per listener, guarded by atomic
 * flags.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.infrastructure.google.shared.GoogleAdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.atomic.AtomicBoolean

class GoogleAdProductListener(
    val product: SelfContainedProduct,
    val page: Int?
) : AdListener() {

    /**
     * Each flag goes from false to true once, and getAndSet lets only the first caller through, so
     * a repeated SDK callback or a second thread cannot report the same step twice.
     */
    private val adRequestedControl: AtomicBoolean = AtomicBoolean(false)
    private val adLoadedControl: AtomicBoolean = AtomicBoolean(false)
    private val adImpressionControl: AtomicBoolean = AtomicBoolean(false)
    private val adClickedControl: AtomicBoolean = AtomicBoolean(false)

    /**
     * Created per listener, so the timings of one ad view are kept apart from those of other views
     * and pages.
     */
    private val selfContainedProductTimeRegistry = SelfContainedProductTimeRegistry(page)

    /**
     * Not an SDK override: the owner calls it itself after loadAd, and the request mark must be
     * set before timeToRequest is read.
     */
    fun onAdRequested() {
        if (!adRequestedControl.getAndSet(true)) {
            selfContainedProductTimeRegistry.requested()
            product.requested(page, selfContainedProductTimeRegistry.timeToRequest())
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
        if (!adClickedControl.getAndSet(true)) {
            selfContainedProductTimeRegistry.clicked()
            product.clicked(page, selfContainedProductTimeRegistry.timeToClick())
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // No fill means the request worked but no ad was served, so it is reported as notAvailable
        // with a response time; every other error code is reported as failed, with the LoadAdError
        // wrapped in a GoogleAdError.
        if (adError.code == AdRequest.ERROR_CODE_NO_FILL) {
            selfContainedProductTimeRegistry.responded()
            product.notAvailable(page, selfContainedProductTimeRegistry.timeToRespond())
        } else {
            selfContainedProductTimeRegistry.failed()
            product.failed(
                GoogleAdError(adError),
                page,
                selfContainedProductTimeRegistry.timeToFail()
            )
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        if (!adImpressionControl.getAndSet(true)) {
            selfContainedProductTimeRegistry.displayed()
            product.displayed(page, selfContainedProductTimeRegistry.timeToDisplay())
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Both a successful load and a no-fill call responded, so timeToRespond measures whichever
        // outcome arrives.
        if (!adLoadedControl.getAndSet(true)) {
            selfContainedProductTimeRegistry.responded()
            product.available(page, selfContainedProductTimeRegistry.timeToRespond())
        }
    }
}
