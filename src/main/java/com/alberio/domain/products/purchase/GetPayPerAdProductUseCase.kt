/*
 * Fetches the pay-per-ad product for one ad by passing the ad id and token straight to the
 * purchasable products repository, with no extra logic.
 */
package com.alberio.domain.products.purchase

import com.alberio.domain.products.purchase.common.entity.PayPerAdProduct
import com.alberio.domain.products.purchase.purchasableProducts.PurchasableProductsRepository

class GetPayPerAdProductUseCase(
    private val purchasableProductsRepository: PurchasableProductsRepository
) {
    suspend operator fun invoke(adId: String, token: String): PayPerAdProduct {
        return purchasableProductsRepository.getPayPerAdProduct(adId, token)
    }
}
