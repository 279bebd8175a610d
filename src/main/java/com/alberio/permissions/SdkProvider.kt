/*
 * Exposes the device API level behind an interface so that tests can substitute values.
 */
package com.alberio.permissions

interface SdkProvider {
    val sdkInt: Int
}
