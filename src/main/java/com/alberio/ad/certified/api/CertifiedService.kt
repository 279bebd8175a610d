/*
 * Retrofit API whose suspend call fetches an ad's certificates from v2/search/{adId}/certificate.
 */
package com.alberio.ad.certified.api

import retrofit2.http.GET
import retrofit2.http.Path

interface CertifiedService {

    @GET("v2/search/{adId}/certificate")
    suspend fun getCertifiedDetail(@Path("adId") adId: String): CertifiedDetailApiResponse
}
