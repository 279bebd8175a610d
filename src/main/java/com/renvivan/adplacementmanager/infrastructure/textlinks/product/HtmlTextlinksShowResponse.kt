package com.renvivan.adplacementmanager.infrastructure.textlinks.product

import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse

/**
 * The show response of the textlinks page, with the URL that it loaded.
 */
class HtmlTextlinksShowResponse : AdvertisingProductShowResponse() {
    var url: String? = null
        private set

    fun withUrl(url: String): HtmlTextlinksShowResponse = apply {
        this.url = url
        addData(URL, url)
    }

    private companion object {
        const val URL = "URL"
    }
}
