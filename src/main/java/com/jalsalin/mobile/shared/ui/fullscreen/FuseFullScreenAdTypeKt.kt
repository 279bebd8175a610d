/*
 * Extension form of FuseFullScreenAdType.fromConfig, exposed to Java as FuseFullScreenAdTypeKt.
 */
@file:JvmName("FuseFullScreenAdTypeKt")

package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.Telemetry

fun String.toFuseFullScreenAdType(telemetry: Telemetry): FuseFullScreenAdType? =
    FuseFullScreenAdType.fromConfig(this, telemetry)
