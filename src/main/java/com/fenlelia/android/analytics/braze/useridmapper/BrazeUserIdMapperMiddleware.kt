package com.fenlelia.android.analytics.braze.useridmapper

import com.fenlelia.android.analytics.braze.BrazeUserIdMapper
import com.segment.analytics.Middleware

/**
 * A middleware that intercept events and replaces the userId by applying the [BrazeUserIdMapper]
 * implementation.
 */
class BrazeUserIdMapperMiddleware(private val mapper: BrazeUserIdMapper) : Middleware {
    override fun intercept(chain: Middleware.Chain) {
        val payload = chain.payload()
        val userId = payload.userId()
        // Payloads without a user id are forwarded unchanged, and the mapper is never called for
        // them.
        userId ?: run {
            chain.proceed(payload)
            return
        }
        // Only the user id is rewritten; every other field is copied by the builder.
        val mappedPayload = payload.toBuilder()
            .userId(mapper.invoke(userId))
            .build()
        chain.proceed(mappedPayload)
    }
}
