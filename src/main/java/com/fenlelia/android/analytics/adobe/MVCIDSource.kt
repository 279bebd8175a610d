/*
 * Supplies the MCVID, or null when none is available.
 */
package com.fenlelia.android.analytics.adobe

internal interface MVCIDSource {

    fun getMCVID(): String?
}
