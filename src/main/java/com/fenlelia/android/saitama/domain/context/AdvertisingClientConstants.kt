/*
 * Fixed values shared inside the module: a catalog version number and a device string.
 */
package com.fenlelia.android.saitama.domain.context

internal object AdvertisingClientConstants {
    const val CLIENT_CATALOG_VERSION = 5
    const val DEVICE = "apa"
}
