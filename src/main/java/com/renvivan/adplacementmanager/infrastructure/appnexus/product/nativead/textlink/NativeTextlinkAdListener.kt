package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.textlink

import android.net.Uri

import com.appnexus.opensdk.NativeAdResponse
import com.google.gson.Gson
import com.renvivan.adplacementmanager.domain.nativead.NativeAdRenderer
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.NativeAdListener
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.NativeAdView
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.dto.NativeAdResponseDto

class NativeTextlinkAdListener(
    val segmentation: Segmentation,
    nativeAdRenderer: NativeAdRenderer,
    parent: NativeAdView,
    gson: Gson
) : NativeAdListener(nativeAdRenderer, parent, gson) {
    private companion object {
        val MACRO_DELIMITER = "\$\$"
        val MACRO_DATALAYER_TO_QUERY_STRING = "DATALAYER_PARAMS"
        val MACRO_MATCHER = Regex("\\\$\\\$[a-zA-Z0-9_\\-.]*\\\$\\\$")
    }

    private val datalayerMacroService = TextlinksDatalayerMacroService()

    private fun applyClickUrlMacros(nativeAdResponse: NativeAdResponse) {
        if (nativeAdResponse.javaClass.simpleName == "ANNativeAdResponse") {
            val clickUrl = nativeAdResponse.javaClass.getDeclaredField("clickUrl")
            clickUrl.isAccessible = true

            clickUrl.set(nativeAdResponse, applyUrlMacros(clickUrl[nativeAdResponse] as String))
        }
    }

    override fun map(nativeAdResponse: NativeAdResponse): NativeAdResponseDto {
        val adResponseDto = super.map(nativeAdResponse)
        applyClickUrlMacros(nativeAdResponse)
        return adResponseDto
    }

    fun readClickUrl(nativeAdResponse: NativeAdResponse): String? {
        return if (nativeAdResponse.javaClass.simpleName == "ANNativeAdResponse") {
            val clickUrl = nativeAdResponse.javaClass.getDeclaredField("clickUrl")
            clickUrl.isAccessible = true
            clickUrl[nativeAdResponse] as String
        } else null
    }

    private fun applyUrlMacros(url: String) = MACRO_MATCHER.replace(url) {
        when (val key = it.value.removeSurrounding(MACRO_DELIMITER)) {
            MACRO_DATALAYER_TO_QUERY_STRING -> datalayerMacroService.toQueryParams(segmentation)
            else -> segmentation.getPrimary(key).orEmpty().let { Uri.encode(it) }
        }
    }
}
