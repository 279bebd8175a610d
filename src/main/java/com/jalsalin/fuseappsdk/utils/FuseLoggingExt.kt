/*
 * Maps the SDK's FuseLogLevel onto the log levels of the Amazon and Prebid SDKs; the JvmName
 * exposes these functions to Java under FuseLoggingUtilKt.
 */
@file:JvmName("FuseLoggingUtilKt")

package com.jalsalin.fuseappsdk.utils

import com.amazon.device.ads.DTBLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import org.prebid.mobile.PrebidMobile

fun FuseLogLevel.toAmazonLogLevel() =
    when (this) {
        FuseLogLevel.ERROR -> DTBLogLevel.Error
        FuseLogLevel.WARNING -> DTBLogLevel.Warn
        FuseLogLevel.INFO -> DTBLogLevel.Info
        FuseLogLevel.DEBUG -> DTBLogLevel.Debug
        FuseLogLevel.VERBOSE -> DTBLogLevel.All
    }

fun FuseLogLevel.toPrebidLogLevel() =
    when (this) {
        FuseLogLevel.ERROR -> PrebidMobile.LogLevel.ERROR
        FuseLogLevel.WARNING -> PrebidMobile.LogLevel.WARN
        // Prebid receives WARN for INFO, and DEBUG covers both DEBUG and VERBOSE, so this mapping
        // is coarser than the Amazon one.
        FuseLogLevel.INFO -> PrebidMobile.LogLevel.WARN
        FuseLogLevel.DEBUG -> PrebidMobile.LogLevel.DEBUG
        FuseLogLevel.VERBOSE -> PrebidMobile.LogLevel.DEBUG
    }
