package com.alberio.core.android

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat

/**
 * Version and build kind of the installed app, read from its package.
 */
class AppInfoRepository(private val context: Context) {

    private val packageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)

    fun getVersionName(): String = packageInfo.versionName.orEmpty()

    fun getVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo)

    fun isDebugVersion(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun isBetaVersion(): Boolean = getVersionName().contains("beta", ignoreCase = true)

    /** A debug or beta build, which talks to the test services. */
    fun isTestBuild(): Boolean = isDebugVersion() || isBetaVersion()
}
