/*
 * A device records where each installed app came from; Robolectric's package manager knows no
 * install source until a test sets one, and throws for the app's own package. This shadow gives
 * the app the record of an app installed with no store (as by adb), before the application starts.
 */
package com.alberio.testing

import android.app.ApplicationPackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

@Implements(value = ApplicationPackageManager::class, isInAndroidSdk = false)
class InstalledPackageShadow : ShadowApplicationPackageManager() {
    @Implementation
    override fun getInstallSourceInfo(packageName: String): Any {
        setInstallSourceInfo(packageName, null, null)
        return super.getInstallSourceInfo(packageName)
    }
}
