/*
 * RestBuilder for a base url that registers the given request interceptor when constructed, with
 * an OkHttp client built with default settings.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import com.fenlelia.messaging.core.common.data.base.api.RestBuilder
import com.fenlelia.messaging.core.common.data.repositories.source.interceptor.MessagingRequestInterceptor
import okhttp3.OkHttpClient

internal open class MessagingRestBuilder(
    url: String,
    requestInterceptor: MessagingRequestInterceptor,
) : RestBuilder(url) {
    /**
     * Runs after the RestBuilder superclass has been initialised with the url.
     */
    init {
        addRequestInterceptor(requestInterceptor)
    }

    override fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }
}
