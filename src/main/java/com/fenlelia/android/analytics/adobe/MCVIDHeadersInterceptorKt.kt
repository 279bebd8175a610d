package com.fenlelia.android.analytics.adobe

/**
 * Header carrying the MCVID.
 */
internal const val HEADER_MCVID = "X-Fenlelia-AMCVID"
