package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead

import android.content.Context
import com.appnexus.opensdk.NativeAdRequest

class NativeAdRequestFactory {
    fun createRequest(context: Context, inventoryCode: String, memberId: Int): NativeAdRequest =
        NativeAdRequest(context, inventoryCode, memberId)
}
