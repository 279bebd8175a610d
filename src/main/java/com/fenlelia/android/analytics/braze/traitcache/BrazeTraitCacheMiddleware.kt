/*
 * Segment middleware that rewrites identify payloads so they carry only the traits
 * TraitsCacheDiffer returns, and passes every other payload on unchanged.
 */
package com.fenlelia.android.analytics.braze.traitcache

import com.segment.analytics.Middleware
import com.segment.analytics.integrations.BasePayload
import com.segment.analytics.integrations.IdentifyPayload

/**
 * A middleware that diffs the incoming identify() traits and only lets the
 * changes to proceed.
 */
class BrazeTraitCacheMiddleware(
    private val traitsCache: TraitsCacheDiffer
) : Middleware {
    override fun intercept(chain: Middleware.Chain) {
        val payload = chain.payload()
        (payload as? IdentifyPayload)?.let { identifyPayload ->
            val traitsDiff = traitsCache.diff(identifyPayload.traits())
            val newPayload: BasePayload = identifyPayload.toBuilder()
                .traits(traitsDiff)
                .build()
            chain.proceed(newPayload)
        } ?: run {
            chain.proceed(payload)
        }
    }
}
