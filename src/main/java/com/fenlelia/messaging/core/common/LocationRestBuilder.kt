/*
 * A RestBuilder for the given base URL that hands out a new default OkHttpClient whenever one is
 * requested.
 */
package com.fenlelia.messaging.core.common

import com.fenlelia.messaging.core.common.data.base.api.RestBuilder
import okhttp3.OkHttpClient

class LocationRestBuilder(baseUrl: String) : RestBuilder(baseUrl) {

    override fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient()
    }
}
