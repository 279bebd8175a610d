package com.fenlelia.spain.captaincrunch.segment

import com.segment.analytics.Middleware

/**
 * Used when the user gave no consent to tracking: each event goes on without the device's advertising id,
 * its device id and the IP address in its context.
 */
class AnonymizerMiddleware : Middleware {
    override fun intercept(chain: Middleware.Chain) {
        val payload = chain.payload()
        val context = LinkedHashMap<String, Any?>(payload.context())
        (context[DEVICE] as? Map<*, *>)?.let { device -> context[DEVICE] = device.filterKeys { it !in DEVICE_IDS } }
        context.remove(IP)
        val builder = payload.toBuilder()
        builder.context(context)
        chain.proceed(builder.build())
    }

    private companion object {
        const val DEVICE = "device"
        const val IP = "ip"
        val DEVICE_IDS = setOf("advertisingId", "adTrackingEnabled", "id")
    }
}
