/*
 * Sends fire-and-forget telemetry events as HTTP GET requests whose query string carries device,
 * config and consent details. Each record method adds its own fields to defaultParams, then
 * requestMethod launches the request on a background scope and logs failures instead of passing
 * them on. Config fields keep their defaults until onConfigChanged runs, so earlier events carry
 * pubid "0" and empty account and experiments values.
 */
package com.jalsalin.mobile.shared

import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.data.HttpClient
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.user.UserConsentSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.Gzip

import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@OptIn(ExperimentalTime::class)
class Telemetry(
    private val httpClient: HttpClient,
    private val deviceInfo: DeviceInfo,
    private val userConsentSupplier: UserConsentSupplier,
    dispatchers: CoroutineDispatchers,
    private val startTimeMs: Long = Clock.System.now().toEpochMilliseconds(),
) : ConfigListener {
    companion object {
        /**
         * When true, requestMethod sends nothing and recordException rethrows the exception it was
         * given.
         */
        private var testMode = false
    }

    private val sessionId: String = genHexString()
    private var pubId: String = "0"
    private var accountCode = ""
    private var experiments: String = ""

    /**
     * SupervisorJob keeps one failed request from cancelling the scope and every later request.
     */
    private val ioScope =
        CoroutineScope(SupervisorJob() +
            dispatchers.io +
            DefaultCoroutineHandler(Telemetry::class.simpleName)
        )

    /**
     * Rebuilt for each event, so consent state and the latest config values are read at send time
     * rather than cached.
     */
    private fun defaultParams(): Map<String, String> = mapOf(
        "fid" to deviceInfo.tagId,
        "pubid" to pubId,
        "res" to "${deviceInfo.screenWidth}x${deviceInfo.screenHeight}",
        "mp" to "${deviceInfo.platform} ${deviceInfo.platformVersion}",
        "sid" to sessionId,
        "etm" to "0",
        "account" to accountCode,
        "tenant" to deviceInfo.tenantCode,
        "cmpj" to getCmpJurisdiction(),
        "gamversion" to deviceInfo.gamVersion,
        "prebidversion" to deviceInfo.prebidVersion,
        "sdkversion" to deviceInfo.fuseSdkVersion,
        "experiments" to experiments,
        "ppt" to getPublisherPrivacyTreatment()
    )

    /**
     * Each digit is a random int in 0..15 written in base 16, so 12 gives "c"; the default 20
     * digits form the session id, which is fixed for the life of this instance.
     */
    private fun genHexString(len: Int = 20): String =
        buildString {
            repeat(len) {
                append(Random.nextInt(0, 16).toString(16))
            }
        }

    /**
     * CCPA is checked first, so a user covered by both is reported as "ccpa".
     */
    private fun getCmpJurisdiction() =
        if (userConsentSupplier.isCCPA) "ccpa"
        else if (userConsentSupplier.isGDPR) "gdpr"
        else "none"

    /**
     * Reports "0" when personalised ads are allowed and "1" when they are not.
     */
    private fun getPublisherPrivacyTreatment(): String =
        if (userConsentSupplier.allowPersonalizedAds) "0"
        else "1"

    private fun makeQueryString(params: Map<String, String?>): String = params
        .asSequence()
        .filter { it.value != null }
        .joinToString("&") { (key, value) ->
            "${httpClient.encodeURLQueryComponent(key)}=${httpClient.encodeURLQueryComponent(value ?: "")}"
        }
        .ifEmpty { "" }

    /**
     * Tenant "acme" gets the host prefix "acme.", but the tenant code compared here gets the bare
     * host; the event type goes first in the query as "e".
     */
    private fun makeUrl(eventType: String, record: Map<String, String?>) = "https://" +
        "${if (deviceInfo.tenantCode == "jalsalin") "" else "${deviceInfo.tenantCode}."}" +
        "cdn.metrics-service.example/telemetry/fuseapp?" +
        makeQueryString(mapOf("e" to eventType) + record)

    private fun requestMethod(methodName: String, payload: Map<String, String>) {
        if (testMode) return

        // The URL is built inside the try, so an encoding failure is logged the same way as a
        // network failure and never reaches the caller.
        ioScope.launch {
            try {
                val url = makeUrl(methodName, payload)
                val reason = payload["reason"].orEmpty()
                FuseLogger.debug("Telemetry: [$methodName] $reason")
                httpClient.get(url)
            } catch (error: Throwable) {
                FuseLogger.error("Telemetry: [$methodName] ${error.message}", error)
            }
        }
    }

    override fun onConfigChanged(config: FuseConfig) {
        pubId = config.publicationId.toString()
        accountCode = config.accountCode.orEmpty()

        // Produces a JSON-like object of key to applied flag, e.g. {"a":"true","b":"false"}; a
        // null or empty experiment list gives "{}".
        experiments = buildList(config.experiments?.size ?: 0) {
            config.experiments?.forEach { add("\"${it.key}\":\"${it.shouldApply()}\"")}
        }.joinToString(",", prefix = "{", postfix = "}")
    }

    fun recordException(e: Throwable) {
        val payload = defaultParams().toMutableMap()
        payload["reason"] = e.message ?: ""

        // A compression failure only drops the stacktrace field; the event is still sent with its
        // reason.
        try {
            val compressor = Gzip()
            val stackTrace = e.stackTraceToString()
            val compressed = compressor.compress(stackTrace)
            payload["stacktrace"] = compressed
        } catch (exception: Throwable) {
            FuseLogger.error("Unable to compress stack trace: ${exception.message}", exception)
        }

        requestMethod("fuseapp-exception", payload)

        // Sending was already skipped in test mode, so the exception is rethrown to the caller
        // instead.
        if (testMode) {
            throw e
        }
    }

    fun recordFuseLoad() {
        // ttm is the current epoch time and tlt the time since construction; a start of 1000 ms
        // and a current time of 3500 ms give tlt 2500.
        val loadTime = Clock.System.now().toEpochMilliseconds()
        val payload = defaultParams() + mapOf(
            "ttm" to "$loadTime",
            "tlt" to "${loadTime - startTimeMs}"
        )
        requestMethod("fuseapp-load", payload)
    }

    fun recordImpressionLeak(displayTimeMs: Long, loadedTimeMs: Long, code: String, instanceId: String) {
        // Reports only when loading finished after display; display 1000 and loaded 1800 send a
        // delta of 800, while equal or earlier load times send nothing.
        if (loadedTimeMs > displayTimeMs) {
            val payload = defaultParams() + mapOf(
                "zone_code" to code,
                "zone_instance_id" to instanceId,
                "viewport_request_delta_millis" to "${loadedTimeMs - displayTimeMs}"
            )
            requestMethod("fuseapp-zone-not-loaded", payload)
        }
    }
}
