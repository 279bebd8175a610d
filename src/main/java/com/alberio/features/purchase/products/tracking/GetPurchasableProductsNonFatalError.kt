/*
 * Wraps a failure to load products as a non-fatal error, keeping the original throwable as its
 * cause.
 */
package com.alberio.features.purchase.products.tracking

class GetPurchasableProductsNonFatalError(override val cause: Throwable): Throwable(cause)
