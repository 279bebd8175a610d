/*
 * Adapts a native ad view to AdInfo: status is read live from the view, and the native view itself
 * is what gets displayed.
 */
package com.renvivan.adplacementmanager.domain.singlerequest

import android.view.View

import com.renvivan.adplacementmanager.domain.shared.AdRequestStatus
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.NativeAdView

class NativeInfo(
    val native: NativeAdView
) : AdInfo {
    override val status: AdRequestStatus
        get() = native.adRequestStatus

    override val view: View?
        get() = native
}
