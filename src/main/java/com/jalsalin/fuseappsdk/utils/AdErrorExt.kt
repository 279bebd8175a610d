/*
 * Turns an error of Google Mobile Ads into the SDK's platform exception.
 */
package com.jalsalin.fuseappsdk.utils

import com.google.android.gms.ads.AdError
import com.jalsalin.mobile.shared.ui.error.FuseAdViewPlatformException

fun AdError.toException(): FuseAdViewPlatformException =
    FuseAdViewPlatformException("[$code] $message", toString())
