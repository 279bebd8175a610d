/*
 * Creates the Optimizely client once, from either a Houston tenant config or an SDK key, and
 * stores it in the OptimizelyClientContainer that flag queries read. Each init overload stores the
 * listener first, builds an OptimizelyManager with the shared logger, error handler and optional
 * polling interval, and then buildOptimizelyClient initializes it with the bundled empty datafile
 * and registers the config and decision handlers. Decisions from A/B tests and feature tests are
 * reduced to an experiment key and a variation key and handed to the listener. Rollout decisions
 * produce no callback.
 */
package com.fenlelia.android.optimizelyrunner

import android.content.Context
import com.fenlelia.houston.datafile.HoustonDatafileConfig
import com.fenlelia.houston.event.HoustonEventHandler
import com.optimizely.ab.OptimizelyRuntimeException
import com.optimizely.ab.android.datafile_handler.HoustonDatafileHandler
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyLiteLogger
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.error.ErrorHandler
import com.optimizely.ab.notification.DecisionNotification
import com.optimizely.ab.notification.UpdateConfigNotification
import org.slf4j.Logger
import java.util.concurrent.TimeUnit

class OptimizelyInitializer(
    private val applicationContext: Context,
    private val optimizelyLogger: Logger = OptimizelyLiteLogger("OPTIMIZELY"),
    private val datafilePolingIntervalInMinutes: Long? = null,
    private val clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT
) {

    /**
     * Assigned in init before buildOptimizelyClient registers the decision handler that reads it,
     * so that handler never sees it uninitialized.
     */
    private lateinit var onExperimentStateChanged: OnExperimentStateChangedListener

    private fun buildOptimizelyClient(optimizelyManager: OptimizelyManager): OptimizelyClient {
        val client = optimizelyManager.initialize(
            applicationContext,
            R.raw.optimizely_empty_datafile,
            true,
            true
        )
        // The !! throws NullPointerException if the client exposes no notification center.
        client.notificationCenter!!.addNotificationHandler(
            UpdateConfigNotification::class.java
        ) { handleUpdateConfigNotification(it) }
        client.addDecisionNotificationHandler(this::handleDecisionNotification)
        return client
    }

    private fun handleUpdateConfigNotification(notification: UpdateConfigNotification) {
        optimizelyLogger.debug("Configuration updated: $notification")
    }

    private fun handleDecisionNotification(it: DecisionNotification) {
        optimizelyLogger.debug("$it")
        // For an "ab-test" the decision info itself holds the keys. For a "feature" decision they
        // sit under sourceInfo, and they are tracked only when the source is "feature-test". Other
        // types are ignored.
        when (it.type) {
            "ab-test" -> {
                trackExperiment(it.decisionInfo)
            }

            "feature" -> {
                when (it.decisionInfo["source"]) {
                    "rollout" -> {
                        // no event sent
                    }

                    "feature-test" -> {
                        @Suppress("UNCHECKED_CAST")
                        trackExperiment(it.decisionInfo["sourceInfo"] as Map<String, *>)
                    }
                }
            }
        }
    }

    private fun trackExperiment(experimentInfo: Map<String, *>) {
        // A missing or non-string key ends the call silently, so the listener only receives
        // complete pairs. The experimentKey value is passed as experimentId and the variationKey
        // value as variationId.
        val experimentId = experimentInfo["experimentKey"] as? String ?: return
        val variationId = experimentInfo["variationKey"] as? String ?: return
        onExperimentStateChanged.onExperimentStateChanged(experimentId, variationId)
    }

    fun init(config: HoustonConfig, listener: (experimentId: String, variationId: String) -> Unit) {
        // A later call to either overload returns here, so the first listener and client are kept.
        if (clientContainer.isInitialized()) return
        this.onExperimentStateChanged = OnExperimentStateChangedListener(listener)
        val datafileConfig = HoustonDatafileConfig(
            config.tenant,
            endpointUrl = config.environment.endpoint.endpointUrl
        )

        val eventHandler = HoustonEventHandler(
            context = applicationContext,
            deployStage = config.environment.deployStage,
            provider = config.providerClientId,
            userIdPrefix = config.userIdPrefix
        )

        val manager = OptimizelyManager.builder()
            .withDatafileConfig(datafileConfig)
            .withDatafileHandler(HoustonDatafileHandler())
            .withEventHandler(eventHandler)
            .withEventDispatchInterval(20, TimeUnit.SECONDS)
            .withNullableDatafileDownloadInterval(datafilePolingIntervalInMinutes)
            .withDebugLogger(optimizelyLogger)
            .build(applicationContext)

        clientContainer.setClient(buildOptimizelyClient(manager))
    }

    fun init(apiKey: String, listener: (experimentId: String, variationId: String) -> Unit) {
        if (clientContainer.isInitialized()) return
        this.onExperimentStateChanged = OnExperimentStateChangedListener(listener)

        val manager = OptimizelyManager.builder()
            .withSDKKey(apiKey)
            .withNullableDatafileDownloadInterval(datafilePolingIntervalInMinutes)
            .withDebugLogger(optimizelyLogger)
            .build(applicationContext)

        clientContainer.setClient(buildOptimizelyClient(manager))
    }
}

private fun OptimizelyManager.Builder.withDebugLogger(
    logger: Logger
): OptimizelyManager.Builder = withLogger(logger).withErrorHandler(
    object : ErrorHandler {
        // SDK errors are only logged here, with their message and stack trace, and are not
        // rethrown.
        override fun <T : OptimizelyRuntimeException?> handleError(exception: T) {
            logger.error(exception?.message, exception)
        }
    }
)

private fun OptimizelyManager.Builder.withNullableDatafileDownloadInterval(
    intervalInMinutes: Long?
): OptimizelyManager.Builder = when (intervalInMinutes) {
    // Null leaves the builder unchanged, so whatever download interval it already holds applies.
    null -> this
    else -> withDatafileDownloadInterval(intervalInMinutes, TimeUnit.MINUTES)
}
