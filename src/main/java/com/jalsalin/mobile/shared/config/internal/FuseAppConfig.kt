/*
 * Merges and converts the serialized app config that feeds a FuseConfig. mergedWith layers one
 * config over another: the receiver supplies zones, breakpoints, experiments, banner sizes,
 * bidding and auto app open settings, and everything else comes from the other config.
 * toFuseConfig then turns the result into a FuseConfig, converting each section with telemetry and
 * falling back to null where a bidding section cannot be converted. Experiment values are applied
 * last, and extra zones are appended after that.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentRegistry
import com.jalsalin.mobile.shared.config.models.FuseZone
import kotlinx.serialization.Serializable

/**
 * Internal representation of the app config (FuseGenConfig type).
 * Contains all data needed to populate a [FuseConfig].
 */
@Serializable
internal data class FuseAppConfig(
    val fusegen: FuseGenConfig,
) {
    /**
     * Default full-width banner sizes for tenants that require special handling.
     * Used when the config doesn't explicitly specify fullWidthBannerSizes.
     */
    private val defaultFullWidthBannerSizes: List<String>? get() = when (fusegen.generation.tenantCode) {
        "carsales" -> listOf("350x50", "350x60", "350x85", "360x460", "360x500", "382x215")
        else -> null
    }

    /**
     * Returns a new [FuseAppConfig] built on [other]'s config, with this config's zones, breakpoints,
     * experiments, bidding and auto app open settings layered on top.
     *
     * Zones, breakpoints and experiments of [this] config win on conflicts; those only in [other] are appended.
     */
    internal fun mergedWith(other: FuseAppConfig?): FuseAppConfig {
        // A null other returns the receiver itself, so no field is merged or copied.
        if (other == null) {
            return this
        }

        val localZoneCodes = fusegen.zones.map { it.code }.toSet()
        // Local zones keep their order and come first; a remote zone is appended only when its
        // code is absent locally, e.g. local [A, B] and remote [B, C] give [A, B, C] with the
        // local B.
        val zones = fusegen.zones + other.fusegen.zones.filter { !localZoneCodes.contains(it.code) }

        val localBreakpointKeys = fusegen.breakpoints.keys.toSet()
        // Map plus lets right-hand entries win, so local values would win here even without the
        // key filter.
        val breakpoints = fusegen.breakpoints +
            other.fusegen.breakpoints.filterKeys { !localBreakpointKeys.contains(it) }

        val localExperimentNames = fusegen.experiments.map { it.name }.toSet()
        val experiments = fusegen.experiments +
            other.fusegen.experiments.filter { !localExperimentNames.contains(it.name) }

        val localSizes = fusegen.fullWidthBannerSizes
        val remoteSizes = other.fusegen.fullWidthBannerSizes
        val fullWidthBannerSizes = if (localSizes.isNullOrEmpty()) {
            remoteSizes
        } else if (remoteSizes.isNullOrEmpty()) {
            localSizes
        } else {
            // When both lists are non-empty they are concatenated, local first, with duplicates
            // kept: ["320x50"] and ["320x50", "300x250"] give ["320x50", "320x50", "300x250"].
            localSizes + remoteSizes
        }

        // Local prebid settings win; size mappings are combined with local entries taking priority
        val localPrebid = fusegen.bidding?.prebid
        val remotePrebid = other.fusegen.bidding?.prebid
        val prebid = if (localPrebid != null) {
            if (remotePrebid != null) {
                // The URL, account id and enabled flag come from the local side. In the size
                // mapping, local keys override remote ones: remote {a: x, b: y} plus local {b: z}
                // gives {a: x, b: z}.
                PrebidConfig(
                    localPrebid.url,
                    localPrebid.accountId,
                    (remotePrebid.sizesMapping ?: emptyMap()) + (localPrebid.sizesMapping ?: emptyMap()),
                    localPrebid.enabled,
                )
            } else {
                localPrebid
            }
        } else {
            remotePrebid
        }

        // Local amazon settings win; size mappings are combined with local entries taking priority
        val localAmazon = fusegen.bidding?.amazon
        val remoteAmazon = other.fusegen.bidding?.amazon
        val amazon = if (localAmazon != null) {
            if (remoteAmazon != null) {
                // Same rule as for prebid: the local app id and enabled flag, plus remote mappings
                // overridden by local ones.
                AmazonConfig(
                    localAmazon.appId,
                    (remoteAmazon.sizesMapping ?: emptyMap()) + (localAmazon.sizesMapping ?: emptyMap()),
                    localAmazon.enabled,
                )
            } else {
                localAmazon
            }
        } else {
            remoteAmazon
        }

        // The local bidding object is used when present, otherwise the remote one, and it receives
        // the merged prebid and amazon values. If neither side has bidding, the merged prebid and
        // amazon are dropped too.
        val bidding = (fusegen.bidding ?: other.fusegen.bidding)?.copy(prebid, amazon)
        val autoAppOpen = fusegen.autoAppOpen ?: other.fusegen.autoAppOpen

        // The base is the other config's fusegen, so version, generation, templates, cache and
        // publication metadata come from other.
        return copy(
            fusegen = other.fusegen.copy(
                zones = zones,
                breakpoints = breakpoints,
                experiments = experiments,
                bidding = bidding,
                fullWidthBannerSizes = fullWidthBannerSizes,
                autoAppOpen = autoAppOpen,
            ),
        )
    }

    /**
     * Converts this [FuseAppConfig] to the [FuseConfig] type.
     */
    internal fun toFuseConfig(
        experimentValues: Map<String, Boolean>? = null,
        registry: FuseExperimentRegistry = FuseExperimentRegistry.INSTANCE,
        extraZones: List<FuseZone>? = null,
        telemetry: Telemetry,
    ): FuseConfig {
        // Convert PrebidConfig to FusePrebidConfig for internal use
        val fusePrebid = fusegen.bidding?.prebid?.let {
            try {
                // Only IllegalArgumentException is caught; any other exception from the conversion
                // propagates out of toFuseConfig.
                it.toFusePrebidConfig(telemetry)
            } catch (e: IllegalArgumentException) {
                // Invalid Prebid config - log for visibility and fall back to null
                telemetry.recordException(e)
                null
            }
        }

        // Convert AmazonConfig to FuseAmazonConfig for internal use
        val fuseAmazon = fusegen.bidding?.amazon?.let {
            try {
                it.toFuseAmazonConfig(telemetry)
            } catch (e: IllegalArgumentException) {
                // Invalid Amazon config - log for visibility and fall back to null
                telemetry.recordException(e)
                null
            }
        }

        val baseConfig = FuseConfig(
            version = fusegen.version,
            prebid = fusePrebid,
            amazon = fuseAmazon,
            zones = fusegen.zones.mapNotNull {
                // Zones whose conversion returns null are dropped. The tenant default sizes are
                // used only when the config's list is null, not when it is empty.
                it.toFuseZone(
                    breakpoints = fusegen.breakpoints,
                    gamPathTemplates = fusegen.gamPathTemplates,
                    fullWidthBannerSizes = fusegen.fullWidthBannerSizes ?: defaultFullWidthBannerSizes,
                    telemetry = telemetry,
                )
            },
            publicationId = fusegen.publicationMetadata?.publicationId ?: 0,
            accountCode = fusegen.generation.accountCode,
            tenantCode = fusegen.generation.tenantCode,
            experiments = fusegen.experiments.mapNotNull { it.toFuseExperimentConfig(telemetry) },
            cache = fusegen.cache?.toFuseCacheConfig(),
            autoAppOpen = fusegen.autoAppOpen?.toAutoOpenConfig(telemetry),
        )
        // Extra zones are added after experiments are applied, so they go onto the already
        // adjusted config.
        return baseConfig.applyExperiments(experimentValues, registry).addExtraZones(extraZones)
    }
}
