package com.alberio.domain.products.purchase.purchasableProducts

import com.alberio.domain.products.purchase.common.entity.PayPerAdProduct
import com.alberio.domain.products.purchase.common.response.GetCreditProductsResponse
import io.reactivex.rxjava3.core.Single

/**
 * The products the user can buy: the credit packs, and the product that activates one ad.
 */
interface PurchasableProductsRepository {
    fun getAll(): Single<GetCreditProductsResponse>

    suspend fun getPayPerAdProduct(adId: String, token: String): PayPerAdProduct
}
