/*
 * Builds an ad's public detail page address by joining the frontend host, the path, the ad id and
 * ".htm", so id 123 ends in "/anuncios/r123.htm".
 */
package com.alberio.appindexing

class DeepLinkUrlFactory {
  fun getAdDetailUrl(adId: String): String {
    return "$FRONTEND_URL$VIEW_URL_PATH$adId.htm"
  }

  companion object {
    private const val FRONTEND_URL = "https://www.classifieds.example"
    private const val VIEW_URL_PATH = "/anuncios/r"
  }
}
