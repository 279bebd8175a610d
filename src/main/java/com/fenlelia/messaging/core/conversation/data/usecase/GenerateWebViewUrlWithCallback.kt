/*
 * Appends the callback URL to the given URL as an encoded mc_callback_url query parameter, keeping
 * its existing path and parameters.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import android.net.Uri

class GenerateWebViewUrlWithCallback {
    operator fun invoke(url: String?, callbackUrl: String?): String {
        return Uri.parse(url).buildUpon().appendQueryParameter(CALLBACK_URL_KEY, callbackUrl).build().toString()
    }

    companion object {
        private const val CALLBACK_URL_KEY = "mc_callback_url"
    }
}
