/*
 * Loads the app config, combines it with an optional manual config, experiment flags and optional
 * test zones, and pushes the resulting FuseConfig to listeners. resolveConfig fetches from the
 * loader and passes the result to updateCurrentConfig, which decides whether listeners are told.
 * setTestMode always re-merges and notifies. setManualConfig only stores the parsed config, so it
 * takes effect at the next merge. The stored loaded config, manual config, test flag and first-run
 * flag together shape every merge.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.data.ConfigLoader
import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class ConfigResolverImpl(
    private val configLoader: ConfigLoader,
    private val json: Json,
    dispatchers: CoroutineDispatchers,
    private val telemetry: Telemetry
) : ConfigResolver,
    FuseConfigSupplier {

    /**
     * SupervisorJob, main dispatcher and a handler tagged with the class name; the listener set is
     * tied to this scope.
     */
    private val mainScope =
        CoroutineScope(SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(ConfigResolverImpl::class.simpleName))
    private val listeners = ScopedConcurrentSet<ConfigListener>(mainScope)

    /**
     * Internal config state.
     */
    private var currentConfig: FuseAppConfig? = null
    /**
     * Passed unchanged to toFuseConfig on every merge.
     */
    private var currentExperiments: Map<String, Boolean>? = null
    /**
     * Set only by a successful parse in setManualConfig; a null argument or a failed parse leaves
     * the previous value in place.
     */
    private var manualConfig: FuseAppConfig? = null
    private var testMode: Boolean = false
    /**
     * Forces the first resolve to notify even when the loader returns a value equal to the initial
     * null currentConfig.
     */
    private var isFirstRun = true

    /**
     * Returns the merged config of the current config, experiments and optionally manual config.
     */
    private fun getMergedConfig(): FuseConfig? = try {
        // Test zones are added only while test mode is on.
        val testZones = if (testMode) TEST_ZONES else null
        // With a manual config, it is merged with the loaded one through mergedWith, and that
        // result is used even if the loaded config is null; without one, the loaded config is used
        // alone; with neither, the result is null.
        val config = manualConfig?.mergedWith(currentConfig) ?: currentConfig
        config?.toFuseConfig(currentExperiments, extraZones = testZones, telemetry = telemetry)
            ?.also { config ->
                config.logExperiments()
            }
    } catch (error: Throwable) {
        // Any exception during merging or conversion is logged and turned into null, so callers
        // and listeners get no config rather than a thrown error.
        FuseLogger.error("Error getting merged config: ${error.message}", error)
        null
    }

    /**
     * Notifies all listeners of a config change.
     */
    private fun notifyListeners(config: FuseConfig?) {
        // A null config is not sent, so listeners keep their last config when loading or merging
        // fails.
        config?.let { listeners.forEach { it.onConfigChanged(config) } }
    }

    /**
     * Updates the current config with the one loaded from the [ConfigLoader] and notifies the listeners
     * afterwards if the update is forced, the configs are different or it's the first run.
     */
    private fun updateCurrentConfig(
        config: FuseAppConfig?,
        forceUpdate: Boolean
    ): FuseConfig? = (if (forceUpdate || isFirstRun || currentConfig != config) {
        // currentConfig is stored before merging so the merge uses the new value. The test uses
        // equals, so a reload equal to the stored config skips notification unless forced or on
        // the first run.
        currentConfig = config
        isFirstRun = false
        // On the first run with a null loaded config and no manual config, the merge gives null
        // and no listener is called, even though isFirstRun is now false.
        getMergedConfig().also(::notifyListeners)
    } else {
        // An unchanged config still returns a fresh merge, which reflects the current manual
        // config and test mode, but listeners are not notified.
        getMergedConfig()
    })

    override fun addListener(listener: ConfigListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: ConfigListener) {
        listeners.remove(listener)
    }

    /**
     * forceUpdate reaches both the loader and updateCurrentConfig, so a forced call always
     * notifies when the merge is non-null.
     */
    override suspend fun resolveConfig(forceUpdate: Boolean): FuseConfig? =
        configLoader.getConfig(forceUpdate).let { updateCurrentConfig(it, forceUpdate) }

    override fun setManualConfig(config: String?) {
        config?.let {
            try {
                // Malformed JSON or a mismatched structure throws here; the catch below logs it
                // and keeps the earlier manual config.
                val parsedConfig = json.decodeFromString<FuseAppConfig>(it)
                FuseLogger.info("Loaded manual config")
                manualConfig = parsedConfig
            } catch (error: Throwable) {
                FuseLogger.error("Unable to parse manual config: ${error.message}", error)
            }
        }
    }

    override fun setTestMode(testMode: Boolean) {
        this.testMode = testMode
        // Notifies even when the flag is unchanged, as long as the merge is non-null.
        getMergedConfig().also(::notifyListeners)
    }

    companion object {
        /**
         * Used only while test mode is on. The ten zones cover app open, banner, native,
         * interstitial and rewarded kinds; full-screen and native zones use an empty size list at
         * breakpoint 0.
         */
        private val TEST_ZONES = listOf(
            FuseZone(
                "example_appopen",
                isSticky = false,
                gamAdUnitId = "/NETWORK_CODE/example/app-open",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(0u, emptyList())
                ),
                isFullscreen = true,
                fullscreenType = FuseFullScreenAdType.APP_OPEN
            ),
            FuseZone(
                "example_adaptive_banner",
                isSticky = false,
                gamAdUnitId = "/NETWORK_CODE/example/adaptive-banner",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        0u,
                        listOf(
                            FuseSize.GamAdaptiveInline()
                        )
                    )
                )
            ),
            FuseZone(
                "example_fixed_size_banner",
                isSticky = false,
                gamAdUnitId = "/NETWORK_CODE/example/fixed-size-banner",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        0u,
                        listOf(
                            FuseSize.Fixed(width = 300u, height = 250u)
                        )
                    )
                )
            ),
            FuseZone(
                "example_interstitial",
                isSticky = false,
                gamAdUnitId = "/NETWORK_CODE/example/interstitial",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(0u, emptyList())
                ),
                isFullscreen = true,
                fullscreenType = FuseFullScreenAdType.INTERSTITIAL
            ),
            FuseZone(
                "example_native",
                isSticky = false,
                gamAdUnitId = "/NETWORK_CODE/example/native",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(0u, emptyList())
                ),
                isNative = true
            ),
            FuseZone(
                "example_native_video",
                isSticky = false,
                gamAdUnitId = "/NETWORK_CODE/example/native-video",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(0u, emptyList())
                ),
                isNative = true
            ),
            FuseZone(
                "example_no_fill_banner",
                isSticky = false,
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        0u,
                        listOf(
                            FuseSize.Fixed(width = 300u, height = 250u)
                        )
                    )
                ),
                gamAdUnitId = "/NETWORK_CODE/example/nothing"
            ),
            FuseZone(
                "example_no_fill_interstitial",
                isSticky = false,
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(0u, emptyList())
                ),
                isFullscreen = true,
                fullscreenType = FuseFullScreenAdType.INTERSTITIAL,
                gamAdUnitId = "/NETWORK_CODE/example/nothing"
            ),
            FuseZone(
                "example_rewarded",
                isSticky = false,
                gamAdUnitId = "/NETWORK_CODE/example/rewarded",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(0u, emptyList())
                ),
                isFullscreen = true,
                fullscreenType = FuseFullScreenAdType.REWARDED
            ),
            FuseZone(
                "example_rewarded_interstitial",
                isSticky = false,
                gamAdUnitId = "/NETWORK_CODE/example/rewarded-interstitial",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(0u, emptyList())
                ),
                isFullscreen = true,
                fullscreenType = FuseFullScreenAdType.REWARDED_INTERSTITIAL
            )
        )
    }
}
