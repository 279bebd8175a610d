/*
 * Models analytics events as a closed set of types, each with a fixed name string and a key-value
 * payload built once, in the superclass call. Ad events share base keys from commonAdEventData and
 * add their own with map plus. Throwable fields reach the payload only as stack trace text.
 */
package com.fenlelia.android.saitama.infrastructure.notification.mushroom

sealed class MushroomEvent(val name: String, val data: Map<String, Any> = emptyMap()) {

    /**
     * These constants spell the same text as the name literals passed below, but nothing links
     * them, so a rename must change both.
     */
    enum class AditSaitamaAdsMushroomEvent {
        CONFIGURATION_LOADED,
        CONFIGURATION_ERROR,
        AD_REQUEST,
        AD_RESPONSE,
        AD_DISPLAY,
        AD_ERROR,
        AD_CLICK,
        SDK_LOADED
    }

    data class ConfigurationLoadedEvent(
        val timeElapsed: Long,
        val configuredPositionIds: List<String>
    ) : MushroomEvent(
        name = "CONFIGURATION_LOADED",
        data = mapOf(
            "timeElapsed" to timeElapsed,
            "configuredPositionIds" to configuredPositionIds
        )
    )

    /**
     * The error is stored as its stack trace string, so the payload holds only strings and
     * numbers.
     */
    data class ConfigurationFailedToLoadEvent(
        val timeElapsed: Long,
        val error: Throwable
    ) : MushroomEvent(
        name = "CONFIGURATION_ERROR",
        data = mapOf(
            "error" to error.stackTraceToString(),
            "timeElapsed" to timeElapsed
        )
    )

    data class AdRequestedEvent(
        val timeElapsed: Long,
        val productId: String,
        val positionId: String,
        val page: Int?,
    ) : MushroomEvent("AD_REQUEST", commonAdEventData(timeElapsed, productId, positionId, page))

    /**
     * Map plus keeps the common keys and adds isAvailable; on a clashing key the right-hand value
     * would win.
     */
    data class AdResponseEvent(
        val timeElapsed: Long,
        val productId: String,
        val positionId: String,
        val isAvailable: Boolean,
        val page: Int?,
    ) : MushroomEvent("AD_RESPONSE", commonAdEventData(timeElapsed, productId, positionId, page) + mapOf(
        "isAvailable" to isAvailable
    ))

    data class AdDisplayedEvent(
        val timeElapsed: Long,
        val productId: String,
        val positionId: String,
        val page: Int?,
    ) : MushroomEvent("AD_DISPLAY", commonAdEventData(timeElapsed, productId, positionId, page))

    /**
     * errorCode is always the literal UNKNOWN, so the error's type shows only inside stackTrace.
     */
    data class AdFailedEvent(
        val timeElapsed: Long,
        val productId: String,
        val positionId: String,
        val error: Throwable,
        val page: Int?,
    ) : MushroomEvent("AD_ERROR", commonAdEventData(timeElapsed, productId, positionId, page) + mapOf(
        "stackTrace" to error.stackTraceToString(),
        "errorCode" to "UNKNOWN",
    ))

    data class AdClickedEvent(
        val timeElapsed: Long,
        val productId: String,
        val positionId: String,
        val page: Int?,
    ) : MushroomEvent("AD_CLICK", commonAdEventData(timeElapsed, productId, positionId, page))

    /** An ad library finished starting, timeToComplete ms after it was asked to. */
    data class SdkLoadedEvent(
        val sdk: String,
        val timeToComplete: Long,
    ) : MushroomEvent("SDK_LOADED", mapOf("sdk" to sdk, "timeElapsed" to timeToComplete))

    companion object {

        // A null page is stored as 0, so page = null and page = 0 both give "page" to 0.
        fun commonAdEventData(timeElapsed: Long, productId: String, positionId: String, page: Int?): Map<String, Any> = mapOf(
            "timeElapsed" to timeElapsed,
            "productId" to productId,
            "positionId" to positionId,
            "page" to (page ?: 0)
        )
    }
}
