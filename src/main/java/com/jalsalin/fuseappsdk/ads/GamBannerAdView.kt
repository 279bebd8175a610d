/*
 * Specialises GamAdView for a Google Ad Manager banner, forwarding loading and sizing to the
 * wrapped AdManagerAdView. destroy() first detaches the banner through the base class, then
 * unhooks its listeners before destroying it, so no callbacks reach the old handlers. The
 * inspector info adds the ad unit and ad sizes, plus a response info section once the banner has a
 * response.
 */
package com.jalsalin.fuseappsdk.ads

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.jalsalin.fuseappsdk.utils.provideInfo
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer

@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class GamBannerAdView(
    context: Context,
    val adView: AdManagerAdView,
    eventProducer: FuseEventProducer
) : GamAdView(context, adView, eventProducer) {

    init {
        // Seeds the base adSize from the banner, so the info shows a size before any updateSize
        // call.
        adSize = adView.adSize
    }

    override fun updateSize(adSize: AdSize) {
        super.updateSize(adSize)
        // Replaces the banner's whole size list with this single size.
        adView.setAdSizes(adSize)
    }

    override fun load(request: AdManagerAdRequest) {
        adView.loadAd(request)
    }

    override fun destroy() {
        super.destroy()

        adView.run {
            // Replace the ad listener with a no-op one and clear the other listeners
            adListener = object : AdListener() {}
            appEventListener = null
            setOnPaidEventListener(null)

            // This destroys the AdManagerAdView itself, not this container.
            destroy()
        }
    }

    override fun getInfoItems(): Map<String, String> = super.getInfoItems() + buildMap {
        put("Ad unit ID", adView.adUnitId)
        adView.adSizes?.let { adSizes ->
            if (adSizes.isNotEmpty()) {
                // Example: two sizes a and b are printed as "[a, b]". A null or empty array adds
                // no entry.
                put("Ad sizes", adSizes.joinToString(", ", "[", "]"))
            }
        }
    }

    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> {
        val sections = super.provideInfo()
        // Before any response exists, the base section is returned on its own. The same happens
        // when the response yields no section.
        val responseInfo = adView.responseInfo ?: return sections
        val section = responseInfo.provideInfo() ?: return sections

        return sections + section
    }
}
