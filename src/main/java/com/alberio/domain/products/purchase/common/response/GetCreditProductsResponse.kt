/*
 * Holds a list of credit products together with an id, as returned by getCreditProducts.
 */
package com.alberio.domain.products.purchase.common.response

import com.alberio.domain.products.purchase.common.entity.CreditProduct

data class GetCreditProductsResponse(
    val id: String,
    val products: List<CreditProduct>
)
