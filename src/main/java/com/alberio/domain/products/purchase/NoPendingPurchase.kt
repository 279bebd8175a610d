/*
 * Declares one shared Throwable instance with no message, cause or extra state.
 */
package com.alberio.domain.products.purchase

object NoPendingPurchase : Throwable()
