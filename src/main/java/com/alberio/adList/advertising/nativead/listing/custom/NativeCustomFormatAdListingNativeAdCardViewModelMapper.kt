/*
 * Converts a Google custom-format native ad into a NativeAdCardViewModel by reading assets under
 * fixed names.
 */
package com.alberio.adList.advertising.nativead.listing.custom

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.alberio.ui.adCards.NativeAdCardViewModel

class NativeCustomFormatAdListingNativeAdCardViewModelMapper {
    /**
     * Missing text assets become empty strings, while a missing image stays null.
     */
    fun map(
        nativeCustomFormatAd: NativeCustomFormatAd
    ) = NativeAdCardViewModel(
        image = nativeCustomFormatAd.getImage("IMAGEN")?.drawable,
        title = nativeCustomFormatAd.getText("TITULO")?.toString().orEmpty(),
        content = nativeCustomFormatAd.getText("DESCRIPCION")?.toString().orEmpty(),
        company = nativeCustomFormatAd.getText("PATROCINADO")?.toString().orEmpty(),
    )
}
