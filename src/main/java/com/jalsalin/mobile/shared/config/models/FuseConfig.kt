/*
 * Holds one parsed ad configuration and builds changed copies of it, either with extra zones
 * appended or with experiments applied. applyExperiments asks the registry which experiments to
 * run, passes the config through each experiment's apply in the order of the returned map, and
 * stamps the result with the activated set and the unmodified base. Neither private field is a
 * constructor property, so copy() and equality ignore them, and both derived methods carry them
 * over by hand. isExperimentActive and logExperiments read the set stored by the most recent
 * applyExperiments.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.logger.FuseLogger

data class FuseConfig(
    val version: Long,
    val prebid: FusePrebidConfig?,
    val amazon: FuseAmazonConfig?,
    val zones: List<FuseZone>,
    val publicationId: Int,
    val accountCode: String?,
    val tenantCode: String?,
    val experiments: List<FuseExperimentConfig>?,
    val cache: FuseCacheConfig?,
    val autoAppOpen: FuseAutoAppOpenConfig?
) {
    private var activatedExperiments: Set<FuseExperimentConfig>? = null
    /**
     * The config before any experiment ran, so that applying experiments again starts from it
     * instead of stacking changes.
     */
    private var original: FuseConfig? = null

    fun findZone(code: String): FuseZone? {
        return zones.firstOrNull { it.code == code }
    }

    internal fun addExtraZones(extraZones: List<FuseZone>?): FuseConfig {
        if (extraZones.isNullOrEmpty()) {
            return this
        }

        val existingCodes = zones.map { it.code }.toSet()
        // Only codes already present are filtered, so existing zones win: zones a,b plus extras
        // b,c gives a,b,c.
        val newZones = extraZones.filter { it.code !in existingCodes }

        return copy(zones = zones + newZones).also {
            it.activatedExperiments = activatedExperiments
            it.original = original
        }
    }

    internal fun applyExperiments(
        overrideExperiments: Map<String, Boolean>?,
        registry: FuseExperimentRegistry
    ): FuseConfig {
        // Experiments are always applied on top of the unmodified config
        val baseConfig = original ?: copy()
        // Each call rolls the odds again for experiments without an override, so two calls can
        // activate different sets.
        val activatedExperiments = registry.activateConfigs(experiments, overrideExperiments)

        var newConfig = baseConfig
        activatedExperiments.forEach { (experimentConfig, experiment) ->
            newConfig = experiment.apply(newConfig, experimentConfig)
        }

        // The fields are set after copy() because copy() would drop them.
        return newConfig.copy().apply {
            this.activatedExperiments = activatedExperiments.keys
            this.original = baseConfig
        }
    }

    fun isExperimentActive(name: String): Boolean {
        // Returns false for an unknown name, or when applyExperiments has never run on this
        // instance.
        return activatedExperiments.orEmpty().firstOrNull { it.name == name }?.isActive == true
    }

    internal fun logExperiments() {
        activatedExperiments?.forEachIndexed { index, config ->
            val text = "${config.name}, key: ${config.key}, weight: ${config.weight}, " +
                "activated: ${config.isActive}"
            FuseLogger.debug("Experiment ${index + 1}: $text")
        } ?: FuseLogger.debug("No experiments found in the config")
    }
}
