/*
 * Holds one zone entry from the JSON config and turns it into a validated FuseZone. Unknown keys
 * are ignored and every field has a default, so a partial object still decodes. toFuseZone rejects
 * a zone whose code or gamPath is null or blank by recording a telemetry exception and returning
 * null. Otherwise it builds the zone and hands the size map to toBreakpointMap, which reduces it
 * to the fixed xs to xl slots.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseTargeting
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.fullscreen.toFuseFullScreenAdType
import com.jalsalin.mobile.shared.ui.platform.GamPathTemplate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class ZoneConfig(
  val enabled: Boolean = true,
  val code: String? = null,
  val gamPath: String? = null,
  val sizeMap: Map<String, List<String>> = emptyMap(),
  val targeting: List<FuseTargeting>? = null,
  val isSticky: Boolean = false,
  val isNative: Boolean = false,
  val native: NativeConfig? = null,
  val customNative: CustomNativeConfig? = null,
  val preload: Boolean = false,
  val isFullscreen: Boolean = false,
  val fullscreenType: String? = null,
) {

  /**
   * Null stays null rather than becoming an empty list, so a zone without templates gets null
   * gamPathTemplates.
   */
  private fun List<String>?.toGamPathTemplates(): List<GamPathTemplate>? =
    this?.map { GamPathTemplate(it) }

  internal fun toBreakpointMap(
    breakpoints: Map<String, BreakpointConfig>,
    telemetry: Telemetry,
  ): BreakpointMap {
    // A key survives only if breakpoints has an entry for it with enabled true, and keys absent
    // from breakpoints are dropped without a report. For example, sizeMap keys m and l with only m
    // enabled leave just m.
    val breakpointsToSizes =
      sizeMap.filterKeys { key -> breakpoints[key]?.enabled == true }
    return breakpointsToSizes
      .mapNotNull { (key, sizes) ->
        val breakpointConfig = breakpoints[key]
        // An enabled breakpoint with no minWidth starts at 0.
        val minWidth = breakpointConfig?.minWidth ?: 0
        // Only that breakpoint is skipped, not the whole zone, because toUInt would turn -1 into
        // 4294967295.
        if (minWidth < 0) {
          val exception =
            IllegalStateException("The min width [$minWidth] of breakpoints [$key] must be positive")
          telemetry.recordException(exception)
          return@mapNotNull null
        }
        key to
          BreakpointArray(
            minWidth = minWidth.toUInt(),
            sizes = sizes.toFuseSizes(isSticky, telemetry),
          )
      }
      .toMap()
      .let { breakpointMap ->
        val unknownKeys = breakpointMap.keys - setOf("xs", "s", "m", "l", "xl")
        // Keys outside xs, s, m, l and xl pass the filter but have no slot below, so they are
        // logged here and then lost.
        if (unknownKeys.isNotEmpty()) {
          FuseLogger.warn("Zone config [$code] contains unknown breakpoints [$unknownKeys]")
        }
        // Breakpoints that were filtered out or skipped end up as null slots.
        BreakpointMap(
          xs = breakpointMap["xs"],
          s = breakpointMap["s"],
          m = breakpointMap["m"],
          l = breakpointMap["l"],
          xl = breakpointMap["xl"],
        )
      }
  }

  /**
   * Validates the zone config and converts it to a [FuseZone]. Returns null and records a
   * telemetry exception when required fields are missing.
   */
  internal fun toFuseZone(
    breakpoints: Map<String, BreakpointConfig>,
    gamPathTemplates: List<String>?,
    fullWidthBannerSizes: List<String>?,
    telemetry: Telemetry,
  ): FuseZone? {
    // The size, breakpoint and fullscreen conversions run only after both checks pass, so a
    // rejected zone records just this one exception.
    if (code.isNullOrBlank()) {
      telemetry.recordException(IllegalArgumentException("ZoneConfig.code must not be null or blank"))
      return null
    }
    if (gamPath.isNullOrBlank()) {
      telemetry.recordException(IllegalArgumentException("ZoneConfig.gamPath must not be null or blank"))
      return null
    }
    // Smart casts make code and gamPath non-null here, and full-width sizes for which toFuseSize
    // returns null are dropped.
    return FuseZone(
      code = code,
      enabled = enabled,
      isSticky = isSticky,
      gamAdUnitId = gamPath,
      gamPathTemplates = gamPathTemplates.toGamPathTemplates(),
      breakpointMap = toBreakpointMap(breakpoints, telemetry),
      targeting = targeting,
      isNative = isNative,
      nativeTemplate = native?.template,
      customNativeAdFormatId = customNative?.formatId,
      fullWidthBannerSizes = fullWidthBannerSizes?.mapNotNull { s -> s.toFuseSize(telemetry = telemetry) },
      preload = preload,
      isFullscreen = isFullscreen,
      fullscreenType = fullscreenType?.toFuseFullScreenAdType(telemetry),
    )
  }
}
