/*
 * Constants used as defaults for TrackingInfo's SDK name and platform fields.
 */
@file:JvmName("TrackingInfoKt")

package com.fenlelia.trust.common.core.config

const val PLATFORM_ANDROID = "ANDROID"

const val SDK_NAME = "trust-android-sdk"
