/*
 * Context helpers that read the app's own package data and assets, and that walk ContextWrapper
 * chains to reach the Application or an Activity. The package lookups use the flags-object
 * overloads on API 33 and later and the int-flag overloads below it. Both throw
 * NameNotFoundException when the lookup fails.
 */
package com.jalsalin.fuseappsdk.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import java.io.IOException

@Throws(PackageManager.NameNotFoundException::class)
internal fun Context.metaData(): Bundle = readApplicationInfo().metaData

@Throws(PackageManager.NameNotFoundException::class)
internal fun Context.readApplicationInfo(): ApplicationInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
    } else {
        @Suppress("DEPRECATION")
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    }

/**
 * Attempts to return the [Application] instance from a given [Context]. Will attempt any applicable
 * type cast and recursively "unwrap" [ContextWrapper]s in order to obtain the [Application]
 * reference from whatever Context was passed.
 *
 * If unsuccessful, this function will return null.
 */
internal val Context.application: Application?
    get() {
        // The lookup checks the context itself, then recurses into a wrapper's baseContext, or
        // into applicationContext when the context is not a wrapper; a wrapper whose baseContext
        // is null yields null.
        return (this as? Application) ?: run {
            when (val contextWrapper = this as? ContextWrapper) {
                null -> applicationContext.application
                else -> {
                    val ammoContext = contextWrapper.baseContext ?: return null
                    ammoContext.application ?: return null
                }
            }
        }
    }

internal fun Context.readAsset(fileName: String): String? =
    try {
        // Reads the whole asset as text and closes the stream through use; any IOException,
        // including a missing file, becomes null.
        assets.open(fileName).bufferedReader().use {
            it.readText()
        }
    } catch (exception: IOException) {
        null
    }

@Throws(PackageManager.NameNotFoundException::class)
internal fun Context.readPackageInfo(): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, 0)
    }

/**
 * Tail recursion follows baseContext until it finds an Activity; an application context or a
 * wrapper with a null base ends in null.
 */
tailrec fun Context.toActivity(): Activity? =
    when (this) {
        is Activity -> this
        else -> (this as? ContextWrapper)?.baseContext?.toActivity()
    }
