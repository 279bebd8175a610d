package com.alberio.adList.advertising.nativead.textlink

import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.alberio.adList.advertising.nativead.TextLinkNativeAd

@StabilityInferred(parameters = 1)
class CustomFormatAdTextLinkNativeAdMapper {
    /**
     * Asset keys must match the custom format's field names exactly; a missing text asset becomes
     * an empty string, while a missing logo becomes a null image.
     */
    fun map(nativeCustomFormatAd: NativeCustomFormatAd): TextLinkNativeAd = with(nativeCustomFormatAd) {
        TextLinkNativeAd(
            icon = getImage("LOGO")?.drawable,
            description = getText("DESCRIPCION")?.toString().orEmpty(),
            title = getText("TITULO")?.toString().orEmpty(),
            callToAction = getText("CTA")?.toString().orEmpty(),
            additionalDescription = getText("INFO")?.toString().orEmpty(),
        )
    }
}
