package com.fenlelia.android.optimizelyrunner

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import kotlin.reflect.KClass

/**
 * Runs flags through the Optimizely client held by the container, so every call sees whichever
 * client was set up by the initializer sharing that container.
 */
internal class OptimizelyFeatureFlagRunner(
    private val userIdProvider: OptimizelyUserIdProvider,
    private val attributesProvider: OptimizelyAttributesProvider,
    private val shouldBeUsed: () -> Boolean,
    private val clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT,
) : FeatureFlagRunner {

    /**
     * True only when the flag is tied to at least one experiment and consent is missing. An
     * unknown flag, no project config yet, or an empty experiment list all give false.
     */
    private fun isExperimentWithoutConsent(featureFlag: FeatureFlag): Boolean {
        val projectConfig = clientContainer.optimizelyInstance.projectConfig
        val featureFlagInfo = projectConfig?.featureKeyMapping?.get(featureFlag.name)
        return featureFlagInfo?.experimentIds
            ?.takeIf { it.isNotEmpty() }
            ?.let { !shouldBeUsed() }
            ?: false
    }

    private fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean {
        // A flag in an experiment reads as disabled without consent, and the SDK is not asked, so
        // no decision for it is made or tracked.
        return if (isExperimentWithoutConsent(featureFlag)) {
            false
        } else {
            clientContainer.optimizelyInstance.isFeatureEnabled(
                featureFlag.name,
                userIdProvider.userId,
                attributesProvider.attributes
            )
        }
    }

    /**
     * Returns null without consent, in the same way getVariable shields experiment flags.
     * Supported types are String, Double, Boolean, Int and Map; any other type throws.
     */
    override fun <T : Any> getVariable(featureFlag: FeatureFlag, variableKey: String, type: KClass<T>): T? {
        return if (isExperimentWithoutConsent(featureFlag)) {
            null
        } else {
            when (type) {
                String::class -> {
                    clientContainer.optimizelyInstance.getFeatureVariableString(
                        featureFlag.name,
                        variableKey,
                        userIdProvider.userId,
                        attributesProvider.attributes
                    )
                }

                Double::class -> {
                    clientContainer.optimizelyInstance.getFeatureVariableDouble(
                        featureFlag.name,
                        variableKey,
                        userIdProvider.userId,
                        attributesProvider.attributes
                    )
                }

                Boolean::class -> {
                    clientContainer.optimizelyInstance.getFeatureVariableBoolean(
                        featureFlag.name,
                        variableKey,
                        userIdProvider.userId,
                        attributesProvider.attributes
                    )
                }

                Int::class -> {
                    clientContainer.optimizelyInstance.getFeatureVariableInteger(
                        featureFlag.name,
                        variableKey,
                        userIdProvider.userId,
                        attributesProvider.attributes
                    )
                }

                // JSON variables come back as a Map built from the SDK's JSON value, or null if
                // the SDK has none.
                Map::class -> {
                    clientContainer.optimizelyInstance.getFeatureVariableJSON(
                        featureFlag.name,
                        variableKey,
                        userIdProvider.userId,
                        attributesProvider.attributes
                    )?.toMap()
                }

                else -> {
                    error("Type $type not supported")
                }
            } as T?
        }
    }

    override fun isFlagEnabled(featureFlag: FeatureFlag): Boolean {
        return when {
            // Local-only flags are always off here, and Optimizely is never queried for them.
            featureFlag.localOnly -> false
            else -> isFeatureEnabled(featureFlag)
        }
    }
}
