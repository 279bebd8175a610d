/*
 * Device and context helpers that FuseSDK and its views call.
 */
package com.jalsalin.fuseappsdk.utils

import android.app.Application
import android.content.Context
import android.os.Build

/** True on an emulator, whose build fingerprint or model names it as one. */
fun isEmulator(): Boolean =
    Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
        Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
        Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

/** The application that this context belongs to, or null where it has none. */
fun Context.getApplication(): Application? = applicationContext as? Application
