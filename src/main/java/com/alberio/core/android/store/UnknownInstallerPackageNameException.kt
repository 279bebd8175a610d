/*
 * Error logged when the installer name is not recognised; its message carries that name.
 */
package com.alberio.core.android.store

data class UnknownInstallerPackageNameException(
    private val installerPackageName: String
) : Throwable(message = "Unknown installer name: $installerPackageName")
