/*
 * Works out which store installed the app from the installer package name, and builds that store's
 * listing URL for this package.
 */
package com.alberio.core.android.store

import android.content.Context

import com.alberio.core.android.extensions.getInstallingPackageName

import timber.log.Timber

class AppStoreInfoRepository(private val context: Context) {

    private val packageName: String
        get() = context.packageName

    private fun getUrlFor(store: AppStore) = store.url?.plus(packageName)

    /**
     * A null installer name maps to Developer, which still links to the Play listing; any
     * unrecognised name is logged and yields Unknown.
     */
    fun getAppStore(): AppStore = when (val installingPackageName = context.getInstallingPackageName()) {
        null -> AppStore.Developer
        "com.android.vending" -> AppStore.GooglePlay
        "com.huawei.appmarket" -> AppStore.Huawei
        else -> {
            Timber.e(UnknownInstallerPackageNameException(installingPackageName))
            AppStore.Unknown
        }
    }

    /**
     * Returns null for Huawei and Unknown, whose url is null; for GooglePlay it gives the prefix
     * followed by this app's package name.
     */
    fun getAppStoreAppDetailUrl() = getUrlFor(getAppStore())
}
