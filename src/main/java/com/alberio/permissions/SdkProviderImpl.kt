/*
 * Returns the running device's API level from Build.VERSION.SDK_INT on each read.
 */
package com.alberio.permissions

import android.os.Build

class SdkProviderImpl : SdkProvider {
    override val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
