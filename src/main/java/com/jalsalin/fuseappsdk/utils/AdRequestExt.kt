/*
 * Builds the Ad Manager request of a zone and adds the header bidders' answers to it: Prebid's
 * demand is fetched into the request, Amazon's bid is loaded for its targeting. Each step reports
 * its request, answer or failure as an event of the ad view.
 */
package com.jalsalin.fuseappsdk.utils

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdLoader
import com.amazon.device.ads.DTBAdResponse
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.prebid.mobile.AdUnit
import org.prebid.mobile.ResultCode

/** The zone's own targeting, then the view's, with the view's publisher id. */
fun FuseZone.createRequest(params: FuseAdViewParamsInternal?): AdManagerAdRequest =
    AdManagerAdRequest.Builder().apply {
        targeting?.forEach { addCustomTargeting(it.key, it.value) }
        params?.customTargeting?.forEach { (key, values) -> addCustomTargeting(key, values) }
        params?.publisherProvidedId?.let { setPublisherProvidedId(it) }
    }.build()

/** A builder that starts with everything this request carries. */
fun AdManagerAdRequest.newBuilder(): AdManagerAdRequest.Builder =
    AdManagerAdRequest.Builder().also { builder ->
        val targeting = customTargeting
        targeting.keySet().forEach { key -> targeting.getString(key)?.let { builder.addCustomTargeting(key, it) } }
        publisherProvidedId?.let { builder.setPublisherProvidedId(it) }
    }

fun AdManagerAdRequest.dump(): String {
    val targeting = customTargeting
    return "targeting=" + targeting.keySet().sorted().joinToString(prefix = "{", postfix = "}") { "$it=${targeting.getString(it)}" } +
        ", ppid=$publisherProvidedId"
}

/** The request with Prebid's demand in its targeting, or null where Prebid has no bid. */
suspend fun AdUnit.loadPrebidRequest(request: AdManagerAdRequest, eventProducer: FuseEventProducer): AdManagerAdRequest? {
    val builder = request.newBuilder()
    eventProducer.emitEvent { FuseEvent.RequestLoading(it, "Prebid", configId) }
    val result = suspendCancellableCoroutine { continuation ->
        fetchDemand(builder) { resultCode -> continuation.resume(resultCode) }
    }
    return if (result == ResultCode.SUCCESS) {
        eventProducer.emitEvent { FuseEvent.RequestLoaded(it, "Prebid", result.name) }
        builder.build()
    } else {
        eventProducer.emitEvent { FuseEvent.RequestError(it, "Prebid", result.name) }
        null
    }
}

/** Amazon's bid, or null where it made none. */
suspend fun DTBAdLoader.loadAmazonRequest(eventProducer: FuseEventProducer): DTBAdResponse? {
    eventProducer.emitEvent { FuseEvent.RequestLoading(it, "Amazon", "bid") }
    return suspendCancellableCoroutine { continuation ->
        loadAd(object : DTBAdCallback {
            override fun onSuccess(response: DTBAdResponse) {
                eventProducer.emitEvent { FuseEvent.RequestLoaded(it, "Amazon", "bid") }
                continuation.resume(response)
            }

            override fun onFailure(error: AdError) {
                eventProducer.emitEvent { FuseEvent.RequestError(it, "Amazon", error.message ?: "no bid") }
                continuation.resume(null)
            }
        })
    }
}
