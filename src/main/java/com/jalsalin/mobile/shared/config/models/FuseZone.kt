/*
 * Holds one ad zone's configuration and picks the GAM ad unit ID to request for given view
 * parameters. It falls back to the fixed ID when path templates, custom targeting or a template
 * match are missing. It also renders the zone as multi-line text for diagnostics.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import com.jalsalin.mobile.shared.ui.platform.GamPathTemplate
import com.jalsalin.mobile.shared.utils.formattedValue

data class FuseZone(
    val code: String,
    private val enabled: Boolean = true,
    internal val isSticky: Boolean,
    private val gamAdUnitId: String,
    private val gamPathTemplates: List<GamPathTemplate>? = null,
    val breakpointMap: BreakpointMap,
    val targeting: List<FuseTargeting>? = null,
    val isNative: Boolean = false,
    private val nativeTemplate: String? = null,
    val customNativeAdFormatId: String? = null,
    val fullWidthBannerSizes: List<FuseSize>? = null,
    val preload: Boolean = false,

    // Full Screen
    val isFullscreen: Boolean = false,
    val fullscreenType: FuseFullScreenAdType? = null
) {
    /**
     * The first template in list order whose matches accepts the targeting keys wins, and later
     * templates are never tried. If its replace yields null, the plain gamAdUnitId is returned, so
     * the result is never null.
     */
    fun gamAdUnitIdWith(params: FuseAdViewParamsInternal?): String {
        val templates = gamPathTemplates
        if (templates.isNullOrEmpty()) return gamAdUnitId

        val targeting = params?.customTargeting
        if (targeting.isNullOrEmpty()) return gamAdUnitId

        val targetingKeys = targeting.keys.toList()
        val matchedTemplate = templates.firstOrNull { it.matches(targetingKeys) } ?: return gamAdUnitId

        return matchedTemplate.replace(targeting) ?: gamAdUnitId
    }

    /**
     * True only for fullscreen zones typed APP_OPEN. A fullscreenType of APP_OPEN with
     * isFullscreen false still gives false.
     */
    val isAppOpen: Boolean
        get() = isFullscreen && fullscreenType == FuseFullScreenAdType.APP_OPEN

    fun prettyPrint(): String {
        val lines = mutableListOf<String>().apply {
            add("Code: $code")
            add("Enabled: $enabled")
            add("Sticky: ${isSticky}")
            add("Preload: $preload")
            add("GAM Ad Unit ID: $gamAdUnitId")
            add("Breakpoints: ${breakpointMap.prettyPrint()}")
            add("Native: $isNative")

            // Native details print only for native zones, and each one only when it is non-empty.
            if (isNative) {
                if (!nativeTemplate.isNullOrEmpty()) {
                    add("Native Template: $nativeTemplate")
                }
                if (!customNativeAdFormatId.isNullOrEmpty()) {
                    add("Native Custom Format ID: $customNativeAdFormatId")
                }
            }

            add("Full Screen: $isFullscreen")
            if (isFullscreen) {
                if (fullscreenType != null) {
                    add("Full Screen Type: $fullscreenType")
                }
            }

            if (!targeting.isNullOrEmpty()) {
                add("Targeting: " + formattedValue(
                    targeting.map {
                        // Single-value entries print as key=value, and others use the collection's
                        // own string form. Sorting makes the output order independent of the
                        // configuration order.
                        if (it.value.size == 1)
                            "${it.key}=${it.value.first()}"
                        else
                            "${it.key}=${it.value}"
                    }.sorted()
                ))
            }

            if (!gamPathTemplates.isNullOrEmpty()) {
                add("GAM Path Templates: " + formattedValue(gamPathTemplates.map { "$it" }))
            }

            if (!fullWidthBannerSizes.isNullOrEmpty()) {
                add("Full Width Banner Sizes: [${fullWidthBannerSizes.joinToString(", ") { it.prettyPrint() }}]")
            }
        }
        return lines.joinToString("\n")
    }
}
