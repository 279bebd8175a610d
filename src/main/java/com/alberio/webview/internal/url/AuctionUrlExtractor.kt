package com.alberio.webview.internal.url

/**
 * Reads the ad id of an auction page of the user's ads ("/mis-anuncios/subastas/<id>...").
 */
object AuctionUrlExtractor {
    private val AUCTION_REGEX = Regex("/mis-anuncios/subastas/([0-9]+)")

    fun getAdIdFromAuctionUrl(url: String): String? = AUCTION_REGEX.find(url)?.groupValues?.get(1)
}
