package com.alberio.domain.products.purchase.purchasableProducts.impl

import com.alberio.domain.products.purchase.common.entity.PayPerAdProduct
import com.alberio.domain.products.purchase.common.request.GetPayPerAdProductRequest
import com.alberio.domain.products.purchase.common.response.GetCreditProductsResponse
import com.alberio.domain.products.purchase.common.service.PaymentsMSService
import com.alberio.domain.products.purchase.purchasableProducts.PurchasableProductsRepository
import io.reactivex.rxjava3.core.Single

/**
 * The products on sale, from the payments backend; each answer opens a transaction (its id).
 */
class ProdPurchasableProductsRepository(
    private val paymentsMSService: PaymentsMSService,
) : PurchasableProductsRepository {

    override fun getAll(): Single<GetCreditProductsResponse> = paymentsMSService.getCreditProducts()

    override suspend fun getPayPerAdProduct(adId: String, token: String): PayPerAdProduct {
        val response = paymentsMSService.getPayPerAdProduct(GetPayPerAdProductRequest(token = token, adId = adId))
        return PayPerAdProduct(
            transactionId = response.id,
            productId = response.product.id,
            price = response.product.price.amount
        )
    }
}
