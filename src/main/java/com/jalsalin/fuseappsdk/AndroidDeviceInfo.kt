/*
 * Supplies app, device and SDK details for the shared DeviceInfo interface from Android sources.
 * Every property is a getter computed on each read, so nothing is cached. A missing context,
 * package info or metadata gives an empty string or false instead of an exception.
 */
package com.jalsalin.fuseappsdk

import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics

import com.google.android.gms.ads.MobileAds
import com.jalsalin.fuseappsdk.utils.pxToDp
import com.jalsalin.mobile.shared.DeviceInfo

/**
 * Every argument is optional. displayMetrics defaults to the system Resources metrics, which are
 * not tied to any app context.
 */
class AndroidDeviceInfo(
    private val context: Context? = null,
    private val packageInfo: PackageInfo? = null,
    private val metaData: Bundle? = null,
    private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
) : DeviceInfo {
    /**
     * These version strings are fixed in the code and are not read from the libraries at runtime.
     */
    override val prebidVersion: String
        get() = "3.0.2"
    override val fuseSdkVersion: String
        get() = "2.0.2"
    override val gamVersion: String
        get() = MobileAds.getVersion().toString()
    override val platform: String
        get() = "Android"

    override val appIdentifier: String
        get() = packageInfo?.packageName ?: ""

    override val appVersion: String
        get() = packageInfo?.versionName ?: ""

    /**
     * Without a context, test mode is reported as false.
     */
    override val isTestModeEnabled: Boolean
        get() = context?.let { FuseSDK.isTestMode(it) } ?: false

    override val platformVersion: String
        get() = Build.VERSION.RELEASE

    override val gamIdentifier: String
        get() = metaData?.getString("com.google.android.gms.ads.APPLICATION_ID") ?: ""

    override val tenantCode: String
        get() = metaData?.getString("com.jalsalin.mobile.TENANT_CODE") ?: ""

    /**
     * Bundle.getInt returns 0 for an absent key, so a bundle that exists but lacks this entry
     * gives "0". Only a null bundle gives "".
     */
    override val tagId: String
        get() = metaData?.getInt("com.jalsalin.mobile.TAG_ID")?.toString() ?: ""

    /**
     * The pixel sizes from displayMetrics pass through pxToDp before they are reported.
     */
    override val screenWidth: Int
        get() = displayMetrics.widthPixels.pxToDp()

    override val screenHeight: Int
        get() = displayMetrics.heightPixels.pxToDp()
}
