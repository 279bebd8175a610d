/*
 * Supplies the products gateway's base endpoints for pre-production and production, plus a third
 * choice aimed at a mock server.
 */
package com.alberio.environment

sealed class ProductsEnvironment(endpoint: String) : Environment(endpoint) {
    /**
     * MOCKS points at a hosted mock host rather than a gateway, so calls made with it never reach
     * real product data.
     */
    data object MOCKS : ProductsEnvironment("https://55a29bba-0982-400c-bf8b-49570bb34447.mock.pstmn.io")

    data object PRE : ProductsEnvironment("https://products.gw.adsite-pre.example")

    data object PRO : ProductsEnvironment("https://products.gw.adsite.example")
}
