/*
 * Parses size strings from config into FuseSize values. Keywords map to GAM fluid or adaptive
 * sizes, and "WxH" strings map to fixed sizes. A malformed string is logged, reported to telemetry
 * as an IllegalArgumentException, and then dropped. The list conversion therefore keeps only the
 * sizes that parse.
 */
@file:JvmName("SizeConfigKt")

package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.logger.FuseLogger

internal fun String.toFuseSize(
    isSticky: Boolean = false,
    telemetry: Telemetry
): FuseSize? = when {
    this == "fluid" -> FuseSize.GamFluid()
    // Both keywords give an anchored adaptive size for sticky zones and an inline adaptive size
    // otherwise.
    this == "adaptive" || this == "adaptiveinline" -> {
        if (isSticky) FuseSize.GamAdaptiveAnchored else FuseSize.GamAdaptiveInline()
    }
    ('x' in this) -> {
        val dimens = this.split('x')
        // For example, "300x250x1" splits into three parts and is rejected here.
        if (dimens.size != 2) {
            "Size should have two dimensions: $this".also {
                FuseLogger.debug(it)
                telemetry.recordException(IllegalArgumentException(it))
            }

            null
        } else {
            // toUIntOrNull rejects negatives, signs and non-digits, so "-1x50" or "300xauto" fails
            // the next check.
            val width = dimens[0].toUIntOrNull()
            val height = dimens[1].toUIntOrNull()

            if (width == null || height == null) {
                "Size dimensions must be UInt: $this".also {
                    FuseLogger.debug(it)
                    telemetry.recordException(IllegalArgumentException(it))
                }

                null
            } else {
                FuseSize.Fixed(width, height)
            }
        }
    }
    else -> null
}

internal fun List<String>.toFuseSizes(
    isSticky: Boolean,
    telemetry: Telemetry
): List<FuseSize> = buildList {
    this@toFuseSizes.forEach {
        // Unparseable entries yield null and are skipped, so the result may be shorter than the
        // input or empty.
        it.toFuseSize(isSticky, telemetry)?.let(::add)
    }
}
