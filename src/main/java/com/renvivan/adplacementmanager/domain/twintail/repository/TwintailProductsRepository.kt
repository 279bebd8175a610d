/*
 * Wraps the API's reactive logo lookup and converts each entry of the response into a domain logo
 * that holds its description and URL, so callers never see the response type.
 */
package com.renvivan.adplacementmanager.domain.twintail.repository

import com.renvivan.adplacementmanager.domain.twintail.model.TwintailProductLogo
import com.renvivan.adplacementmanager.infrastructure.twintail.repository.api.GetTwintailProductLogosResponse
import com.renvivan.adplacementmanager.infrastructure.twintail.repository.api.TwintailAPI

import io.reactivex.rxjava3.core.Single

class TwintailProductsRepository(private val api: TwintailAPI) {
    /**
     * Keeps the order and count of response.logos, so an empty list gives an empty result.
     */
    private fun toProductLogos(response: GetTwintailProductLogosResponse): List<TwintailProductLogo> {
        return response.logos.map { TwintailProductLogo(it.description, it.url) }
    }

    /**
     * The mapping runs only when the API's Single emits; an API error skips it and reaches the
     * subscriber unchanged.
     */
    fun getProductLogos(productId: String): Single<List<TwintailProductLogo>> {
        return api.getProductLogos(productId).map { toProductLogos(it) }
    }
}
